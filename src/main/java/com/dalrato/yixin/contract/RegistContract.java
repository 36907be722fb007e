/*
 * Drives registration. getVerifyCode requests a code for a phone. reqRegist submits the phone, the
 * code, an int gender, a nickname and a password. changeInfo sends a token with info text, and
 * reqWxLogin logs in by code. handleError carries a message string.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface RegistContract {
    public interface View extends BaseView {
        void handleVerifyCode();

        void handleRegist();

        void handleChangeInfo(String info);

        void handleError(String info);

        void handleWxloginResult(int responseStep);
    }

    public interface Presenter extends BasePresenter {
        void getVerifyCode(String phone);

        void reqRegist(String phone, String verifyCode, int gender, String nickname, String password);

        void changeInfo(String token, String info);

        void reqWxLogin(String code, boolean isForce);
    }
}
