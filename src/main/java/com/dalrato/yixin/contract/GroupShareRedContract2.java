/*
 * Balance requests come back through handleBalance as a double. sendShareRed sends an amount, an
 * int count, a type, a group id and a blessing, and it is answered by handleShareRed without data.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface GroupShareRedContract2 {
    public interface View extends BaseView {
        void handleBalance(double coins);

        void handleShareRed();
    }

    public interface Presenter extends BasePresenter {
        void reqBalance();

        void sendShareRed(double coins, int count, String redtype, String groupId, String blessing);
    }
}
