/*
 * Resets the pay password in two stages on one screen. In stage one the presenter sends and then
 * checks an SMS code for the account's phone; a non-empty result from the check is kept as msgid,
 * and the code panel is swapped for the password panel. In stage two the new password is read
 * twice through the same VerifyCodeView, and only when both entries match is it sent with msgid;
 * handleResetPwd then closes the screen. complete is the presenter's signal to drop the loading
 * dialog.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.ForgetPayPwdContract;
import com.dalrato.yixin.presenter.ForgetPayPwdPresenter;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.witget.VerifyCodeView;

/**
 * Reset a forgotten pay password: an SMS code to the account's phone is checked first, its msgid
 * then goes with the new password (entered twice).
 */
public class ForgetPayPwdActivity extends BaseActivity implements ForgetPayPwdContract.View {

    private ForgetPayPwdPresenter presenter;
    private View llCode;
    private View llPwd;
    private EditText etVerifyCode;
    private TextView tvGetCode;
    private TextView tvDesc;
    private VerifyCodeView verifyCodeView;
    private String phone;
    /**
     * Set only by handleCheckVerifyCode; resetPayPwd can be reached only after that, since the
     * password panel first appears there.
     */
    private String msgid;
    /**
     * Empty means the next complete entry is the first one; otherwise it holds the first entry
     * awaiting confirmation.
     */
    private String payPwd;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ForgetPayPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        TitleModule titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("忘记支付密码");
        titlemodule.setLeftEvent((View v) -> finish());
    }

    @Override
    public void initView() {
        presenter = new ForgetPayPwdPresenter(this);
        phone = AppClient.getYxuser().getPhone();
        llCode = findViewById(R.id.ll_code);
        llPwd = findViewById(R.id.ll_pwd);
        TextView tvPhone = findViewById(R.id.tv_phone);
        etVerifyCode = findViewById(R.id.et_verify_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvDesc = findViewById(R.id.tv_desc);
        verifyCodeView = findViewById(R.id.verify_code_view);
        tvPhone.setText("验证码将发送至" + phone);
        tvGetCode.setOnClickListener(v -> {
            showLoading();
            presenter.getVerifyCode(phone);
        });
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            String code = etVerifyCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showTip("请输入验证码");
                return;
            }
            showLoading();
            presenter.checkVerifyCode(phone, code);
        });
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // The first pass stores the entry and clears the view for the confirmation; the
                // second pass compares against it.
                if (TextUtils.isEmpty(payPwd)) {
                    payPwd = verifyCodeView.getEditContent();
                    verifyCodeView.getEdit().setText("");
                    tvDesc.setText("请再次确认新支付密码");
                } else if (!payPwd.equals(verifyCodeView.getEditContent())) {
                    // A mismatch starts both entries over: 123456 then 654321 clears payPwd, so
                    // the next entry counts as the first again.
                    resetPwdInput();
                    showTip("两次输入不一致,请重新设置");
                } else {
                    showLoading();
                    presenter.resetPayPwd(msgid, payPwd);
                }
            }

            @Override
            public void invalidContent() {
            }
        });
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_forget_pay_pwd;
    }

    private void resetPwdInput() {
        payPwd = "";
        tvDesc.setText("请输入新支付密码");
        verifyCodeView.getEdit().setText("");
    }

    /**
     * 60030 ms with 1000 ms ticks: the extra 30 ms makes the first tick read 60s (60030 / 1000 =
     * 60) before it counts down, and the button stays unclickable while the timer ticks.
     */
    private final CountDownTimer timer = new CountDownTimer(60030, 1000) {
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
    public void handleVerifyCode() {
        // The countdown starts only after the presenter reports that the code was sent.
        timer.start();
        showTip("验证码已发送");
    }

    @Override
    public void handleCheckVerifyCode(String verifyCode) {
        // An empty result keeps the user on the code panel.
        if (TextUtils.isEmpty(verifyCode)) {
            showTip("验证码错误");
            return;
        }
        msgid = verifyCode;
        llCode.setVisibility(View.GONE);
        llPwd.setVisibility(View.VISIBLE);
        // Clears any earlier entry so the password stage starts at its first pass.
        resetPwdInput();
    }

    @Override
    public void handleResetPwd() {
        showTip("支付密码重置成功");
        finish();
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so that no tick or finish touches tvGetCode after the activity is gone.
        timer.cancel();
        if (presenter != null)
            presenter.recycle();
    }
}
