/*
 * Verifies a new device by SMS. The user confirms a phone number, requests a code and submits
 * phone plus code through ChangeDevicePresenter, which answers through the View callbacks. On
 * success, handleChangeDeviceLogin sets RESULT_OK and closes the screen, and LoginActivity's
 * onActivityResult turns that into opening the main screen. complete only clears the loading
 * dialog.
 */
package com.dalrato.yixin.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.ChangeDeviceContract;
import com.dalrato.yixin.presenter.ChangeDevicePresenter;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.PhoneFormatCheckUtils;
import com.cyrenix.project_base.utils.TitleModule;

/**
 * 新设备登录：短信验证码验证后登录，成功时返回 RESULT_OK
 */
public class ChangeDeviceActivity extends BaseActivity implements ChangeDeviceContract.View, View.OnClickListener {
    private TitleModule titlemodule;
    private EditText etPhone, etVerifyCode;
    private TextView tvGetCode, tvConfirm;
    private ChangeDevicePresenter presenter;

    /**
     * Started for a result, so the caller learns whether verification succeeded.
     */
    public static void start(Activity activity, String phone, int requestCode) {
        Intent intent = new Intent(activity, ChangeDeviceActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_change_device;
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("验证新设备");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void initView() {
        presenter = new ChangeDevicePresenter(this);
        etPhone = findViewById(R.id.et_phone);
        etVerifyCode = findViewById(R.id.et_verify_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvGetCode.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        String phone = getIntent().getStringExtra("phone");
        // The caller may pass an account name rather than a phone, so the field is pre-filled only
        // when the value has phone format.
        if (!TextUtils.isEmpty(phone) && PhoneFormatCheckUtils.isPhonenum(phone)) {
            etPhone.setText(phone);
        }
    }

    /**
     * This is a 60-second resend lock. With the extra 30 ms, the first tick reads 60s, and later
     * ticks that arrive a few ms late still give 59, 58 and so on after integer division.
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
        // Both buttons need a valid phone, so it is checked before looking at which one was
        // clicked.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showTip("请输入您的手机号!");
            return;
        }
        if (!PhoneFormatCheckUtils.isPhonenum(phone)) {
            showTip("请正确输入您的手机号!");
            return;
        }
        if (v.getId() == R.id.tv_get_code) {
            // The countdown starts before the request is sent, so the button is locked right away.
            timer.start();
            presenter.getVerifyCode(phone);
        } else if (v.getId() == R.id.tv_confirm) {
            String code = etVerifyCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showTip("请输入验证码");
                return;
            }
            showLoading("登录中...");
            presenter.changeDeviceLogin(phone, code);
        }
    }

    @Override
    public void handleVerifyCode() {
        showTip("验证码已发送");
    }

    @Override
    public void handleChangeDeviceLogin() {
        dismissLoading();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the views after the screen is gone,
        // and recycle releases the presenter.
        timer.cancel();
        presenter.recycle();
    }
}
