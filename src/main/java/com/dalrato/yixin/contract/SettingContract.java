/*
 * Pairs the Presenter's logout request with the View's handleLogout, and neither takes arguments.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface SettingContract {
    public interface View extends BaseView {
        void handleLogout();
    }

    public interface Presenter extends BasePresenter {
        void logout();
    }
}
