/*
 * reqCreateGroup takes a group name, an icon, a list of member strings and a description. The
 * View's handleCreateGroup receives one uid string.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;

import java.util.ArrayList;

public interface MessageRecentContract {
    public interface View extends BaseView {
        void handleCreateGroup(String uid);
    }

    public interface Presenter extends BasePresenter {
        void reqCreateGroup(String groupName, String groupIcon, ArrayList<String> members, String groupDesc);
    }
}
