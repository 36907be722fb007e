/*
 * Shows a centered consent dialog that neither the back key nor an outside touch can close. Its
 * agreement text carries two orange clickable links. Four optional listeners receive the events:
 * the two links, tv_agree and tv_defend. Nothing in this class dismisses the dialog, so those
 * listeners have to close it.
 */
package com.cyrenix.project_base.witget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyrenix.project_base.R;

public class PrivateDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private TextView tvAgree, tvDefend, tvContent;
    private View.OnClickListener listener;
    private View.OnClickListener listenerDefend;
    private View.OnClickListener listenerPrivate;
    private View.OnClickListener listenerUser;

    public PrivateDialog(@NonNull Context context) {
        super(context, R.style.Dialog_style);
        setContentView(R.layout.dialog_private);
        this.context = context;
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wlp);
        setCanceledOnTouchOutside(false);
        // With both flags off, neither the back key nor an outside touch closes the dialog.
        setCancelable(false);
        initView();
    }

    public void initView() {
        tvContent = findViewById(R.id.tv_content);
        tvDefend = findViewById(R.id.tv_defend);
        tvAgree = findViewById(R.id.tv_agree);
        tvDefend.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        setContent();
    }

    private void setContent() {
        // The link ranges below are fixed character offsets into this exact string, with exclusive
        // ends. Any wording change means recomputing 87–95 and 96–102, or the links will cover
        // other characters.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("请你务必审慎阅读，充分理解“用户使用协议”和“隐私政策”各条款，包括但不限于：\n为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息，操作日志等个人信息。\n你可阅读《用户使用协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务内容");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The listener field is read at click time, so setUserOnClickListener may be
                // called after construction.
                if (listenerUser != null)
                    listenerUser.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Paints the link orange and removes the default underline.
                ds.setColor(Color.parseColor("#ffff8e5d"));
                ds.setUnderlineText(false);
            }
        }, 87, 95, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listenerPrivate != null)
                    listenerPrivate.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ffff8e5d"));
                ds.setUnderlineText(false);
            }
        }, 96, 102, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // neither link would respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableStringBuilder);
    }

    public void setAgreeOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setDefendOnClickListener(View.OnClickListener listenerDefend) {
        this.listenerDefend = listenerDefend;
    }

    public void setPrivateOnClickListener(View.OnClickListener listenerPrivate) {
        this.listenerPrivate = listenerPrivate;
    }

    public void setUserOnClickListener(View.OnClickListener listenerUser) {
        this.listenerUser = listenerUser;
    }

    @Override
    public void onClick(View v) {
        // Each button calls only its own listener. An unset listener makes that button do nothing,
        // which leaves this non-cancelable dialog on screen.
        if (v.getId() == R.id.tv_defend) {
            if (listenerDefend != null) listenerDefend.onClick(v);
        } else if (v.getId() == R.id.tv_agree) {
            if (listener != null) listener.onClick(v);
        }
    }
}
