/*
 * Covers phone checks. getVerifyCode requests a code, reqCheckPhone submits phone and code, and
 * wxRegistAndLogin adds an openId and an isRegist flag. The View gets an int step from
 * handleCheckPhone.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface CheckPhoneContract {
    public interface View extends BaseView {
        void handleCheckPhone(int responseStep);

        void handleRegistAndLogin();

        void handleVerifyCode();
    }

    public interface Presenter extends BasePresenter {
        void wxRegistAndLogin(String phone, String verifyCode, String openId, boolean isRegist);

        void reqCheckPhone(String phone, String verifyCode);

        void getVerifyCode(String phone);
    }
}
