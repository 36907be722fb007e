/*
 * reqAliAuth asks for authorization info, which the View gets as a string in handleAliAuth.
 * reqAliBind sends an auth code, and the View then receives a card number.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface ChooseOutContract {
    public interface View extends BaseView {
        void handleAliAuth(String authInfo);

        void handleAliBind(String cardNo);
    }

    public interface Presenter extends BasePresenter {
        void reqAliAuth();

        void reqAliBind(String authCode);
    }
}
