/*
 * getVerifyCode, checkVerifyCode and resetPwd each take a phone. resetPwd also takes the
 * verification code alongside the new password. handleCheckVerifyCode receives a code string, and
 * the other View callbacks receive nothing.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface ResetPwdContract {
    public interface View extends BaseView {
        void handleVerifyCode();

        void handleCheckVerifyCode(String verifyCode);

        void handleResetPwd();
    }

    public interface Presenter extends BasePresenter {
        void getVerifyCode(String phone);

        void checkVerifyCode(String phone, String verifyCode);

        void resetPwd(String phone, String verifyCode, String password);
    }
}
