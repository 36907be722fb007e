/*
 * Cloud-wallet exclusive red packet: it keeps the parent's form and checks, and reroutes the
 * presenter, the send call and the top-up prompt through the protected hooks.
 */
package com.dalrato.yixin.ui.activity.redpacket;

import com.dalrato.yixin.contract.PersonnalRedContract2;
import com.dalrato.yixin.presenter.PersonnalRedPresenter2;
import com.dalrato.yixin.ui.activity.wallet.InvestMoneyActivity2;
import com.cyrenix.project_base.utils.DialogUtils;

/**
 * 专属云红包: as PersonalRedFragment, paid from the cloud wallet.
 */
public class PersonalRedFragment2 extends PersonalRedFragment implements PersonnalRedContract2.View {
    /**
     * Separate from the parent's presenter field, which stays null here because initPresenter
     * below fills this one instead; each onDestroy recycles its own.
     */
    private PersonnalRedPresenter2 presenter;

    public static PersonalRedFragment2 getInstance(String tid, double balance) {
        PersonalRedFragment2 fragment = new PersonalRedFragment2();
        // tid and balance are the parent's package-private fields, set here the same way the
        // parent's getInstance sets them.
        fragment.tid = tid;
        fragment.balance = balance;
        return fragment;
    }

    @Override
    protected void initPresenter() {
        presenter = new PersonnalRedPresenter2(this);
    }

    @Override
    protected void sendPersonnalRed(double money, String accid, String content, String tid, String pwd) {
        presenter.sendPersonnalRed(money, accid, content, tid, pwd);
    }

    @Override
    protected void goInvest() {
        DialogUtils.goYunInvestDialog(getChildFragmentManager(), v -> InvestMoneyActivity2.start(getContext(), balance));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.recycle();
    }
}
