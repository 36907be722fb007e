/*
 * Shows a full-width payment sheet at the bottom of the screen, with an amount, three selectable
 * payment rows, a confirm button and a close icon. Tapping a row gives it the orange stroke
 * background and resets the other two to white, so the tapped row is the only highlighted one,
 * then forwards the click to a single external listener. Confirm also forwards, while close only
 * dismisses. Callers shape the sheet through initData, showBanlancePay, defend and resetBg, which
 * toggle the rows' visibility and highlight.
 */
package com.cyrenix.project_base.witget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyrenix.project_base.R;

public class PayBottomDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private ImageView ivDismiss;
    private ImageView ivChoose1;
    private ImageView ivChoose2;
    private TextView tvMoney;
    private TextView tvConfirm;
    private View.OnClickListener listener;
    private FrameLayout flDenfend1;
    private FrameLayout flDenfend2;
    private FrameLayout flDenfend3;
    private FrameLayout flChange;
    private FrameLayout flAli;
    private FrameLayout flChange3;


    public PayBottomDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        setContentView(R.layout.dialog_pay);
        this.context = context;

        // 设置宽度为屏宽、位置靠近屏幕底部
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        initView();
    }

    public void initView() {
        ivDismiss = findViewById(R.id.iv_dismiss);
        ivChoose1 = findViewById(R.id.tv_choose1);
        ivChoose2 = findViewById(R.id.tv_choose2);
        tvMoney = findViewById(R.id.tv_money);
        tvConfirm = findViewById(R.id.tv_confirm);
        flDenfend1 = findViewById(R.id.fl_defend1);
        flDenfend3 = findViewById(R.id.fl_defend3);
        flDenfend2 = findViewById(R.id.fl_defend2);
        flAli = findViewById(R.id.fl_ali);
        flChange = findViewById(R.id.fl_change);
        flChange3 = findViewById(R.id.fl_change3);
        ivDismiss.setOnClickListener(this);
        flChange.setOnClickListener(this);
        flChange3.setOnClickListener(this);
        flAli.setOnClickListener(this);
        ivDismiss.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    /**
     * money is shown exactly as given after a "¥ " prefix, so callers must format it first.
     * fl_defend1 is made visible.
     */
    public void initData(boolean haveWallet, String money) {
        tvMoney.setText("¥ " + money);
        flDenfend1.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the balance layout: it shows fl_change and fl_change3 and hides fl_defend1,
     * fl_defend3 and fl_ali. initData shows fl_defend1 again, so call this after initData.
     */
    public void showBanlancePay() {
        flChange.setVisibility(View.VISIBLE);
        flChange3.setVisibility(View.VISIBLE);
        flDenfend1.setVisibility(View.GONE);
        flDenfend3.setVisibility(View.GONE);
        flAli.setVisibility(View.GONE);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clears any highlight by giving all three selectable rows the white stroke background, for
     * example before the sheet is shown again.
     */
    public void resetBg() {
        flAli.setBackgroundResource(R.drawable.bg_ffffff_stroke_solid);
        flChange.setBackgroundResource(R.drawable.bg_ffffff_stroke_solid);
        flChange3.setBackgroundResource(R.drawable.bg_ffffff_stroke_solid);
    }

    public void defend() {
        flDenfend2.setVisibility(View.VISIBLE);
    }

    /**
     * The listener receives the tapped view, so it must branch on v.getId() to tell fl_change,
     * fl_change3, fl_ali and tv_confirm apart. With no listener set, rows still change highlight
     * but nothing else happens.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_dismiss) {
            dismiss();
        } else if (v.getId() == R.id.fl_change) {
            flChange.setBackgroundResource(R.drawable.bg_ff8e5d_stroke_solid);
            flAli.setBackgroundResource(R.drawable.bg_ffffff_stroke_solid);
            flChange3.setBackgroundResource(R.drawable.bg_ffffff_stroke_solid);
            if (listener != null) listener.onClick(v);
        } else if (v.getId() == R.id.fl_change3) {
            flChange3.setBackgroundResource(R.drawable.bg_ff8e5d_stroke_solid);
            flAli.setBackgroundResource(R.drawable.bg_ffffff_stroke_solid);
            flChange.setBackgroundResource(R.drawable.bg_ffffff_stroke_solid);
            if (listener != null) listener.onClick(v);
        }
        else if (v.getId() == R.id.fl_ali) {
            flAli.setBackgroundResource(R.drawable.bg_ff8e5d_stroke_solid);
            flChange.setBackgroundResource(R.drawable.bg_ffffff_stroke_solid);
            flChange3.setBackgroundResource(R.drawable.bg_ffffff_stroke_solid);
            if (listener != null) listener.onClick(v);
        } else if (v.getId() == R.id.tv_confirm) {
            if (listener != null) listener.onClick(v);
        }
    }
}
