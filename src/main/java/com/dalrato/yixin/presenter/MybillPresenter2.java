/*
 * Fetches one page of bill records for an account through HttpClient.reqMybill alone, with no type
 * switch, and passes the result to the view.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.MybillContract2;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.MybillBean;
import com.cyrenix.project_base.http.callback.HttpCallBack;

import okhttp3.Call;

public class MybillPresenter2 extends BaseAbsPresenter<MybillContract2.View> implements MybillContract2.Presenter {

    public MybillPresenter2(MybillContract2.View view) {
        super(view);
    }


    @Override
    public void reqMybill(String accid, int page) {
        HttpClient.getInstance().reqMybill(accid, page, new HttpCallBack<MybillBean>() {
            @Override
            public void onSuccess(MybillBean res, int ResposeCode) {
                // handleMybill gets the bean before complete(); the error path sends complete()
                // alone after the base onError.
                if (checkView()) {
                    view.handleMybill(res);
                    view.complete();
                }
            }

            @Override
            public void onError(Call call, Exception e, int errorCode) {
                super.onError(call, e, errorCode);
                if (checkView()) {
                    view.complete();
                }
            }
        });
    }


}
