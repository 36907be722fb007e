/*
 * Sends a list of phone contacts to the server and gives the view the accids it returns; on a
 * failed request the view gets null instead of a list.
 */
package com.dalrato.yixin.presenter;

import com.alibaba.fastjson.JSON;
import com.dalrato.yixin.contract.PhoneContactsContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.PhoneContact;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;

import java.util.List;

import okhttp3.Call;

public class PhoneContactsPresenter extends BaseAbsPresenter<PhoneContactsContract.View> implements PhoneContactsContract.Presenter {
    private INotifyCallBack notifyCallback;

    public PhoneContactsPresenter(PhoneContactsContract.View view) {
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
    public void reqAccids(List<PhoneContact> beans) {
        HttpClient.getInstance().phoneContacts(beans, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String res, int ResposeCode) {
                // fastjson parses the reply as a JSON array of strings, e.g. ["a1","b2"] becomes a
                // two-element list; parsing runs before the checkView() test, so it happens even
                // when the result is not passed on.
                List<String> data = JSON.parseArray(res, String.class);
                if (checkView()) {
                    view.complete();
                    view.handleAccids(data);
                }

            }

            @Override
            public void onError(Call call, Exception e, int errorCode) {
                super.onError(call, e, errorCode);
                if (checkView()) {
                    view.complete();
                    // Passing null tells handleAccids the request failed, as distinct from a list,
                    // possibly empty, on success.
                    view.handleAccids(null);
                }
            }
        });

    }


}
