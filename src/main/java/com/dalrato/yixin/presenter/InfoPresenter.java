/*
 * Binds an InfoContract view to BaseAbsPresenter, whose constructor receives the view. The three
 * notify hooks only call their super versions, and reqInfo has no statements, so calling it sends
 * nothing and never reaches the view.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.InfoContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.notify.INotifyCallBack;

public class InfoPresenter extends BaseAbsPresenter<InfoContract.View> implements InfoContract.Presenter {

    private INotifyCallBack notifyCallback;

    public InfoPresenter(InfoContract.View view) {
        super(view);
    }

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
    public void reqInfo(String id) {
    }
}
