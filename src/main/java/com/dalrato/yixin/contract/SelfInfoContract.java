/*
 * Edits profile data. changeIconName sets the icon and the nickname in one call, changeYxNum sets
 * yxnum, and changeInfo sets a value under a key. The View gets a response string, an
 * argument-less handleChangeYxNum, and WxUserData.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;
import com.cyrenix.project_base.http.bean.WxUserData;

public interface SelfInfoContract {
    public interface View extends BaseView {
        void handleChangeInfo(String response);

        void handleChangeYxNum();

        void handleWxuser(WxUserData data);
    }

    public interface Presenter extends BasePresenter {
        void changeIconName(String icon, String nickname);

        void changeYxNum(String yxnum);

        void changeInfo(String key, String info);
    }
}
