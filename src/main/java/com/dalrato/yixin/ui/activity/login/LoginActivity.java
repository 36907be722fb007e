/*
 * Entry screen for account-and-password login and WeChat login, and the hub that routes their
 * outcomes. LoginPresenter reports back through the View callbacks. Success leads to MainActivity,
 * a new-device case opens ChangeDeviceActivity, and a WeChat account without a phone opens
 * CheckPhoneActivity. Both sub-screens are started for a result, and an OK result from either also
 * leads to MainActivity. A privacy dialog appears on each launch until it is accepted.
 */
package com.dalrato.yixin.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.LoginContract;
import com.dalrato.yixin.presenter.LoginPresenter;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.set.AddAccountActivity;
import com.dalrato.yixin.ui.activity.set.ResetPwdActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.bean.WxUserData;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.YxConstants;
import com.cyrenix.project_base.witget.PrivateDialog;

/**
 * 登录页面：账号/手机号 + 密码登录，微信登录
 */
public class LoginActivity extends BaseActivity implements LoginContract.View, View.OnClickListener {
    private static final String EXTRA_KICK_OUT = "kick_out";
    private static final String EXTRA_KICK_OUT_MSG = "kick_out_msg";
    /**
     * Request codes that let onActivityResult tell the two sub-screens apart.
     */
    private static final int REQ_CHANGE_DEVICE = 101;
    private static final int REQ_CHECK_PHONE = 102;

    /**
     * Pages opened in ProtocolActivity from the privacy dialog's two links.
     */
    public static final String URL_USER_PROTOCOL = "https://api.messenger.example/static/fuwuxieyi.html";
    public static final String URL_PRIVACY = "https://api.messenger.example/static/yinsi.html";

    private TitleModule titlemodule;
    private EditText etAccount, etPwd;
    private TextView tvLogin, tvRegist, tvForget;
    private View llWxLogin;
    private LoginPresenter presenter;
    /**
     * Kept from handleWxuser so that a later handleWxloginResult can pass it to
     * CheckPhoneActivity.
     */
    private WxUserData wxUserData;

