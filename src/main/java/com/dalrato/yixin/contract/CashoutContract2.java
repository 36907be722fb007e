/*
 * Couples reqAliout, taking a coin amount, an Alipay account and an ID card number, with a View
 * notified through handleAliout without arguments.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface CashoutContract2 {
    public interface View extends BaseView {
        void handleAliout();
    }

    public interface Presenter extends BasePresenter {
        void reqAliout(double coins, String alipayAccount, String idCard);
    }
}
