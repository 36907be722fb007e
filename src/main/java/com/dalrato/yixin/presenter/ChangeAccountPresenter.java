/*
 * Switches the signed-in account, either by account and password or by a wxAccessCode. Both routes
 * hand the returned YxUserInfo to goNim. goNim caches it, logs into the IM SDK through NimUIKit,
 * records account and token, applies the saved notification and status-bar settings, and then
 * calls handleLogin(true). IM login failure or exception reports handleLogin(false).
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.ChangeAccountContract;
import com.dalrato.yixin.uikit.DemoCache;
import com.dalrato.yixin.utils.UserPreferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.callback.NO200Exception;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.YLog;

import okhttp3.Call;

/**
 * 切换账号逻辑
 */

public class ChangeAccountPresenter extends BaseAbsPresenter<ChangeAccountContract.View>
    implements ChangeAccountContract.Presenter {

  public ChangeAccountPresenter(ChangeAccountContract.View view) {
    super(view);
  }


  /**
   * isPwdEncrypt goes in the same argument position of HttpClient.login where AddAccountPresenter
   * passes its autoLogin flag.
   */
  @Override public void reqLogin(String account, String password, boolean isPwdEncrypt) {
    HttpClient.getInstance().login(account, password, isPwdEncrypt, new HttpCallBack<YxUserInfo>() {
      @Override public void onSuccess(YxUserInfo info, int code) {
        // Only complete is guarded here. goNim runs even when the view has detached, so the new
        // session is still stored.
        if (checkView()) {
          view.complete();
        }
        goNim(info);
      }

      @Override public void onError(Call call, Exception e, int code) {
        super.onError(call, e, code);
        if (!checkView()) {
          return;
        }
        view.complete();
        // A NO200Exception with code 304 routes to changeDevice. Other errors only end loading.
        if (e instanceof NO200Exception) {
          if (((NO200Exception) e).getCode() == 304) {
            view.changeDevice();
          }
        }
      }
    });
  }

  /**
   * 微信登录
   */
  @Override public void reqWxLogin(String wxAccessCode, boolean autoLogin) {
    HttpClient.getInstance()
        .reqWxLogin(wxAccessCode, autoLogin, new HttpCallBack<YxUserInfo>() {
          // Unlike reqLogin, this returns before goNim when the view is gone, so no IM login
          // happens in that case.
          @Override public void onSuccess(YxUserInfo info, int code) {
            if (!checkView()) {
              return;
            }
            view.complete();
            goNim(info);
          }

          @Override public void onError(Call call, Exception e, int code) {
            super.onError(call, e, code);
            if (!checkView()) {
              return;
            }
            view.complete();
            if (e instanceof NO200Exception) {
              NO200Exception noException = (NO200Exception) e;
            }
          }
        });
  }

  /**
   * A null info returns with no side effects. Otherwise the info is cached under "yx_user_info"
   * before logging in.
   */
  private void goNim(final YxUserInfo info) {
    if (info == null) {
      return;
    }
    SPUtils.setObjectToShare("yx_user_info", info);
    final String accid = info.getYxuser().getAccid();
    final String token = info.getYxuser().getToken();
    NimUIKit.login(new LoginInfo(accid, token), new RequestCallback<LoginInfo>() {

      @Override public void onSuccess(LoginInfo param) {
        NimUIKit.setAccount(accid);
        DemoCache.setAccount(accid.toLowerCase());
        AppClient.setAccount(accid.toLowerCase());
        SPUtils.putParam("account", accid);
        SPUtils.putParam("token", token);
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // If no status-bar config is saved, the DemoCache default is stored so later logins find
        // it. The chosen config is then pushed to NIMClient.
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        if (config == null) {
          config = DemoCache.getNotificationConfig();
          UserPreferences.setStatusConfig(config);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(config);
        view.handleLogin(true);
      }

      // IM login failure reports handleLogin(false) and logs the code. The server login has
      // already succeeded at this point.
      @Override public void onFailed(int code) {
        if (!checkView()) {
          return;
        }
        view.complete();
        view.handleLogin(false);
        YLog.e("onFailed", code + "");
      }

      @Override public void onException(Throwable throwable) {
        if (!checkView()) {
          return;
        }
        view.complete();
        view.handleLogin(false);
        YLog.e("onException", "" + throwable.getMessage());
      }
    });
  }
}
