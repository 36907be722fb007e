/*
 * getVerifyCode, checkVerifyCode and resetPayPwd each take a phone. resetPayPwd takes the new
 * payment password but no verification code. handleCheckVerifyCode hands back a code string, and
 * the other View callbacks carry nothing.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface ForgetPayPwdContract {
    public interface View extends BaseView {
        void handleVerifyCode();

        void handleCheckVerifyCode(String verifyCode);

        void handleResetPwd();
    }

    public interface Presenter extends BasePresenter {
        void getVerifyCode(String phone);

        void checkVerifyCode(String phone, String verifyCode);

        void resetPayPwd(String phone, String payPwd);
    }
}
