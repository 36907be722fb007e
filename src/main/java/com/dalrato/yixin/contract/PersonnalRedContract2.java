/*
 * Balance requests return through handleBalance as a double. sendPersonnalRed carries an amount, a
 * String count, a destAccid, a blessing and a redType, and handlePersonnalRed answers it without
 * data.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface PersonnalRedContract2 {
    public interface View extends BaseView {
        void handleBalance(double coins);

        void handlePersonnalRed();
    }

    public interface Presenter extends BasePresenter {
        void reqBalance();

        void sendPersonnalRed(double coins, String count, String destAccid, String blessing, String redType);
    }
}
