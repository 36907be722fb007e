/*
 * Follows the same Alipay top-up sequence as InvestMoneyPresenter, bound to an
 * InvestMoneyContract2 view. reqPay fetches an order string for an amount from reqAlipayInfo,
 * reqAlipay passes an order string and Activity to AlipayUtil.pay, and reqPayStatus queries an
 * order number and turns the reply into a PayStatusResult. Every view call is guarded by
 * checkView().
 */
package com.dalrato.yixin.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.dalrato.yixin.contract.InvestMoneyContract2;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.PayStatusResult;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;
import com.cyrenix.project_base.utils.AlipayUtil;
import com.cyrenix.project_base.utils.YLog;

import okhttp3.Call;

public class InvestMoneyPresenter2 extends BaseAbsPresenter<InvestMoneyContract2.View>
        implements InvestMoneyContract2.Presenter {

    private INotifyCallBack notifyCallback;

    public InvestMoneyPresenter2(InvestMoneyContract2.View view) {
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
                    // This success path leaves out complete(), so any progress state the view
                    // shows is still on when handleOrderInfo receives the order string.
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
                // The result comes straight from AlipayUtil and is logged before the view sees it.
                // It is not sent to the server here; the server's status is only fetched by
                // reqPayStatus.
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
                    // Reply field names must match PayStatusResult for Gson to fill them: unknown
                    // keys are ignored, absent ones keep their defaults, and malformed JSON throws
                    // JsonSyntaxException.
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
