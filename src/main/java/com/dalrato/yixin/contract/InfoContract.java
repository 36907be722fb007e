/*
 * Pairs reqInfo, which takes a nickname, with handleInfo, which receives the result as a single
 * string.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface InfoContract {
    public interface View extends BaseView {
        void handleInfo(String result);
    }

    public interface Presenter extends BasePresenter {
        void reqInfo(String nickname);
    }
}
