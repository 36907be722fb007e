/*
 * Handles password reset with three server calls. getVerifyCode asks for a code of type
 * RESET_LOGIN_PWD. checkVerifyCode checks a code for a phone and hands a msgid to the view.
 * resetPwd sends phone, code and new password. In every callback the view is touched only when
 * checkView() passes, complete() comes first, and failures call only complete().
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.ResetPwdContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.VerifyCodeType;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPwdPresenter extends BaseAbsPresenter<ResetPwdContract.View> implements ResetPwdContract.Presenter{

    public ResetPwdPresenter(ResetPwdContract.View view) {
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
    public void getVerifyCode(String phone) {
        HttpClient.getInstance().getVerifyCode(phone, VerifyCodeType.RESET_LOGIN_PWD, new HttpCallBack() {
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
                }
            }
        });
    }

    @Override
    public void checkVerifyCode(String phone, String verifyCode) {
        HttpClient.getInstance().checkVerifyCode(phone, verifyCode, VerifyCodeType.RESET_LOGIN_PWD, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response, int id) {
                if(checkView()){
                    view.complete();
                    try {
                        // optString gives "" when "msgid" is absent, so the view gets "" both for
                        // a reply without msgid and for an unparsable body.
                        JSONObject object=new JSONObject(response);
                        String msgid=object.optString("msgid");
                        view.handleCheckVerifyCode(msgid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.handleCheckVerifyCode("");
                    }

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
    public void resetPwd(String phone, String verifyCode, String pwd) {
        HttpClient.getInstance().resetPwd(phone, verifyCode, pwd, new HttpCallBack() {
            @Override
            public void onSuccess(Object data, int id) {
                if(checkView()){
                    view.complete();
                    view.handleResetPwd();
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
}
