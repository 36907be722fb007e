/*
 * Submits a withdrawal through HttpClient.applyOut, passing the amount and the pay password. On
 * success the view gets handleAliout and then complete; on error it gets complete only, after base
 * error handling.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.CashoutContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;

import okhttp3.Call;

public class CashoutPresenter extends BaseAbsPresenter<CashoutContract.View>
    implements CashoutContract.Presenter {

  private INotifyCallBack notifyCallback;

  public CashoutPresenter(CashoutContract.View view) {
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
   * 申请转出
   */
  @Override public void reqAliout(double outBalance, String payPwd) {
    // outBalance is passed as a double with no range or sign check here. Any validation has to
    // happen before reqAliout is called.
    HttpClient.getInstance().applyOut(outBalance, payPwd, new HttpCallBack<String>() {
      @Override public void onSuccess(String response, int code) {
        if (!checkView()) {
          return;
        }
        view.handleAliout();
        view.complete();
      }

      // super.onError runs before the view check, so base error handling is not skipped when the
      // view is gone.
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
