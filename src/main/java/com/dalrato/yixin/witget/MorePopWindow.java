/*
 * Builds a dropdown menu popup from the popup_more layout with four tappable rows, and toggles it
 * open or closed beneath an anchor view. The constructor inflates the layout, looks up the four
 * rows and sets up the window. Callers then pass one click listener through setOnClickEvent, which
 * shares it across all four rows, so the listener has to tell them apart by view id. showAs opens
 * the popup while it is hidden and dismisses it while it is shown.
 */
package com.dalrato.yixin.witget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalrato.yixin.R;

public class MorePopWindow extends PopupWindow {

    private View conentView;
    private final LinearLayout llScan;
    private final LinearLayout llGroup;
    private final LinearLayout llAddFriend;
    private final LinearLayout llMy2code;

    public MorePopWindow(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.popup_more, null);

        llScan = conentView.findViewById(R.id.ll_scan);
        llGroup = conentView.findViewById(R.id.ll_group);
        llAddFriend = conentView.findViewById(R.id.ll_add_friend);
        llMy2code = conentView.findViewById(R.id.ll_my_2code);
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Together with setFocusable(true), this lets a touch outside the popup dismiss it.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    private View.OnClickListener listener;

    /**
     * Keeps the listener and attaches the same instance to every row; calling this again replaces
     * it on all four.
     */
    public void setOnClickEvent(View.OnClickListener listener1) {
        listener = listener1;
        llScan.setOnClickListener(listener);
        llGroup.setOnClickListener(listener);
        llAddFriend.setOnClickListener(listener);
        llMy2code.setOnClickListener(listener);
    }

    public void showAs(View view) {
        if (!isShowing()) {
            // The x offset is half the anchor's layout-params width, and the popup sits 18 px
            // lower. A fixed width of 200 starts the popup 100 px right of the anchor's left edge.
            // WRAP_CONTENT (-2) gives -2/2 = -1, and MATCH_PARENT (-1) gives 0 through integer
            // division.
            showAsDropDown(view, view.getLayoutParams().width / 2, 18);
        } else {
            dismiss();
        }
    }
}
