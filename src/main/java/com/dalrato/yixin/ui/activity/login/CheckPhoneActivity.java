/*
 * Links a WeChat account to a phone in two steps, driven by isBind. First, 下一步 validates the phone
 * and asks the presenter whether it is registered. handleCheckPhone then either hands off to
 * registration or switches the screen into bind mode with the code row shown. Second, 绑定并登录 sends
 * the openid, the stored phone and the SMS code, and handleRegistAndLogin returns RESULT_OK to the
 * caller.
 */
package com.dalrato.yixin.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.CheckPhoneContract;
import com.dalrato.yixin.presenter.CheckPhonePresenter;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.bean.WxUserData;
import com.cyrenix.project_base.utils.PhoneFormatCheckUtils;
import com.cyrenix.project_base.utils.TitleModule;

/**
 * 微信账号绑定手机号：手机号未注册时进入微信注册，已注册时用短信验证码绑定并登录（成功返回 RESULT_OK）
 */
public class CheckPhoneActivity extends BaseActivity implements CheckPhoneContract.View, View.OnClickListener {
    private TitleModule titlemodule;
    private EditText etPhone, etVerifyCode;
    private LinearLayout llCode;
    private TextView tvGetCode, tvConfirm;
    private CheckPhonePresenter presenter;
    /**
     * The WeChat profile from the caller. Its openid is sent with both the check and the bind
     * request.
     */
    private WxUserData wxUserData;
    /**
     * Set only after the first step passes validation. The code request and the bind request both
     * read it, not the field.
     */
    private String phone;
    /**
     * When false, the confirm button checks the phone; when true, it submits the code.
     */
    private boolean isBind = false;

    public static void start(Activity activity, WxUserData wxUserData, int requestCode) {
        Intent intent = new Intent(activity, CheckPhoneActivity.class);
        intent.putExtra("WxUserData", wxUserData);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_check_phone;
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("绑定手机号");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void initView() {
        presenter = new CheckPhonePresenter(this);
        wxUserData = (WxUserData) getIntent().getSerializableExtra("WxUserData");
        // Without WeChat data neither request can be built, so the screen closes before any view
        // is bound.
        if (wxUserData == null) {
            finish();
            return;
        }
        etPhone = findViewById(R.id.et_phone);
        etVerifyCode = findViewById(R.id.et_verify_code);
        llCode = findViewById(R.id.ll_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvConfirm = findViewById(R.id.tv_confirm);
        // The code row stays hidden until the phone is known to be registered.
        llCode.setVisibility(View.GONE);
        tvConfirm.setText("下一步");
        tvGetCode.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    /**
     * Same 60-second resend lock as on the device screen: the 30 ms margin keeps the first tick at
     * 60s.
     */
    private CountDownTimer timer = new CountDownTimer(60000 + 30, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setClickable(false);
            tvGetCode.setText(String.format("%ds", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            tvGetCode.setClickable(true);
            tvGetCode.setText("重新获取");
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_get_code) {
            timer.start();
            presenter.getVerifyCode(phone);
        } else if (v.getId() == R.id.tv_confirm) {
            if (isBind) {
                String code = etVerifyCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showTip("请输入验证码");
                    return;
                }
                showLoading("登录中...");
                // 实参顺序：openid, 手机号, 验证码
                presenter.wxRegistAndLogin(wxUserData.getOpenid(), phone, code, false);
            } else {
                String input = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    showTip("请输入您的手机号!");
                    return;
                }
                if (!PhoneFormatCheckUtils.isPhonenum(input)) {
                    showTip("请正确输入您的手机号!");
                    return;
                }
                // Stored so that later steps use the number that was checked.
                phone = input;
                showLoading();
                presenter.reqCheckPhone(wxUserData.getOpenid(), phone);
            }
        }
    }

    /**
     * 200：手机号未注册，进入微信注册；其它：手机号已注册，验证短信后绑定
     */
    @Override
    public void handleCheckPhone(int responseStep) {
        if (responseStep == 200) {
            // Registration takes over. This screen finishes without setting a result, so the
            // caller receives RESULT_CANCELED.
            RegistActivity.start(this, wxUserData, phone);
            finish();
        } else {
            isBind = true;
            // Locking the field keeps the number on screen equal to the one that was checked and
            // will be bound.
            etPhone.setEnabled(false);
            llCode.setVisibility(View.VISIBLE);
            tvConfirm.setText("绑定并登录");
        }
    }

    @Override
    public void handleRegistAndLogin() {
        dismissLoading();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void handleVerifyCode() {
        showTip("验证码已发送");
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown callbacks after destroy and releases the presenter.
        timer.cancel();
        presenter.recycle();
    }
}
