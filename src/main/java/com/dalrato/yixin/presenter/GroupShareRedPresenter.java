/*
 * Serves a group share-red screen with two requests: reqBalance reads a balance from
 * HttpClient.getBalance, and sendShareRed posts through HttpClient.sendShareRed. Replies reach the
 * view only when checkView() passes. Errors run the base HttpCallBack.onError before complete(),
 * and no error detail is passed to the view.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.GroupShareRedContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupShareRedPresenter
        extends BaseAbsPresenter<GroupShareRedContract.View> implements GroupShareRedContract.Presenter {

    private INotifyCallBack notifyCallback;

    public GroupShareRedPresenter(GroupShareRedContract.View view) {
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
        HttpClient.getInstance().getBalance(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result, int i) {
                try {
                    // Parsing happens before checkView(), so a reply is parsed even for a closed
                    // view. optDouble gives NaN when "balance" is absent: {"balance":12.5} yields
                    // 12.5 and {} yields NaN.
                    JSONObject object = new JSONObject(result);
                    double balance = object.optDouble("balance");
                    if (checkView()) {
                        view.complete();
                        view.handleBalance(balance);
                    }
                } catch (JSONException e) {
                    // For a reply that is not a JSON object only the stack trace is printed; the
                    // view gets neither complete() nor a balance.
                    e.printStackTrace();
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
    public void sendShareRed(double amount, int amountNum, String groupId, String personId, String msg) {
        // All five arguments go unchecked to HttpClient.sendShareRed; the success body is ignored
        // and handleShareRed takes no argument.
        HttpClient.getInstance().sendShareRed(amount, amountNum, groupId, personId, msg, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result, int i) {
                if (checkView()) {
                    view.complete();
                    view.handleShareRed();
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
}
