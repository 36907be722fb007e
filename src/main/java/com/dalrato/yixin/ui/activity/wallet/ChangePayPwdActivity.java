/*
 * Runs a three-step pay-password change on one code-entry view: the current password is checked
 * through the presenter, then a new one is typed twice. Which step an input belongs to depends on
 * whether oldPaypwd and newPaypwd are still empty. handleVerifyResult resets or advances that
 * state after the server check. changePaypwd is sent only when both new entries match, and
 * handleResult then closes the screen.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.ChangePaypwdContract;
import com.dalrato.yixin.presenter.ChangePaypwdPresenter;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.witget.VerifyCodeView;

public class ChangePayPwdActivity extends BaseActivity implements ChangePaypwdContract.View {
    private TitleModule titlemodule;
    private ChangePaypwdPresenter presenter;
    private VerifyCodeView verifyCodeView;
    private String oldPaypwd;
    private String newPaypwd;
    private TextView tvDesc;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChangePayPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("修改支付密码");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void initView() {
        presenter = new ChangePaypwdPresenter(this);
        tvDesc = findViewById(R.id.tv_desc);
        verifyCodeView = findViewById(R.id.verify_code_view);
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void invalidContent() {

            }

            @Override
            public void inputComplete() {
                // Step 1: an empty oldPaypwd means the input is the current password. It is stored
                // before the check, so the next completion counts as the new password unless
                // verification fails.
                if (TextUtils.isEmpty(oldPaypwd)) {
                    oldPaypwd = verifyCodeView.getEditContent();
                    presenter.verifyPayPwd(oldPaypwd);
                } else if (TextUtils.isEmpty(newPaypwd)) {
                    newPaypwd = verifyCodeView.getEditContent();
                    tvDesc.setText("请再次确认新支付密码");
                    verifyCodeView.getEdit().setText("");
                } else {
                    // Step 3: on a mismatch only newPaypwd is cleared, so the verified old
                    // password is kept and the user restarts at step 2.
                    if (verifyCodeView.getEditContent().equals(newPaypwd)) {
                        showLoading();
                        presenter.changePaypwd(oldPaypwd, verifyCodeView.getEditContent());
                    } else {
                        showTip("两次输入不一致,请重新设置");
                        newPaypwd = "";
                        verifyCodeView.getEdit().setText("");
                        tvDesc.setText("请输入新支付密码");
                    }

                }
            }
        });
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_change_pay_pwd;
    }


    @Override
    public void handleResult(String result) {
        showTip("修改成功");
        finish();
    }

    @Override
    public void handleVerifyResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            verifyCodeView.getEdit().setText("");
            tvDesc.setText("请输入新支付密码");

        } else {
            // Clearing oldPaypwd sends the next completed input back to step 1.
            oldPaypwd = "";
            tvDesc.setText("请输入支付密码");
            verifyCodeView.getEdit().setText("");
        }
    }

    @Override
    public void complete() {
        dismissLoading();
    }

}
