/*
 * A ViewPager whose touch handlers both return false, so swipes neither steal touches from child
 * views nor move between pages. The one-argument setCurrentItem switches pages without the scroll
 * animation.
 */
package com.dalrato.yixin.witget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能左右滑动的 ViewPager，只能通过 setCurrentItem 切换
 */
public class NoScrollViewPage extends ViewPager {

    public NoScrollViewPage(Context context) {
        super(context);
    }

    public NoScrollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload is forced to jump without animation; setCurrentItem(item, true) still
        // animates.
        super.setCurrentItem(item, false);
    }
}
