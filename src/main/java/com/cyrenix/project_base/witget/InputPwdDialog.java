/*
 * Presents a centered, full-width password dialog built on a VerifyCodeView. Construction finds
 * the views, focuses the code field and schedules the soft keyboard. Callers then fill in the
 * amount and description, register an input-complete listener and read the entered code back
 * through getPwd. Touching outside does not close it; the close icon dismisses it.
 */
package com.cyrenix.project_base.witget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyrenix.project_base.R;
import com.cyrenix.project_base.utils.BigDecimalUtils;

import java.util.Timer;
import java.util.TimerTask;

public class InputPwdDialog extends Dialog {
    private EditText edit;
    private final Context context;
    private VerifyCodeView vcv;
    private ImageView ivDismiss;
    private TextView tvMoney;
    private TextView tvDesc;


    public InputPwdDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        // The layout must be set before initView, because every findViewById there resolves
        // against it.
        setContentView(R.layout.dialog_intput_pwd);
        this.context = context;

        // 设置宽度为屏宽、居中显示
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);

        // Only outside touches are blocked; setCancelable keeps its default, so the back key can
        // still cancel the dialog.
        setCanceledOnTouchOutside(false);

        initView();
        initData();
    }


    public void initView() {
        ivDismiss = findViewById(R.id.iv_dismiss);
        tvMoney = findViewById(R.id.tv_money);
        tvDesc = findViewById(R.id.tv_desc);
        vcv = (VerifyCodeView) findViewById(R.id.verify_code_view);
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Focus goes to the inner EditText taken from the VerifyCodeView, so the keyboard opened
        // by waitPop types into it.
        edit = vcv.getEdit();
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        waitPop();
    }

    public String getPwd() {
        return vcv.getEditContent();
    }

    public void setInputCompleteListener(VerifyCodeView.InputCompleteListener inputCompleteListener) {
        vcv.setInputCompleteListener(inputCompleteListener);
    }

    /**
     * 弹出软键盘
     */
    private void waitPop() {
        // Fires once, 300 ms later, on the Timer's own background thread. showSoftInput tends to
        // be ignored before the dialog window has focus, so the request is delayed past
        // construction.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edit, 0);
            }
        }, 300);
    }

    public void setMoney(double money) {
        tvMoney.setText("¥ " + BigDecimalUtils.format(money));
    }

    public void setDesc(String desc) {
        tvDesc.setText(desc);
    }

    private void initData() {
    }
}
