/*
 * Backs the profile screen. It sends field, number and name-and-icon changes to the server and
 * also listens for WeChat user data pushed through NotifyUtil. initNotify builds the listener,
 * registNotify subscribes it under YxCode.WX_USER_DATA, and unRegistNotify removes that same
 * instance. initNotify must therefore run before registNotify, or a null callback is registered.
 * Request callbacks call complete() and then their handler when checkView() passes; errors call
 * only complete(), after the base error handling.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.SelfInfoContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.WxUserData;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.YxCode;

import okhttp3.Call;

public class SelfInfoPresenter extends BaseAbsPresenter<SelfInfoContract.View> implements SelfInfoContract.Presenter{

    public SelfInfoPresenter(SelfInfoContract.View view) {
        super(view);
    }

    private INotifyCallBack notifyCallback;

    @Override
    protected void initNotify() {
        super.initNotify();
        // The type argument makes the pushed object arrive as WxUserData, so it goes straight to
        // handleWxuser without a cast.
        notifyCallback=new INotifyCallBack<WxUserData>() {
            @Override
            public void notifyCallBack(WxUserData o) {
                if(checkView()){
                    view.handleWxuser(o);
                }
            }
        };
    }

    @Override
    protected void registNotify() {
        super.registNotify();
        NotifyUtil.getInstance().registNotifier(YxCode.WX_USER_DATA,notifyCallback);
    }

    @Override
    protected void unRegistNotify() {
        super.unRegistNotify();
        // Passes the same instance that registNotify registered, so the notifier can match and
        // remove it.
        NotifyUtil.getInstance().unRegistNotifier(YxCode.WX_USER_DATA,notifyCallback);
    }
    @Override
    public void changeInfo(final String key, String value) {
        HttpClient.getInstance().changeBaseInfo(key, value, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response, int id) {
                if(checkView()){
                    view.complete();
                    view.handleChangeInfo(key);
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
    public void changeYxNum(String value) {
        HttpClient.getInstance().changeYxNum(value, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response, int id) {
                if(checkView()){
                    view.complete();
                    view.handleChangeYxNum();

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
    public void changeIconName(String imgUrl, String name) {
        HttpClient.getInstance().changeNameIcon(imgUrl, name, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String response, int id) {
                if(checkView()){
                    view.complete();
                    view.handleChangeInfo("");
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
