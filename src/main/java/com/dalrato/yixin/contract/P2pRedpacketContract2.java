/*
 * Balance lookups return through handleBalance as a double. sendP2pRed sends an amount to one
 * destAccid with a redType and a blessing, and handleP2pRed signals the result without data.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface P2pRedpacketContract2 {
    public interface View extends BaseView {
        void handleBalance(double coins);

        void handleP2pRed();
    }

    public interface Presenter extends BasePresenter {
        void reqBalance();

        void sendP2pRed(double coins, String destAccid, String redType, String blessing);
    }
}
