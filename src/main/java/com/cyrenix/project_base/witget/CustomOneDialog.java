/*
 * Builds a white rounded card in code with a centered title, a body line and two equal-width
 * buttons. The four TextViews are public fields so callers can fill in text and attach their own
 * listeners. Only cancel has a default action: OK does nothing until a listener is set on
 * buttonOK, and setting a new listener on buttonCancel replaces the dismiss.
 */
package com.cyrenix.project_base.witget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 居中提示框：标题、内容、取消与确定两个按钮；取消默认关闭弹窗。视图在代码中构建。
 */
public class CustomOneDialog extends Dialog {
    public TextView tvTitle;
    public TextView subTvTitle;
    public TextView buttonOK;
    public TextView buttonCancel;

    public CustomOneDialog(Context context) {
        super(context);
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // All sizes go through dp, e.g. 16dp at density 3 gives 48px; pad / 2 is integer division.
        int pad = dp(context, 16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 8));
        root.setBackground(bg);
        root.setMinimumWidth(dp(context, 280));

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(pad, pad, pad, pad / 2);
        root.addView(tvTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        subTvTitle = new TextView(context);
        subTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subTvTitle.setTextColor(Color.parseColor("#666666"));
        subTvTitle.setPadding(pad, pad / 2, pad, pad);
        root.addView(subTvTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttonCancel = button(context, "取消", Color.parseColor("#999999"));
        buttonOK = button(context, "确定", Color.parseColor("#ff8e5d"));
        // Zero width with weight 1 on both buttons splits the row evenly; each button gets its own
        // LayoutParams.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(context, 48), 1);
        buttons.addView(buttonCancel, lp);
        buttons.addView(buttonOK, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        if (getWindow() != null) {
            // An empty GradientDrawable replaces the default window background, so only the
            // rounded white card shows.
            getWindow().setBackgroundDrawable(new GradientDrawable());
        }
    }

    private static TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
