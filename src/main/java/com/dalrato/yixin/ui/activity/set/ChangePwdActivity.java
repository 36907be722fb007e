/*
 * Changes the password in two steps on one screen. First the old password goes to
 * ChangePwdPresenter.checkPwd. When that passes, handleCheckPwd swaps the old-password field for
 * the new and confirm fields and flips isFirst, so the same confirm button then runs changePwd.
 * changePwd sends the saved old password with the new one, and handleChangePwd logs out and opens
 * the login screen. complete() hides the spinner shown before each request.
 */
package com.dalrato.yixin.ui.activity.set;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.ChangePwdContract;
import com.dalrato.yixin.presenter.ChangePwdPresenter;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.dalrato.yixin.utils.LogoutHelper;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.utils.TitleModule;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity implements ChangePwdContract.View, View.OnClickListener {
    private TitleModule titlemodule;
    private boolean isFirst=true;//输入旧密码 true  设置新密码 false
    private TextInputLayout tilOldPwd;
    private TextInputLayout tilNewPwd;
    private TextInputLayout tilConfirmPwd;
    private EditText etPhone;
    private EditText etOld;
    private EditText etNew;
    private EditText etConfirm;
    private ChangePwdPresenter presenter;
    private TextView tvCofirm;
    /**
     * Captured in step one and reused as the old password in step two.
     */
    private String oldPwd;
    private TextView tvForget;

    @Override
    public int initLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("修改登入密码");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void initView() {
        presenter = new ChangePwdPresenter(this);
        tilOldPwd = findViewById(R.id.til_old_pwd);
        tilNewPwd = findViewById(R.id.til_new_pwd);
        tilConfirmPwd = findViewById(R.id.til_confirm_pwd);
        etPhone = findViewById(R.id.et_phone);
        etOld = findViewById(R.id.et_old_pwd);
        etNew = findViewById(R.id.et_new_pwd);
        etConfirm = findViewById(R.id.et_confirm_pwd);
        tvCofirm = findViewById(R.id.tv_confirm);
        tvForget = findViewById(R.id.tv_forget);
        tvCofirm.setOnClickListener(this);
        tvForget.setOnClickListener(this);

        // The forget link stays hidden, and the new and confirm fields stay hidden until the
        // old-password check passes.
        tvForget.setVisibility(View.GONE);
        tilNewPwd.setVisibility(View.GONE);
        tilConfirmPwd.setVisibility(View.GONE);

        YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();//隐藏手机号中间四位
        if(yxuser != null){
            String phone = yxuser.getPhone();
            // Keeps the first three characters and everything from index 7, so 13812345678 becomes
            // 138****5678; the phone must have at least 7 characters for substring(7).
            String hindPhone = String.format("%s****%s",phone.substring(0,3),phone.substring(7));
            etPhone.setText(hindPhone);
            etPhone.setEnabled(false);
        }

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_confirm){
            // isFirst decides which step the single confirm button runs.
            if(isFirst){
                checkFirst();
            }else{
                changePwd();
            }
        }else if(v.getId() == R.id.tv_forget){
            // Opens the reset screen with false and closes this one.
            ResetPwdActivity.start(this,false);
            finish();
        }
    }

    /**
     * 修改密码
     */
    private void changePwd() {
        // The checks run in order (length under 6, empty, empty confirmation, mismatch), and the
        // first one that fails shows its tip and stops before any request.
        String s = etNew.getText().toString();
        if(s.length() < 6){
            showTip("密码至少六位!");
            return;
        }
        if(TextUtils.isEmpty(s)){
            showTip("请输入新密码");
            return;
        }
        String c = etConfirm.getText().toString();
        if(TextUtils.isEmpty(c)){
            showTip("请确认新密码");
            return;
        }
        if(!s.equals(c)){
            showTip("两次输入不一致");
            return;
        }
        showLoading();
        presenter.changePwd(oldPwd, s);
    }

    /**
     * 检查旧密码
     */
    private void checkFirst() {
         // Stored in the field before validation, so step two reads whatever was last entered
         // here.
         oldPwd = etOld.getText().toString();
        if(TextUtils.isEmpty(oldPwd)){
            showTip("请输入之前的密码");
            return;
        }
        showLoading();
        presenter.checkPwd(oldPwd);
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void handleCheckPwd() {
        // Called once the presenter accepts the old password; the button text changes to mark the
        // final step.
        tilOldPwd.setVisibility(View.GONE);
        tilNewPwd.setVisibility(View.VISIBLE);
        tilConfirmPwd.setVisibility(View.VISIBLE);
        isFirst = false;
        tvCofirm.setText("确定");
    }

    @Override
    public void handleChangePwd() {
        // After the change the session is logged out and the login screen opens with false and an
        // empty string.
        showTip("修改成功,请重新登入");
        LogoutHelper.logout(this);
        LoginActivity.start(this,false,"");
        finish();
    }

}
