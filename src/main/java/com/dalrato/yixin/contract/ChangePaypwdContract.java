/*
 * verifyPayPwd checks one payment password and pairs with handleVerifyResult, which carries a flag
 * and a message. changePaypwd takes the old and new passwords and pairs with handleResult's
 * message.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface ChangePaypwdContract {
    public interface View extends BaseView {
        void handleVerifyResult(boolean result, String message);

        void handleResult(String message);
    }

    public interface Presenter extends BasePresenter {
        void verifyPayPwd(String password);


        void changePaypwd(String oldPwd, String newPwd);
    }
}
