/*
 * Runs a reset-pay-password flow in three requests. getVerifyCode asks for a code of type
 * RESET_PAY_PWD, checkVerifyCode validates the code for the phone and pulls a "msgid" from the
 * reply, and resetPayPwd sends the code with the new password. Each reply ends the view's progress
 * state with complete() when checkView() passes, then calls the matching handler.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.ForgetPayPwdContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.VerifyCodeType;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPayPwdPresenter extends BaseAbsPresenter<ForgetPayPwdContract.View>
        implements ForgetPayPwdContract.Presenter {

    private INotifyCallBack notifyCallback;

    public ForgetPayPwdPresenter(ForgetPayPwdContract.View view) {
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

    @Override
    public void getVerifyCode(final String phone) {
        HttpClient.getInstance().getVerifyCode(phone, VerifyCodeType.RESET_PAY_PWD, new HttpCallBack() {
            @Override
            public void onSuccess(Object o, int i) {
                if (checkView()) {
                    view.complete();
                    view.handleVerifyCode();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // Unlike the other two requests, this error path does not call super.onError, so
                // only complete() runs.
                if (checkView()) {
                    view.complete();
                }
            }
        });
    }

    @Override
    public void checkVerifyCode(String phone, String verifyCode) {
        HttpClient.getInstance().checkVerifyCode(phone, verifyCode, VerifyCodeType.RESET_PAY_PWD, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String o, int i) {

                if (checkView()) {
                    view.complete();
                    try {
                        // The reply must be a JSON object: {"msgid":"m1"} yields "m1", and
                        // optString yields "" when the key is absent.
                        JSONObject obj = new JSONObject(o);
                        String msg = obj.optString("msgid");
                        view.handleCheckVerifyCode(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that is not a JSON object also yields "", so the view cannot
                        // tell it apart from a missing msgid.
                        view.handleCheckVerifyCode("");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (checkView()) {
                    view.complete();
                }
            }
        });
    }


    @Override
    public void resetPayPwd(String verifyCode, String newPwd) {
        // Only the code and the new password are sent, not the phone; the success body is ignored
        // and handleResetPwd takes no argument.
        HttpClient.getInstance().forgetPayPwd(verifyCode, newPwd, new HttpCallBack() {
            @Override
            public void onSuccess(Object o, int i) {
                if (checkView()){
                    view.complete();
                    view.handleResetPwd();
                }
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
}
