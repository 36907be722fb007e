/*
 * Defines the contract for adding an account: the Presenter logs in with account, password and a
 * force flag, and the View receives a success flag or a changeDevice call.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

/**
 * 增加账号契约类：包括View 和Presenter部分
 */

public interface AddAccountContract {
    interface View extends BaseView {
        void handleLogin(boolean isSuccess);

        void changeDevice();
    }

    interface Presenter extends BasePresenter {
        void reqLogin(String account, String password, boolean isForce);
    }
}
