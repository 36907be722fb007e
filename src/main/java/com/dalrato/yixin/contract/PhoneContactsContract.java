/*
 * reqAccids takes a list of PhoneContact entries. The View's handleAccids gets back a list of
 * accid strings. The interface ties neither list's size to the other.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;
import com.cyrenix.project_base.http.bean.PhoneContact;

import java.util.List;

public interface PhoneContactsContract {

    public interface View extends BaseView {
        void handleAccids(List<String> accids);
    }

    public interface Presenter extends BasePresenter {
        void reqAccids(List<PhoneContact> phones);
    }
}
