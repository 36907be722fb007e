/*
 * reqMybill takes a start date and a page number but no type argument. The View's handleMybill
 * receives the answer as a MybillBean.
 */
package com.dalrato.yixin.contract;

import com.cyrenix.project_base.BasePresenter;
import com.cyrenix.project_base.BaseView;
import com.cyrenix.project_base.http.bean.MybillBean;

public interface MybillContract2 {
    public interface View extends BaseView {
        void handleMybill(MybillBean bill);
    }

    public interface Presenter extends BasePresenter {
        void reqMybill(String fromDate, int page);
    }
}
