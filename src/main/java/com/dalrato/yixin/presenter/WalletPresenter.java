/*
 * Fetches the account balance for the wallet view and listens for YxCode.UPDATE_BALANCE notices.
 * The listener ignores its payload and only calls view.updateBalance(). reqBalance reads "balance"
 * from the reply JSON and passes it to handleBalance after complete(). initNotify must run before
 * registNotify so that a non-null listener is registered, and the same instance is later removed.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.WalletContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.YxCode;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletPresenter extends BaseAbsPresenter<WalletContract.View> implements WalletContract.Presenter{

    public WalletPresenter(WalletContract.View view) {
        super(view);
    }

    private INotifyCallBack notifyCallback;

    @Override
    protected void initNotify() {
        super.initNotify();
        // Built once here and shared by registNotify and unRegistNotify, which must both receive
        // this same instance.
        notifyCallback=new INotifyCallBack() {
            @Override
            public void notifyCallBack(Object o) {
                if(checkView()){
                    view.updateBalance();
                }
            }
        };
    }

    @Override
    protected void registNotify() {
        super.registNotify();
        NotifyUtil.getInstance().registNotifier(YxCode.UPDATE_BALANCE,notifyCallback);
    }

    @Override
    protected void unRegistNotify() {
        super.unRegistNotify();
        NotifyUtil.getInstance().unRegistNotifier(YxCode.UPDATE_BALANCE,notifyCallback);
    }

    @Override
    public void reqBalance() {
        HttpClient.getInstance().getBalance(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response, int id) {
                try {
                    JSONObject object=new JSONObject(response);
                    // optDouble gives NaN when "balance" is missing or not numeric, so
                    // {"balance":"12.5"} yields 12.5 but {} passes NaN to the view.
                    double balance=object.optDouble("balance");
                    if(checkView()){
                        view.complete();
                        view.handleBalance(balance);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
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
