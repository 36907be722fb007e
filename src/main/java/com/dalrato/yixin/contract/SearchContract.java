/*
 * reqSearch takes a nickname, and the View's handleSearch receives the search result as a single
 * string.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface SearchContract {
    public interface View extends BaseView {
        void handleSearch(String result);
    }

    public interface Presenter extends BasePresenter {
        void reqSearch(String nickname);
    }
}
