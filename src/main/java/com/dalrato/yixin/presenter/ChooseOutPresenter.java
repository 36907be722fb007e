/*
 * Wraps two ali calls for its view: reqAliAuth fetches a string from HttpClient.aliAuth, and
 * reqAliBind sends an ali user id to aliBind. Each passes the string reply to the view when
 * checkView() passes. Errors go to the base HttpCallBack.onError first and then only call
 * complete(), so the view never sees a failure reason.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.ChooseOutContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;

import okhttp3.Call;

public class ChooseOutPresenter extends BaseAbsPresenter<ChooseOutContract.View>
        implements ChooseOutContract.Presenter {

    private INotifyCallBack notifyCallback;

    public ChooseOutPresenter(ChooseOutContract.View view) {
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
    public void reqAliAuth() {
        HttpClient.getInstance().aliAuth(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result, int i) {
                // The result is handed over before complete(), the reverse of reqAliBind, so
                // handleAliAuth runs while the view's progress state is still on.
                if (checkView()) {
                    view.handleAliAuth(result);
                    view.complete();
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
    public void reqAliBind(String aliUserId) {
        // The reply string is passed on unparsed; reading its format is left to handleAliBind.
        HttpClient.getInstance().aliBind(aliUserId, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result, int i) {
                if (checkView()) {
                    view.complete();
                    view.handleAliBind(result);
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
