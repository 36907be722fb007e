/*
 * Couples reqAliout, which takes a coin amount and a bound id, with a View told through
 * handleAliout, which carries no data.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface CashoutContract {
    public interface View extends BaseView {
        void handleAliout();
    }

    public interface Presenter extends BasePresenter {
        void reqAliout(double coins, String bindId);
    }
}
