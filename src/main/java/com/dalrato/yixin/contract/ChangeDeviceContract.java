/*
 * Splits a device change into two requests. getVerifyCode takes a phone number, and
 * changeDeviceLogin takes that phone plus a verification code. Each request has its own
 * argument-less View callback.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface ChangeDeviceContract {
    public interface View extends BaseView {
        void handleVerifyCode();

        void handleChangeDeviceLogin();
    }

    public interface Presenter extends BasePresenter {
        void getVerifyCode(String phone);

        void changeDeviceLogin(String phone, String verifyCode);
    }
}
