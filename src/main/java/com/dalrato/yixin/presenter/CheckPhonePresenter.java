/*
 * Drives a phone-check and wx register/login screen: each public method fires one HttpClient
 * request and reports back to the view only when checkView() passes. wxRegistAndLogin is the only
 * path that goes on past the HTTP reply. It hands the returned YxUserInfo to goNim, which logs
 * into NIM and then stores the session in SPUtils, LoginUserDao and the account holders. The
 * notify hooks only delegate to BaseAbsPresenter.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.CheckPhoneContract;
import com.dalrato.yixin.uikit.DemoCache;
import com.dalrato.yixin.utils.UserPreferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.dao.LoginUserDao;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.LoginUserInfo;
import com.cyrenix.project_base.http.bean.VerifyCodeType;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.callback.NO200Exception;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.YLog;

import okhttp3.Call;

public class CheckPhonePresenter extends BaseAbsPresenter<CheckPhoneContract.View> implements CheckPhoneContract.Presenter {

    public CheckPhonePresenter(CheckPhoneContract.View view) {
        super(view);
    }

    @Override
    protected void initNotify() {
        super.initNotify();
    }

    @Override
    protected void registNotify() {
        super.registNotify();
    }

    @Override
    protected void unRegistNotify() {
        super.unRegistNotify();
    }

    /**
     * Success is reported as code 200. On error only a NO200Exception's server code reaches
     * handleCheckPhone, so a network or parse failure just ends the progress state via complete()
     * with no code.
     */
    @Override
    public void reqCheckPhone(String phone, String pwd) {
        HttpClient.getInstance().checkPhone(phone, pwd, new HttpCallBack() {
            @Override
            public void onSuccess(Object o, int i) {
                if (checkView()){
                    view.complete();
                    view.handleCheckPhone(200);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (checkView()){
                    view.complete();
                    if (e instanceof NO200Exception){
                        NO200Exception exception = (NO200Exception) e;
                        view.handleCheckPhone(exception.getCode());
                    }
                }
            }
        });
    }

    @Override
    public void getVerifyCode(String phone) {
        // Asks for a verification code of type VerifyCodeType.WX; on failure only complete() runs
        // and handleVerifyCode is not called.
        HttpClient.getInstance().getVerifyCode(phone, VerifyCodeType.WX, new HttpCallBack() {
            @Override
            public void onSuccess(Object o, int i) {
                if (checkView()) {
                    view.complete();
                    view.handleVerifyCode();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (checkView()) {
                    view.complete();
                }
            }
        });
    }

    @Override
    public void wxRegistAndLogin(String wxOpenid, String verifyCode, String phone, boolean isNew) {
        HttpClient.getInstance().wxRegistAndLogin(wxOpenid, verifyCode, phone, isNew, new HttpCallBack<YxUserInfo>() {
            @Override
            public void onSuccess(YxUserInfo s, int i) {
                if (checkView()){
                    view.complete();
                }
                // goNim runs outside the checkView() guard, so the NIM login and session storage
                // still happen after the view has gone away.
                goNim(s, wxOpenid);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (checkView()){
                    view.complete();
                }
            }
        });
    }

    /**
     * Returns silently on a null result, leaving the view without any callback. Otherwise
     * getYxuser() must be non-null, since accid and token are read from it before the NIM login
     * starts.
     */
    private void goNim(final YxUserInfo result, final String wxOpenid) {
        if (result == null) return;
        SPUtils.setObjectToShare("yx_user_info", result);
        final String accid = result.getYxuser().getAccid();
        final String token = result.getYxuser().getToken();
        NimUIKit.login(new LoginInfo(accid, token), new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {

                //更新登录信息
                NimUIKit.setAccount(accid);
                // DemoCache and AppClient get the lower-cased accid (e.g. "UserA1" becomes
                // "usera1"), while NimUIKit and the "account" preference keep the original case.
                DemoCache.setAccount(accid.toLowerCase());
                AppClient.setAccount(accid.toLowerCase());
                LoginUserInfo userInfo = new LoginUserInfo();
                userInfo.setWxLogin(true);
                userInfo.setAccid(result.getYxuser().getAccid());
                userInfo.setPhone(result.getYxuser().getPhone());
                // The password field of the stored login record holds the wxOpenid, with wxLogin
                // set to true alongside it.
                userInfo.setPassword(wxOpenid);
                LoginUserDao.getInstance().insert(userInfo);
                SPUtils.putParam("account", accid);
                SPUtils.putParam("token", token);
                NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
                if (checkView()){
                    view.handleRegistAndLogin();
                }
            }

            @Override
            public void onFailed(int code) {
                if (checkView()){
                    view.complete();
                }
                YLog.e("onFailed", "" + code);
            }

            @Override
            public void onException(Throwable exception) {
                YLog.e("onException", exception.getMessage());
            }
        });
    }
}
