/*
 * Binds an existing account to this device's saved logins. reqLogin sends the credentials through
 * the shared HttpClient and checks the returned accid against LoginUserDao. If that accid is
 * already stored, the view gets handleLogin(false); if not, a new record is inserted and the view
 * gets handleLogin(true). Every view-touching callback first checks checkView, then calls complete
 * before reporting a result. goNim performs the IM login through NimUIKit with the returned accid
 * and token and records them in SPUtils, DemoCache and AppClient.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.AddAccountContract;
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
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.callback.NO200Exception;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.YLog;

import okhttp3.Call;

/**
 * 绑定已有账号
 */

public class AddAccountPresenter extends BaseAbsPresenter<AddAccountContract.View>
    implements AddAccountContract.Presenter {

  public AddAccountPresenter(AddAccountContract.View view) {
    super(view);
  }

  /**
   * The autoLogin flag is forwarded unchanged as the third argument of HttpClient.login.
   */
  @Override public void reqLogin(String account, String password, boolean autoLogin) {
    HttpClient.getInstance().login(account, password, autoLogin, new HttpCallBack<YxUserInfo>() {
      @Override public void onSuccess(YxUserInfo info, int code) {
        if (!checkView()) {
          return;
        }
        view.complete();
        // The duplicate check is keyed on accid only. A second bind of the same account writes
        // nothing and reports false.
        if (LoginUserDao.getInstance().isExist(info.getYxuser().getAccid())) {
          view.handleLogin(false);
        } else {
          // The record is marked with setWxLogin(false). It takes accid and phone from the server
          // response, and the password exactly as the caller supplied it.
          LoginUserInfo loginUserInfo = new LoginUserInfo();
          loginUserInfo.setWxLogin(false);
          loginUserInfo.setAccid(info.getYxuser().getAccid());
          loginUserInfo.setPhone(info.getYxuser().getPhone());
          loginUserInfo.setPassword(password);
          LoginUserDao.getInstance().insert(loginUserInfo);

          view.handleLogin(true);
        }
      }

      // super.onError runs before the view check, so base error handling happens even after the
      // view is gone. Only a NO200Exception with code 304 is routed to changeDevice; any other
      // error just ends loading.
      @Override public void onError(Call call, Exception e, int code) {
        super.onError(call, e, code);
        if (!checkView()) {
          return;
        }
        view.complete();
        if (e instanceof NO200Exception) {
          if (((NO200Exception) e).getCode() == 304) {
            view.changeDevice();
          }
        }
      }
    });
  }

  /**
   * A null info returns with no side effects. Otherwise the whole info object is cached under
   * "yx_user_info" before the IM login starts.
   */
  private void goNim(final YxUserInfo info) {
    if (info == null) {
      return;
    }
    SPUtils.setObjectToShare("yx_user_info", info);
    final String accid = info.getYxuser().getAccid();
    final String token = info.getYxuser().getToken();
    NimUIKit.login(new LoginInfo(accid, token), new RequestCallback<LoginInfo>() {

      // The accid goes to NimUIKit as received, and lowercased to DemoCache and AppClient. Account
      // and token are persisted to SPUtils, and the saved notification toggle is applied.
      @Override public void onSuccess(LoginInfo param) {
        NimUIKit.setAccount(accid);
        DemoCache.setAccount(accid.toLowerCase());// 记录自己的帐号ID
        AppClient.setAccount(accid.toLowerCase());// 记录自己的帐号ID
        SPUtils.putParam("account", accid);
        SPUtils.putParam("token", token);
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        view.handleLogin(true);
      }

      // Both failure paths update the view first and then log the failure code or throwable
      // message.
      @Override public void onFailed(int code) {
        if (!checkView()) {
          return;
        }
        view.complete();
        view.handleLogin(true);
        YLog.e("onFailed", code + "");
      }

      @Override public void onException(Throwable throwable) {
        if (!checkView()) {
          return;
        }
        view.complete();
        view.handleLogin(true);
        YLog.e("onException", "" + throwable.getMessage());
      }
    });
  }
}
