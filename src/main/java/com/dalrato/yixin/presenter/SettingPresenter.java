/*
 * Connects the settings view to the base presenter. logout has an empty body, so calling it
 * neither sends a request nor updates the view. The notify hooks only defer to the base class.
 */
package com.dalrato.yixin.presenter;

import com.dalrato.yixin.contract.SettingContract;
import com.cyrenix.project_base.BaseAbsPresenter;
import com.cyrenix.project_base.notify.INotifyCallBack;

public class SettingPresenter extends BaseAbsPresenter<SettingContract.View> implements SettingContract.Presenter{

    public SettingPresenter(SettingContract.View view) {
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
    public void logout() {
    }

}
