/*
 * Models a payment flow built on AlipayUtil types. reqPay takes an amount, and the View gets an
 * order string in handleOrderInfo. reqAlipay takes an Activity and an order string and pairs with
 * handleAliPayReslut. reqPayStatus takes an order id, and the View gets a PayStatusResult.
 */
package com.dalrato.yixin.contract;

import android.app.Activity;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;
import com.cyrenix.project_base.http.bean.PayStatusResult;
import com.cyrenix.project_base.utils.AlipayUtil;

public interface InvestMoneyContract {
    public interface View extends BaseView {
        void handleOrderInfo(String orderInfo);

        void handlePayStatus(PayStatusResult info);

        void handleAliPayReslut(AlipayUtil.PayResult result);
    }

    public interface Presenter extends BasePresenter {
        void reqPay(double howmuch);

        void reqAlipay(Activity activity, String orderInfo);

        void reqPayStatus(String orderId);
    }
}
