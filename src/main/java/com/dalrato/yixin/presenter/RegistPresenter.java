/*
 * Runs the registration screen's server calls and forwards each outcome to the view. Every
 * callback touches the view only after checkView() passes, and the request callbacks call
 * view.complete() before any result handler. The WeChat path has two asynchronous steps. First
 * reqWxLogin gets a YxUserInfo from the server. Then goNim saves it, logs into NimUIKit with the
 * accid and token it carries, and only after that login succeeds persists the account and reports
 * code 200 to the view.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.RegistContract;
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
import com.cyrenix.project_base.notify.INotifyCallBack;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.YLog;

import okhttp3.Call;

public class RegistPresenter extends BaseAbsPresenter<RegistContract.View> implements RegistContract.Presenter{

    public RegistPresenter(RegistContract.View view) {
        super(view);
    }

    private INotifyCallBack notifyCallback;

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

    @Override
    public void reqRegist(String phone, String pwd, int type, String verifyCode, String nickName) {
        HttpClient.getInstance().registAccount(phone, pwd, verifyCode, type, nickName, new HttpCallBack() {

            @Override
            public void onSuccess(Object data, int id) {
                // Both calls run only while the view is still attached.
                if(checkView()){
                    view.complete();
                    view.handleRegist();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if(checkView()){
                    view.complete();
                }

            }

        });
    }

    @Override
    public void getVerifyCode(String phone) {
        HttpClient.getInstance().getVerifyCode(phone, VerifyCodeType.REGISTER, new HttpCallBack() {
            @Override
            public void onSuccess(Object data, int id) {
                if(checkView()){
                    view.complete();
                    view.handleVerifyCode();

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if(checkView()){
                    view.complete();
                    if(e instanceof NO200Exception){
                        String msg=((NO200Exception) e).getMessage();
                        view.handleError(msg);
                    }
                }

            }
        });
    }

    @Override
    public void reqWxLogin(final String wxOpenid, boolean isBind) {
        HttpClient.getInstance().reqWxLogin(wxOpenid, isBind, new HttpCallBack<YxUserInfo>() {

            @Override
            public void onSuccess(final YxUserInfo result, int id) {
                if (checkView()) {
                    view.complete();
                    goNim(result,wxOpenid);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (checkView()) {
                    view.complete();
                    // A non-200 server reply hands its numeric code to handleWxloginResult. goNim
                    // later calls the same handler with 200 when the full login succeeds, so the
                    // view tells the outcomes apart by this code alone.
                    if (e instanceof NO200Exception) {
                        int code=((NO200Exception) e).getCode();
                        view.handleWxloginResult(code);
                    }
                }
            }
        });
    }

    @Override
    public void changeInfo(final String key, String value) {
        HttpClient.getInstance().changeBaseInfo(key, value, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response, int id) {
                if(checkView()){
                    view.complete();
                    view.handleChangeInfo(key);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if(checkView()){
                    view.complete();
                }

            }
        });
    }


    /**
     * A null result returns at once without touching the view, which has already had complete()
     * from reqWxLogin. Otherwise the reply is stored under "yx_user_info" before the NIM login
     * starts, so it stays saved even if that login fails.
     */
    private void goNim(final YxUserInfo result, final String wxOpenid) {
        if (result == null)
            return;
        SPUtils.setObjectToShare("yx_user_info", result);
        final String accid = result.getYxuser().getAccid();
        final String token = result.getYxuser().getToken();
        // The accid and token from the server reply form the LoginInfo. The same two values are
        // reused below for the account setters and SPUtils.
        LoginInfo info = new LoginInfo(accid, token);
        NimUIKit.login(info, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                NimUIKit.setAccount(accid);
                // NimUIKit keeps accid exactly as given, while DemoCache and AppClient get it
                // lower-cased, e.g. "AbC12" becomes "abc12".
                DemoCache.setAccount(accid.toLowerCase());
                AppClient.setAccount(accid.toLowerCase());
                //保存数据库信息
                LoginUserInfo loginUserInfo = new LoginUserInfo();
                // The row marks a WeChat login and keeps the openid in the password field, next to
                // the accid and phone from the server reply.
                loginUserInfo.setWxLogin(true);
                loginUserInfo.setAccid(result.getYxuser().getAccid());
                loginUserInfo.setPhone(result.getYxuser().getPhone());
                loginUserInfo.setPassword(wxOpenid);
                LoginUserDao.getInstance().insert(loginUserInfo);
                // account and token are also written to SPUtils as separate params, apart from the
                // database row.
                SPUtils.putParam("account", accid);
                SPUtils.putParam("token", token);
                // Applies the user's notification toggle from UserPreferences once the NIM login
                // has succeeded.
                NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
                // Like the other view calls in this presenter, this one checks checkView() first.
                if (checkView()) {
                    view.handleWxloginResult(200);
                }
            }

            @Override
            public void onFailed(int code) {
                if (checkView()) {
                    view.complete();
                }
                YLog.e("onFailed", code + "");
            }

            @Override
            public void onException(Throwable exception) {
                YLog.e("onException", exception.getMessage());
            }
        });
    }
}
