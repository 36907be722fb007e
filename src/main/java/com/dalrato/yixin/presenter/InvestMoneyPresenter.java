/*
 * Runs an Alipay top-up in three calls. reqPay asks HttpClient.reqAlipayInfo for an order string
 * for the amount, reqAlipay hands an order string and the caller's Activity to AlipayUtil.pay, and
 * reqPayStatus looks up an order number and parses the reply into a PayStatusResult. Each view
 * callback runs only when checkView() passes.
 */
package com.dalrato.yixin.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.dalrato.yixin.contract.InvestMoneyContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.PayStatusResult;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;
import com.cyrenix.project_base.utils.AlipayUtil;
import com.cyrenix.project_base.utils.YLog;

import okhttp3.Call;

public class InvestMoneyPresenter extends BaseAbsPresenter<InvestMoneyContract.View>
        implements InvestMoneyContract.Presenter {

    private INotifyCallBack notifyCallback;

    public InvestMoneyPresenter(InvestMoneyContract.View view) {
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
    public void reqPay(double amount) {
        HttpClient.getInstance().reqAlipayInfo(amount, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s, int i) {
                if (checkView()) {
                    // complete() is not called on this success path, so the view's progress state
                    // stays on until the view ends it or a later reqAlipay or reqPayStatus reply
                    // does.
                    view.handleOrderInfo(s);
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
    public void reqAlipay(Activity activity, String info) {
        AlipayUtil.getInstance().pay(activity, info, true, new AlipayUtil
                .AlipayCallBack() {
            @Override
            public void callBack(AlipayUtil.PayResult resultSet) {
                // The raw PayResult is logged and passed on as is; judging success from it is left
                // to handleAliPayReslut.
                YLog.e("resultSet", resultSet.toString());
                if (checkView()) {
                    view.complete();
                    view.handleAliPayReslut(resultSet);
                }
            }
        });
    }

    @Override
    public void reqPayStatus(String orderNum) {
        HttpClient.getInstance().reqPayStatus(orderNum, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s, int i) {
                if (checkView()) {
                    view.complete();
                    // Gson maps reply fields onto PayStatusResult by name. Malformed JSON makes
                    // fromJson throw JsonSyntaxException here, after complete() has already run.
                    PayStatusResult r = new Gson().fromJson(s, PayStatusResult.class);
                    view.handlePayStatus(r);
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
