/*
 * Computes a popup's top-left screen position from a touch point. The popup is flipped above the
 * point when it would not fit below, and to the left when it would not fit to the right, within
 * the display size.
 */
package com.cyrenix.project_base.witget;

import android.content.Context;
import android.view.View;

public class PopupWindowUtil {

    /**
     * 计算 PopWindow 弹出的位置
     */
    public static int[] calculatePopWindowPos(final View anchor, final View popupView, final int x, final int y) {
        int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取单击位置的坐标
        anchorLoc[0] = x;
        anchorLoc[1] = y;
        // 获取高度和宽度
        final int anchorHeight = anchor.getHeight();
        final int screenHeight = getScreenHeight(anchor.getContext());
        final int screenWidth = getScreenWidth(anchor.getContext());
        // UNSPECIFIED specs let the popup report its natural size, and getMeasuredHeight/Width
        // only hold values after this call.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        final int popupHeight = popupView.getMeasuredHeight();
        final int popupWidth = popupView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1]) < popupHeight;

        final boolean isNeedShowRight = (screenWidth - anchorLoc[0]) > popupWidth;

        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] - popupHeight;
        } else {
            windowPos[1] = anchorLoc[1];
        }
        if (isNeedShowRight) {
            windowPos[0] = anchorLoc[0];
        } else {
            windowPos[0] = anchorLoc[0] - popupWidth;
        }
        return windowPos;
    }

    //获取屏幕的高度
    public static int getScreenHeight(Context mContext) {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    //获取屏幕的宽度
    public static int getScreenWidth(Context mContext) {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }
}
