/*
 * Defines login by account and password or by code, each with an isForce flag. The View receives a
 * success flag, a changeDevice signal, a registered username, an int step from the code login, and
 * WxUserData for the user.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;
import com.cyrenix.project_base.http.bean.WxUserData;

public interface LoginContract {
    public interface View extends BaseView {

        void handleLogin(boolean success);

        void changeDevice();

        /**
         * 注册成功返回用户名
         * @param username
         */
        void handleRegisterSucc(String username);

        void handleWxloginResult(int responseStep);

        void handleWxuser(WxUserData data);

    }

    public interface Presenter extends BasePresenter {

        void reqLogin(String account, String password, boolean isForce);

        void reqWxLogin(String code, boolean isForce);
    }
}
