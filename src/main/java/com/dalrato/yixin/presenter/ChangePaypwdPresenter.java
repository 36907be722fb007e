/*
 * Handles the pay password. changePaypwd submits the old and new values, and on success reports
 * handleResult with an empty string. verifyPayPwd checks a password and reports a boolean plus a
 * message through handleVerifyResult. Each callback ends loading with complete before reporting.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.ChangePaypwdContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;

import okhttp3.Call;

public class ChangePaypwdPresenter extends BaseAbsPresenter<ChangePaypwdContract.View>
    implements ChangePaypwdContract.Presenter {

  private INotifyCallBack notifyCallback;

  public ChangePaypwdPresenter(ChangePaypwdContract.View view) {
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
   * 修改支付密码
   */
  @Override public void changePaypwd(String oldPassword, String password) {
    // The response body is not read. Success always reports an empty string to handleResult.
    HttpClient.getInstance().changePayPwd(oldPassword, password, new HttpCallBack<String>() {
      @Override public void onSuccess(String response, int code) {
        if (!checkView()) {
          return;
        }
        view.complete();
        view.handleResult("");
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

  /**
   * verifyPayPwd reports true with an empty message on success.
   */
  @Override public void verifyPayPwd(String password) {
    HttpClient.getInstance().verifyPayPwd(password,new HttpCallBack<String>() {
      @Override public void onSuccess(String response, int code) {
        if (!checkView()) {
          return;
        }
        view.complete();
        view.handleVerifyResult(true, "");
      }

      // On failure the view gets false with the exception message. getMessage may be null for some
      // exception types.
      @Override public void onError(Call call, Exception e, int code) {
        super.onError(call, e, code);
        if (!checkView()) {
          return;
        }
        view.complete();
        view.handleVerifyResult(false, e.getMessage());
      }
    });
  }
}
