/*
 * Signs a user in with either an account and password or a WeChat openid through HttpClient, then
 * uses the returned YxUserInfo to log into the NIM UIKit and records the session locally. Both
 * request methods hand their success to goNim, which saves the user info, sets the account in
 * NimUIKit, DemoCache and AppClient, stores a LoginUserInfo row and applies notification settings
 * before reporting to the view. Two notifier callbacks forward registration and WeChat user events
 * to the view between registNotify and unRegistNotify.
 */
package com.dalrato.yixin.presenter;

import android.text.TextUtils;

import com.dalrato.yixin.contract.LoginContract;
import com.dalrato.yixin.uikit.DemoCache;
import com.dalrato.yixin.utils.UserPreferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.dao.LoginUserDao;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.LoginUserInfo;
import com.cyrenix.project_base.http.bean.WxUserData;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.callback.NO200Exception;
import com.cyrenix.project_base.notify.INotifyCallBack;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.YLog;
import com.cyrenix.project_base.utils.YxCode;

import okhttp3.Call;

public class LoginPresenter extends BaseAbsPresenter<LoginContract.View> implements LoginContract.Presenter {
    private INotifyCallBack<String> notifyCallback;
    private INotifyCallBack<WxUserData> notifyWxUserCallback;

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    protected void initNotify() {
        super.initNotify();
        // Both callbacks are built once here and reused as the same instances by registNotify and
        // unRegistNotify; each forwards its payload to the view only when checkView() passes.
        notifyCallback = new INotifyCallBack<String>() {
            @Override
            public void notifyCallBack(String accid) {
                if (checkView())
                    view.handleRegisterSucc(accid);
            }
        };

        notifyWxUserCallback = new INotifyCallBack<WxUserData>() {
            @Override
            public void notifyCallBack(WxUserData bean) {
                if (checkView())
                    view.handleWxuser(bean);
            }
        };
    }

    @Override
    protected void registNotify() {
        super.registNotify();
        // Registers the objects created in initNotify, so it relies on initNotify having run
        // first; unRegistNotify must pass these same objects to remove them.
        NotifyUtil.getInstance().registNotifier(YxCode.REGIST_SUCCESS, notifyCallback);
        NotifyUtil.getInstance().registNotifier(YxCode.WX_USER_DATA, notifyWxUserCallback);
    }

    @Override
    protected void unRegistNotify() {
        super.unRegistNotify();
        NotifyUtil.getInstance().unRegistNotifier(YxCode.REGIST_SUCCESS, notifyCallback);
        NotifyUtil.getInstance().unRegistNotifier(YxCode.WX_USER_DATA, notifyWxUserCallback);
    }

    /**
     * Password from the latest reqLogin call, kept because goNim reads it later from an
     * asynchronous callback when saving a non-WeChat login.
     */
    private String pwd;

    @Override
    public void reqLogin(final String acc, String pwd, boolean flag) {
        this.pwd = pwd;
        // complete() is sent before goNim, and goNim runs even when checkView() fails, so the NIM
        // login and local storage go ahead whatever the view state.
        HttpClient.getInstance().login(acc, pwd, flag, new HttpCallBack<YxUserInfo>() {

            @Override
            public void onSuccess(YxUserInfo res, int ResposeCode) {
                if (checkView())
                    view.complete();
                goNim(res, "");
            }

            @Override
            public void onError(Call call, Exception e, int errorCode) {
                super.onError(call, e, errorCode);
                if (checkView()) {
                    view.complete();
                    // A NO200Exception carrying code 304 also triggers changeDevice(); any other
                    // error gets complete() alone.
                    if (e instanceof NO200Exception && ((NO200Exception) e).getCode() == 304)
                        view.changeDevice();
                }
            }
        });

    }

    @Override
    public void reqWxLogin(final String wxOpenid, boolean flag) {
        HttpClient.getInstance().reqWxLogin(wxOpenid, flag, new HttpCallBack<YxUserInfo>() {
            @Override
            public void onSuccess(YxUserInfo res, int ResposeCode) {
                // Unlike reqLogin, goNim runs here only when checkView() passes, and gets the
                // openid so the login is recorded as a WeChat one.
                if (checkView()) {
                    view.complete();
                    goNim(res, wxOpenid);
                }
            }

            @Override
            public void onError(Call call, Exception e, int errorCode) {
                super.onError(call, e, errorCode);
                if (checkView()) {
                    view.complete();
                    if (e instanceof NO200Exception) {
                        NO200Exception exception = (NO200Exception) e;
                        view.handleWxloginResult(exception.getCode());
                    }
                }
            }
        });

    }

    /**
     * A null result returns with no view callback; otherwise result.getYxuser() must be non-null.
     * An empty wxOpenid marks a password login, a non-empty one a WeChat login.
     */
    private void goNim(YxUserInfo result, String wxOpenid) {
        if (result == null)
            return;


        SPUtils.setObjectToShare("yx_user_info", result);
        final String accid = result.getYxuser().getAccid();
        final String token = result.getYxuser().getToken();

        NimUIKit.login(new LoginInfo(accid, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // NimUIKit keeps the accid as returned, while DemoCache and AppClient get it
                // lowercased, e.g. "User01" becomes "user01".
                NimUIKit.setAccount(accid);
                DemoCache.setAccount(accid.toLowerCase());
                AppClient.setAccount(accid.toLowerCase());

                LoginUserInfo loginUserInfo = new LoginUserInfo();
                loginUserInfo.setWxLogin(!TextUtils.isEmpty(wxOpenid));
                loginUserInfo.setAccid(result.getYxuser().getAccid());
                loginUserInfo.setPhone(result.getYxuser().getPhone());
                // For a WeChat login the openid goes into the password slot; otherwise the pwd
                // field from reqLogin is used.
                loginUserInfo.setPassword(loginUserInfo.isWxLogin() ? wxOpenid : pwd);
                LoginUserDao.getInstance().insert(loginUserInfo);

                SPUtils.putParam("account", accid);
                SPUtils.putParam("token", token);

                // 初始化消息提醒配置
                NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
                // 更新配置
                StatusBarNotificationConfig statusConfig = UserPreferences.getStatusConfig();
                // A saved status-bar config wins; with none, the DemoCache default is used and
                // persisted so later logins find it.
                if (statusConfig == null) {
                    statusConfig = DemoCache.getNotificationConfig();
                    UserPreferences.setStatusConfig(statusConfig);
                }
                NIMClient.updateStatusBarNotificationConfig(statusConfig);
                if (checkView()) {
                    view.handleLogin(true);
                }
            }

            @Override
            public void onFailed(int code) {
                //登录失败
                if (checkView()) {
                    // complete() was already sent after the HTTP success, so on this path the view
                    // receives it twice before handleLogin(false).
                    view.complete();
                    view.handleLogin(false);
                    YLog.e("onFailed", code + "");
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (checkView()) {
                    view.complete();
                    view.handleLogin(false);
                    // getMessage() may return null; appending "" turns that into the string "null"
                    // before it reaches YLog.
                    YLog.e("onException", exception.getMessage() + "");
                }
            }

        });
    }

}
