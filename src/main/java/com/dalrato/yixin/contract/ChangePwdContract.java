/*
 * Pairs checkPwd, taking the current password, with handleCheckPwd. It pairs changePwd, taking the
 * old and new passwords, with handleChangePwd. Neither View callback carries data.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface ChangePwdContract {
    public interface View extends BaseView {
        void handleCheckPwd();

        void handleChangePwd();
    }

    public interface Presenter extends BasePresenter {
        void checkPwd(String password);

        void changePwd(String oldPwd, String newPwd);
    }
}
