/*
 * Handles the login password. checkPwd validates the old password and reports handleCheckPwd;
 * changePwd submits the old and new passwords and reports handleChangePwd. Each callback ends
 * loading before reporting, and errors only end loading after base handling. Nothing here requires
 * checkPwd to run before changePwd.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.ChangePwdContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;

import okhttp3.Call;

public class ChangePwdPresenter extends BaseAbsPresenter<ChangePwdContract.View>
    implements ChangePwdContract.Presenter {

  private INotifyCallBack notifyCallback;

  public ChangePwdPresenter(ChangePwdContract.View view) {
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

  @Override public void checkPwd(String oldPassword) {
    // The raw HttpCallBack gives an Object result that is ignored. Success alone triggers
    // handleCheckPwd.
    HttpClient.getInstance().checkPwd(oldPassword, new HttpCallBack() {
      @Override public void onSuccess(Object result, int code) {
        if (!checkView()) {
          return;
        }

        view.complete();
        view.handleCheckPwd();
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
   * 修改密码
   */
  @Override public void changePwd(String oldPassword, String password) {
    // The old password is sent again here; this call does not depend on the result of checkPwd.
    HttpClient.getInstance().changePwd(oldPassword, password, new HttpCallBack() {
      @Override public void onSuccess(Object result, int code) {
        if (!checkView()) {
          return;
        }

        view.complete();
        view.handleChangePwd();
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

}
