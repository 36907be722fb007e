/*
 * Offers login by account and password or by code, each with an isForce flag. The View gets a
 * success flag from handleLogin or a changeDevice call.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface ChangeAccountContract {
    public interface View extends BaseView {
        void handleLogin(boolean success);

        void changeDevice();
    }

    public interface Presenter extends BasePresenter {
        void reqLogin(String account, String password, boolean isForce);

        void reqWxLogin(String code, boolean isForce);
    }
}
