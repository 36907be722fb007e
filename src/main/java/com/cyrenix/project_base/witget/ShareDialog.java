/*
 * Shows a full-width sheet at the bottom of the screen with three rows. The share and save rows
 * carry resource ids and route clicks through this dialog to one listener, which can tell them
 * apart by View.getId. The cancel row has no id and only dismisses. The dialog does not dismiss
 * itself after a share or save click.
 */
package com.cyrenix.project_base.witget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrenix.project_base.R;

/**
 * 底部分享弹窗：分享到微信（ll_share_wx）、保存到相册（ll_save）；点击交给 setOnClickListener 设置的监听。
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private final LinearLayout llShareWx;
    private final LinearLayout llSave;
    /**
     * Null until setOnClickListener is called; clicks on the two rows are ignored while it is
     * null.
     */
    private View.OnClickListener listener;

    public ShareDialog(Context context) {
        super(context, R.style.BottomDialog);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        llShareWx = row(context, R.id.ll_share_wx, "分享到微信");
        llSave = row(context, R.id.ll_save, "保存到相册");
        LinearLayout cancel = row(context, View.NO_ID, "取消");
        root.addView(llShareWx);
        root.addView(llSave);
        root.addView(cancel);
        cancel.setOnClickListener(v -> dismiss());
        llShareWx.setOnClickListener(this);
        llSave.setOnClickListener(this);
        setContentView(root);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width MATCH_PARENT with BOTTOM gravity makes the dialog a full-width sheet, and its
        // height wraps the three rows.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }

    private static LinearLayout row(Context context, int id, String text) {
        LinearLayout row = new LinearLayout(context);
        row.setId(id);
        row.setGravity(Gravity.CENTER);
        // Each row is 50dp tall, rounded to the nearest pixel.
        int h = (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h));
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.addView(tv);
        return row;
    }

    public void hideSave() {
        // GONE removes the row from layout, so the sheet shrinks by one row.
        llSave.setVisibility(View.GONE);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
