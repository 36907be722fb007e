/*
 * Fetches one page of bill records for an account from one of two HttpClient endpoints, chosen by
 * a type string, and passes the result to the view.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.MybillContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.MybillBean;
import com.cyrenix.project_base.http.callback.HttpCallBack;

import okhttp3.Call;

public class MybillPresenter extends BaseAbsPresenter<MybillContract.View> implements MybillContract.Presenter {

    public MybillPresenter(MybillContract.View view) {
        super(view);
    }

    @Override
    public void reqMybill(String accid, int page, String type) {
        // Only the exact string "1" selects reqMybill; any other value, including null since
        // "1".equals(null) is false, goes to reqYunMybill. Both branches handle replies the same
        // way.
        if ("1".equals(type)) {
            HttpClient.getInstance().reqMybill(accid, page, new HttpCallBack<MybillBean>() {
                @Override
                public void onSuccess(MybillBean res, int ResposeCode) {
                    // The bean reaches handleMybill before complete(), so the view holds the data
                    // when told the request ended; on error only complete() is sent, after the
                    // base onError.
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

        } else {
            HttpClient.getInstance().reqYunMybill(accid, page, new HttpCallBack<MybillBean>() {
                @Override
                public void onSuccess(MybillBean res, int ResposeCode) {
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


}
