/*
 * Follows the same two-request flow as GroupShareRedPresenter, but against the Yun endpoints and
 * for a GroupShareRedContract2 view. reqBalance uses HttpClient.getYunBalance and sendShareRed
 * uses sendShareYunRed. Callbacks reach the view only when checkView() passes. Errors run the base
 * HttpCallBack.onError and then complete(), with no error detail for the view.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.GroupShareRedContract2;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupShareRedPresenter2
        extends BaseAbsPresenter<GroupShareRedContract2.View> implements GroupShareRedContract2.Presenter {

    private INotifyCallBack notifyCallback;

    public GroupShareRedPresenter2(GroupShareRedContract2.View view) {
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
        HttpClient.getInstance().getYunBalance(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result, int i) {
                try {
                    // The JSON is parsed before checkView(). optDouble turns a missing "balance"
                    // into NaN, e.g. {"balance":3} gives 3.0 and {} gives NaN.
                    JSONObject object = new JSONObject(result);
                    double balance = object.optDouble("balance");
                    if (checkView()) {
                        view.complete();
                        view.handleBalance(balance);
                    }
                } catch (JSONException e) {
                    // A reply that is not an object is only logged through printStackTrace, so
                    // neither complete() nor handleBalance is called.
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
        // The arguments go straight to sendShareYunRed without checks; on success the body is
        // dropped and only handleShareRed() is called.
        HttpClient.getInstance().sendShareYunRed(amount, amountNum, groupId, personId, msg, new HttpCallBack<String>() {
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
