/*
 * reqBalance pairs with handleBalance, which carries a double amount. sendShareRed takes an
 * amount, an integer count, a type string, a group id and blessing text, and pairs with
 * handleShareRed.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface GroupShareRedContract {
    public interface View extends BaseView {
        void handleBalance(double coins);

        void handleShareRed();
    }

    public interface Presenter extends BasePresenter {
        void reqBalance();

        void sendShareRed(double coins, int count, String redtype, String groupId, String blessing);
    }
}
