/*
 * Describes paying through AlipayUtil in three requests. reqPay turns an amount into an order
 * string for handleOrderInfo, and reqAlipay runs an order string from an Activity toward
 * handleAliPayReslut. reqPayStatus queries an order id whose PayStatusResult arrives in
 * handlePayStatus.
 */
package com.dalrato.yixin.contract;

import android.app.Activity;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;
import com.cyrenix.project_base.http.bean.PayStatusResult;
import com.cyrenix.project_base.utils.AlipayUtil;

public interface InvestMoneyContract2 {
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
