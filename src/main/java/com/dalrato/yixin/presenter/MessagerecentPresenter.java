/*
 * Asks HttpClient to create a group from a type, name, member list and otheraccid, and tells the
 * view when the request has finished; the notify hooks only defer to the base class.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.MessageRecentContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;

import java.util.ArrayList;

import okhttp3.Call;

public class MessagerecentPresenter extends BaseAbsPresenter<MessageRecentContract.View> implements MessageRecentContract.Presenter {
    private INotifyCallBack notifyCallback;

    public MessagerecentPresenter(MessageRecentContract.View view) {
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
    public void reqCreateGroup(String groupType, String groupName, ArrayList<String> members, String otheraccid) {
        // The response body is not read: success and error both end in complete(), guarded by
        // checkView(), and on error the base HttpCallBack.onError runs first.
        HttpClient.getInstance().createGroup(groupType, groupName, members, otheraccid, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String res, int ResposeCode) {
                if (checkView())
                    view.complete();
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
