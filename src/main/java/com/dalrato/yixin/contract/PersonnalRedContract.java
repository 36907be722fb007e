/*
 * reqBalance pairs with handleBalance carrying a double. sendPersonnalRed takes an amount, a count
 * passed as a String, a destAccid, a blessing and a redType, and pairs with handlePersonnalRed.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface PersonnalRedContract {
    public interface View extends BaseView {
        void handleBalance(double coins);

        void handlePersonnalRed();
    }

    public interface Presenter extends BasePresenter {
        void reqBalance();

        void sendPersonnalRed(double coins, String count, String destAccid, String blessing, String redType);
    }
}
