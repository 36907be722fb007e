/*
 * reqMybill requests bills by start date, page number and type string. The View's handleMybill
 * receives the answer as one MybillBean.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;
import com.cyrenix.project_base.http.bean.MybillBean;

public interface MybillContract {
    public interface View extends BaseView {
        void handleMybill(MybillBean bill);
    }

    public interface Presenter extends BasePresenter {
        void reqMybill(String fromDate, int page, String type);
    }
}
