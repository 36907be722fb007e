/*
 * The View receives the balance as a double through handleBalance after reqBalance, and it also
 * exposes updateBalance without arguments.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface WalletContract2 {
    public interface View extends BaseView {
        void updateBalance();

        void handleBalance(double balance);
    }

    public interface Presenter extends BasePresenter {
        void reqBalance();
    }
}