    /**
     * 进入登录页并清空其它页面；被踢下线时 isKickOut 为 true，msg 为提示内容
     */
    public static void start(Context context, boolean isKickOut, String msg) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_KICK_OUT, isKickOut);
        intent.putExtra(EXTRA_KICK_OUT_MSG, msg);
        // Clearing the task leaves the login screen as the only activity, for example after a
        // kick-out.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * isAddAccount 为 true 时打开添加账号页（请求码 AddAccountActivity.ADD_ACCOUNT）
     */
    public static void start(Context context, boolean isAddAccount) {
        // A context that is not an Activity cannot start the add-account screen, so it falls back
        // to the plain login screen with no kick-out message.
        if (isAddAccount && context instanceof Activity) {
            AddAccountActivity.start((Activity) context);
        } else {
            start(context, false, "");
        }
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("登录");
        titlemodule.showActionLeftIcon(false);
    }

    @Override
    public void initView() {
        presenter = new LoginPresenter(this);
        etAccount = findViewById(R.id.et_account);
        etPwd = findViewById(R.id.et_pwd);
        tvLogin = findViewById(R.id.tv_login);
        tvRegist = findViewById(R.id.tv_regist);
        tvForget = findViewById(R.id.tv_forget);
        llWxLogin = findViewById(R.id.ll_wx_login);
        tvLogin.setOnClickListener(this);
        tvRegist.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        llWxLogin.setOnClickListener(this);
        // The registration entry shows only when the app config allows it.
        tvRegist.setVisibility(AppConfig.isOpenRegist() ? View.VISIBLE : View.GONE);

        String kickOutMsg = getIntent().getStringExtra(EXTRA_KICK_OUT_MSG);
        // The kick-out dialog needs both the flag and a non-empty message.
        if (getIntent().getBooleanExtra(EXTRA_KICK_OUT, false) && !TextUtils.isEmpty(kickOutMsg)) {
            DialogUtils.showKickOut(getSupportFragmentManager(), kickOutMsg);
        }
        // The stored flag stays false until the user agrees, so the dialog reappears on every
        // launch until then.
        if (!(Boolean) SPUtils.getParam(YxConstants.SHOW_PRIVATE, false)) {
            showPrivate();
        }
    }

    /**
     * 隐私政策确认：同意后不再显示，不同意则退出
     */
    private void showPrivate() {
        final PrivateDialog dialog = DialogUtils.showPrivate(this);
        dialog.setAgreeOnClickListener(v -> {
            // Only agreeing saves the flag.
            SPUtils.putParam(YxConstants.SHOW_PRIVATE, true);
            dialog.dismiss();
        });
        dialog.setDefendOnClickListener(v -> {
            // Declining closes the login screen.
            dialog.dismiss();
            finish();
        });
        dialog.setUserOnClickListener(v -> ProtocolActivity.start(this, URL_USER_PROTOCOL, "用户使用协议"));
        dialog.setPrivateOnClickListener(v -> ProtocolActivity.start(this, URL_PRIVACY, "隐私政策"));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_login) {
            goLogin();
        } else if (v.getId() == R.id.tv_regist) {
            RegistActivity.start(this, null, "");
        } else if (v.getId() == R.id.tv_forget) {
            ResetPwdActivity.start(this, true);
        } else if (v.getId() == R.id.ll_wx_login) {
            weChatAuth();
        }
    }

    private void goLogin() {
        String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showTip("请输入账号!");
            return;
        }
        // The account is trimmed but the password is not, so leading and trailing spaces count as
        // part of it.
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            showTip("请输入密码!");
            return;
        }
        showLoading("登录中...");
        presenter.reqLogin(account, pwd, false);
    }

    private void weChatAuth() {
        // Creates the WeChat API with the app id, then checks for an installed client before any
        // request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, YxConstants.WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            showTip("您的设备未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Asks WeChat for user-info authorization, and the state string is sent along with the
        // request.
        req.scope = "snsapi_userinfo";
        req.state = "yixin_login";
        api.sendReq(req);
    }

    @Override
    public void handleLogin(boolean success) {
        if (success) {
            goMain();
        } else {
            showTip("登录失败,请稍后重试");
        }
    }

    private void goMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void changeDevice() {
        // Passes the typed account. ChangeDeviceActivity pre-fills it only when it looks like a
        // phone, so after a WeChat login with an empty field the user types the phone there.
        ChangeDeviceActivity.start(this, etAccount.getText().toString().trim(), REQ_CHANGE_DEVICE);
    }

    @Override
    public void handleRegisterSucc(String phone) {
        // Puts the new phone in as the account and clears the password field.
        etAccount.setText(phone);
        etPwd.setText("");
        showTip("注册成功,请登录");
    }

    /**
     * 微信账号登录失败：304 需验证新设备，其它返回码说明该微信尚未绑定手机号
     */
    @Override
    public void handleWxloginResult(int responseStep) {
        if (responseStep == 304) {
            changeDevice();
        } else if (wxUserData != null) {
            CheckPhoneActivity.start(this, wxUserData, REQ_CHECK_PHONE);
        }
    }

    @Override
    public void handleWxuser(WxUserData data) {
        // A missing openid ends the flow without any request.
        if (data == null || TextUtils.isEmpty(data.getOpenid())) {
            return;
        }
        wxUserData = data;
        showLoading("登录中...");
        presenter.reqWxLogin(data.getOpenid(), false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results other than OK are ignored, leaving the user on this
        // screen.
        if (resultCode == RESULT_OK && (requestCode == REQ_CHANGE_DEVICE || requestCode == REQ_CHECK_PHONE)) {
            goMain();
        }
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.recycle();
        }
    }
}
