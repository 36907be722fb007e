/*
 * Logs in on a new device. getVerifyCode requests a code for the phone with type CHANGE_DEVICE.
 * changeDeviceLogin submits the phone and code and receives a YxUserInfo. goNim uses that to log
 * into the IM SDK and record the account and token, then calls handleChangeDeviceLogin. Callbacks
 * check checkView before touching the view.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.ChangeDeviceContract;
import com.dalrato.yixin.uikit.DemoCache;
import com.dalrato.yixin.utils.UserPreferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.VerifyCodeType;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.YLog;

import okhttp3.Call;

public class ChangeDevicePresenter extends BaseAbsPresenter<ChangeDeviceContract.View>
    implements ChangeDeviceContract.Presenter {

  public ChangeDevicePresenter(ChangeDeviceContract.View view) {
    super(view);
  }

  @Override protected void initNotify() {
    super.initNotify();
  }

  @Override protected void registNotify() {
    super.registNotify();
  }

  @Override protected void unRegistNotify() {
    super.unRegistNotify();
  }

  /**
   * 获取验证码
   */
  @Override public void getVerifyCode(String phone) {
    // The raw HttpCallBack gives an Object result that is ignored. Unlike the other callbacks
    // here, onError does not call super.onError, so on error only complete runs.
    HttpClient.getInstance()
        .getVerifyCode(phone, VerifyCodeType.CHANGE_DEVICE, new HttpCallBack() {
          @Override public void onSuccess(Object result, int code) {
            if (!checkView()) {
              return;
            }
            view.complete();
            view.handleVerifyCode();
          }

          @Override public void onError(Call call, Exception e, int code) {
            if (!checkView()) {
              return;
            }
            view.complete();
          }
        });
  }

  @Override public void changeDeviceLogin(String phone, String verifyCode) {
    HttpClient.getInstance()
        .changeDeviceLogin(phone, verifyCode, new HttpCallBack<YxUserInfo>() {
          // Only complete depends on the view. goNim still runs when the view is gone, so the
          // session is stored either way.
          @Override public void onSuccess(YxUserInfo yxUserInfo, int code) {
            if (checkView()) {
              view.complete();
            }
            goNim(yxUserInfo);
          }

          @Override public void onError(Call call, Exception e, int code) {
            super.onError(call, e, code);
            if (!checkView()) {
              return;
            }
            view.complete();
          }
        });
  }

  private void goNim(final YxUserInfo info) {
    if (info == null) {
      return;
    }
    SPUtils.setObjectToShare("yx_user_info", info);
    final String accid = info.getYxuser().getAccid();
    final String token = info.getYxuser().getToken();
    NimUIKit.login(new LoginInfo(accid, token), new RequestCallback<LoginInfo>() {

      // Account and token are stored before the view check. Only the final handleChangeDeviceLogin
      // call depends on the view being attached.
      @Override public void onSuccess(LoginInfo param) {
        NimUIKit.setAccount(accid);
        DemoCache.setAccount(accid.toLowerCase());// 记录自己的帐号ID
        AppClient.setAccount(accid.toLowerCase());// 记录自己的帐号ID
        SPUtils.putParam("account", accid);
        SPUtils.putParam("token", token);
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        if (checkView()) {
          view.handleChangeDeviceLogin();
        }
      }

      // On IM failure the code is logged and loading ends, but the view gets no login result.
      @Override public void onFailed(int code) {
        if (checkView()) {
          view.complete();
        }
        YLog.e("onFailed", code + "");
      }

      // An exception is only logged; the view is not touched.
      @Override public void onException(Throwable throwable) {
        YLog.e("onException", throwable.getMessage());
      }
    });
  }
}
