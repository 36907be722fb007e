/*
 * Ties the search view to the base presenter. reqSearch has an empty body, so calling it sends no
 * request and leaves the view untouched. The notify hooks add nothing to the base class.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.SearchContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.notify.INotifyCallBack;

public class SearchPresenter extends BaseAbsPresenter<SearchContract.View> implements SearchContract.Presenter{

    public SearchPresenter(SearchContract.View view) {
        super(view);
    }

    private INotifyCallBack notifyCallback;

    @Override
    protected void initNotify() {
        super.initNotify();

    }

    @Override
    protected void registNotify() {
        super.registNotify();

    }

    @Override
    protected void unRegistNotify() {
        super.unRegistNotify();

    }

    @Override
    public void reqSearch(String phone) {
    }

}
