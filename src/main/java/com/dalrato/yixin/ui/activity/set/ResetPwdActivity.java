/*
 * Runs a two-step password reset. The first confirm press sends the phone number and SMS code to
 * the presenter for checking. Only after the presenter returns a non-empty id does the screen hide
 * the code row, show the two password fields and make later confirm presses submit the new
 * password with that id. isFirst picks which step a confirm press runs, and msgId carries the id
 * from the check to the reset call. The presenter reports back through the handle callbacks and
 * complete(). After a successful reset the screen either just closes or, when not opened from
 * login, clears session data and opens the login screen.
 */
package com.dalrato.yixin.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.ResetPwdContract;
import com.dalrato.yixin.presenter.ResetPwdPresenter;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.dalrato.yixin.utils.LogoutHelper;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

/**
 * 修改密码  或者丢失密码
 */
public class ResetPwdActivity extends BaseActivity implements ResetPwdContract.View, View.OnClickListener {
    private TitleModule titlemodule;
    private boolean isFromLogin;
    private TextInputEditText etPhone, etVerifyCode;
    private TextInputLayout tilNewPwd, tilConfirmPwd;
    private LinearLayout llCode;
    private TextView tvGetCode, tvConfirm;
    private ResetPwdPresenter presenter;
    private boolean isFirst = true;
    private EditText etNew, etConfirm;
    private String phone,msgId;

    /**
     * Launches the screen; isFromLogin decides what handleResetPwd does after a successful reset:
     * close only, or log out and go to login.
     */
    public static void start(Context context, boolean isFromLogin){
        Intent intent = new Intent();
        intent.setClass(context, ResetPwdActivity.class);
        intent.putExtra("isFromLogin",isFromLogin);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("重置登入密码");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void initView() {
        // A missing extra defaults to false, which selects the log-out-and-relogin path after
        // success.
        isFromLogin = getIntent().getBooleanExtra("isFromLogin",false);
        presenter = new ResetPwdPresenter(this);
        etPhone = findViewById(R.id.et_phone);
        llCode = findViewById(R.id.ll_code);
        etVerifyCode = findViewById(R.id.et_verify_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvConfirm = findViewById(R.id.tv_confirm);
        tilNewPwd = findViewById(R.id.til_new_pwd);
        tilConfirmPwd = findViewById(R.id.til_confirm_pwd);
        etNew = findViewById(R.id.et_new_pwd);
        etConfirm = findViewById(R.id.et_confirm_pwd);
        tvConfirm.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        // The password fields stay hidden until handleCheckVerifyCode accepts the code and
        // switches to step two.
        tilNewPwd.setVisibility(View.GONE);
        tilConfirmPwd.setVisibility(View.GONE);

    }

    /**
     * Counts down 60 s plus 30 ms, ticking every second. The extra 30 ms keeps the first label at
     * 60 rather than 59, since the integer division truncates: 60029 / 1000 = 60, but 59998 / 1000
     * = 59.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000 + 30, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Kept unclickable on every tick so no second code can be requested until onFinish
            // re-enables the button.
            tvGetCode.setClickable(false);
            // For example, 45200 ms left shows "45s".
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
        if (v.getId() == R.id.tv_confirm) {
            // isFirst stays true until handleCheckVerifyCode gets a non-empty id, so until then
            // confirm only re-checks the code.
            if (isFirst) {
                checkFirst();
            }else{
                resetPed();
            }
        } else if (v.getId() == R.id.tv_get_code){
            phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showTip("请输入手机号");
                return;
            }
            // The countdown starts as soon as the request is sent, whatever its outcome, because
            // handleVerifyCode does nothing.
            timer.start();
            presenter.getVerifyCode(phone);
        }
    }

    /**
     * Step two: requires a phone number, a new password of at least six characters and a matching
     * confirmation, then submits them with msgId from the code check.
     */
    private void resetPed(){
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showTip("请输入手机号");
            return;
        }
        String pwd = etNew.getText().toString();
        if (pwd.length()<6){
            showTip("密码至少六位!");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showTip("请输入新密码");
            return;
        }
        String confirmPwd = etConfirm.getText().toString();
        if (TextUtils.isEmpty(confirmPwd)) {
            showTip("请确认新密码");
            return;
        }
        // The two entries must match exactly, including case and any spaces.
        if (!pwd.equals(confirmPwd)) {
            showTip("两次输入不一致");
            return;
        }
        // The loading indicator stays up until the presenter calls complete().
        showLoading();
        presenter.resetPwd(phone,msgId,pwd);
    }

    /**
     * 输入验证码,修改密码
     */
    private void checkFirst() {
        // Step one: both the phone number and the code must be non-empty before the check request
        // is sent.
        String verifyCode = etVerifyCode.getText().toString();
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showTip("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showTip("请输入验证码");
            return;
        }
        // The result comes back through handleCheckVerifyCode, which moves the screen to step two.
        presenter.checkVerifyCode(phone,verifyCode);
    }


    @Override
    public void handleVerifyCode() {

    }

    @Override
    public void handleCheckVerifyCode(String msg) {
        // An empty id counts as a failed check, so the screen stays on step one and confirm keeps
        // re-checking.
        if (TextUtils.isEmpty(msg)) {
            showTip("验证异常,请稍后重试");
            return;
        }
        // Kept for resetPed, which sends it with the new password.
        msgId = msg;

        isFirst = false;
        llCode.setVisibility(View.GONE);
        if (timer != null){
            // The code row is now hidden, so the countdown is stopped to end its label updates.
            timer.cancel();
        }
        tilNewPwd.setVisibility(View.VISIBLE);
        tilConfirmPwd.setVisibility(View.VISIBLE);
        isFirst = false;
        tvConfirm.setText("确定");
    }

    @Override
    public void handleResetPwd() {
        // Opened from login: just close and return there. Otherwise clear the session, open login
        // and finish.
        if (isFromLogin){
            showTip("修改成功");
            finish();
        }else{
            showTip("修改成功,请重新登入");
            //清除缓存数据
            LogoutHelper.logout(this);
            LoginActivity.start(this, false, "");
            finish();
        }
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so onTick and onFinish never touch views after the activity is destroyed.
        if (timer != null){
            timer.cancel();
        }
        if (presenter != null){
            presenter.recycle();
        }
    }
}
