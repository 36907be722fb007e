/*
 * Loads a balance and sends a red packet that carries an extra token, through
 * HttpClient.getBalance and sendPersonnalRed, reporting each outcome to the view; the notify hooks
 * only call the base class.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.PersonnalRedContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonnalRedPresenter extends BaseAbsPresenter<PersonnalRedContract.View> implements PersonnalRedContract.Presenter {
    private INotifyCallBack notifyCallback;

    public PersonnalRedPresenter(PersonnalRedContract.View view) {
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
    public void reqBalance() {
        // The JSON reply's "balance" field is read with optDouble, so {"balance":0.5} yields 0.5
        // and a missing or non-numeric field yields NaN.
        HttpClient.getInstance().getBalance(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String res, int ResposeCode) {
                try {
                    JSONObject object = new JSONObject(res);
                    double balance = object.optDouble("balance");
                    // complete() and handleBalance run only after the body parses as JSON, in that
                    // order.
                    if (checkView()) {
                        view.complete();
                        view.handleBalance(balance);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int errorCode) {
                super.onError(call, e, errorCode);
                if (checkView())
                    view.complete();
            }
        });

    }


    @Override
    public void sendPersonnalRed(double sum, String account, String title, String otheraccid, String token) {
        // The token is forwarded unchanged with the amount, account, title and otheraccid; the
        // success body is ignored and handlePersonnalRed follows complete(), while an error gets
        // complete() alone after the base onError.
        HttpClient.getInstance().sendPersonnalRed(sum, account, title, otheraccid, token, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String res, int ResposeCode) {
                if (checkView()) {
                    view.complete();
                    view.handlePersonnalRed();
                }
            }

            @Override
            public void onError(Call call, Exception e, int errorCode) {
                super.onError(call, e, errorCode);
                if (checkView())
                    view.complete();
            }
        });

    }

}
