/*
 * Lets the user add another account by entering a user name and password and asking
 * AddAccountPresenter to log it in. Empty fields are rejected locally with a tip before any
 * request. The presenter reports back through the contract methods: handleLogin decides the
 * outcome, changeDevice reports a login on another device, and complete ends the loading state. On
 * success the screen returns RESULT_OK to the activity that opened it.
 */
package com.dalrato.yixin.ui.activity.set;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.AddAccountContract;
import com.dalrato.yixin.presenter.AddAccountPresenter;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

public class AddAccountActivity extends BaseActivity implements AddAccountContract.View, View.OnClickListener {
    /**
     * Request code given to startActivityForResult; the caller matches it in onActivityResult to
     * learn that an account was added.
     */
    public static final int ADD_ACCOUNT = 10001;
    private TitleModule titlemodule;
    private TextInputEditText etName;
    private TextInputEditText etPwd;
    private TextView tvLogin;

    private AddAccountPresenter presenter;

    /**
     * Takes an Activity rather than a Context because the outcome comes back through
     * startActivityForResult.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, AddAccountActivity.class);
        activity.startActivityForResult(intent, ADD_ACCOUNT);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("添加账号");
        titlemodule.setLeftEvent(view -> finish());
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_add_account;
    }

    @Override
    public void initView() {
        // The presenter gets this view so it can call handleLogin, changeDevice and complete on
        // it.
        presenter = new AddAccountPresenter(this);
        etName = findViewById(R.id.et_name);
        etPwd = findViewById(R.id.et_pwd);
        tvLogin = findViewById(R.id.tv_login);
        tvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_login) {
            goAdd();
        }
    }

    /**
     * Checks the name first, then the password, and stops at the first empty one with a tip; only
     * when both are non-empty does it show loading and send the request.
     */
    private void goAdd() {
        String name = etName.getText().toString();
        if(TextUtils.isEmpty(name)){
            showTip("请输入用户名!");
            return;
        }

        String pwd = etPwd.getText().toString();
        if(TextUtils.isEmpty(pwd)){
            showTip("请输入密码!");
            return;
        }

        showLoading();
        presenter.reqLogin(name, pwd, false);
    }

    /**
     * A true result sets RESULT_OK and closes the screen so the caller can refresh; false is shown
     * as the account already existing.
     */
    @Override
    public void handleLogin(boolean isOk) {
        if(isOk){
            setResult(RESULT_OK);
            finish();
        }else{
            showTip("该账号已存在");
        }
    }

    @Override
    public void changeDevice() {
        showTip("该账号已在其它设备登入");
    }

    /**
     * Dismisses the loading shown in goAdd, so the spinner stays up until the presenter calls
     * this.
     */
    @Override
    public void complete() {
        dismissLoading();
    }
}
