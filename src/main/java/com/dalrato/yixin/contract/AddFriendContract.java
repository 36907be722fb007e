/*
 * Pairs a Presenter that searches for a friend by account with a View that receives the search
 * result as one string.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

public interface AddFriendContract {
    public interface View extends BaseView {
        void handleSearch(String result);
    }

    public interface Presenter extends BasePresenter {
        void reqSearchFriend(String account);
    }
}
