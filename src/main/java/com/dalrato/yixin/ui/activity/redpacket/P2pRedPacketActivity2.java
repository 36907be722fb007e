/*
 * Cloud-wallet variant of the one-to-one red packet screen: it keeps the parent's form and swaps
 * in P2pRedpacketPresenter2 and the cloud top-up dialog through the parent's overridable hooks.
 */
package com.dalrato.yixin.ui.activity.redpacket;

import android.content.Context;
import android.content.Intent;

import com.dalrato.yixin.contract.P2pRedpacketContract2;
import com.dalrato.yixin.presenter.P2pRedpacketPresenter2;
import com.dalrato.yixin.ui.activity.wallet.InvestMoneyActivity2;
import com.cyrenix.project_base.utils.DialogUtils;

/**
 * 单聊云红包: the same form as P2pRedPacketActivity, paid from the cloud wallet; the server posts
 * the packet message into the chat.
 */
public class P2pRedPacketActivity2 extends P2pRedPacketActivity implements P2pRedpacketContract2.View {
    /**
     * Created only in reqBalance, so sendP2pRed needs reqBalance to have run first; onDestroy
     * checks it for null in case it never did.
     */
    private P2pRedpacketPresenter2 presenter;

    public static void start(Context context, String account) {
        context.startActivity(new Intent(context, P2pRedPacketActivity2.class).putExtra("account", account));
    }

    @Override
    protected String actionTitle() {
        return "发云红包";
    }

    @Override
    protected void reqBalance() {
        presenter = new P2pRedpacketPresenter2(this);
        presenter.reqBalance();
    }

    @Override
    protected void sendP2pRed(double money, String account, String content, String pwd) {
        presenter.sendP2pRed(money, account, content, pwd);
    }

    @Override
    protected void goInvest(double balance) {
        // Offers the cloud top-up screen and passes on the balance the parent supplied.
        DialogUtils.goYunInvestDialog(getSupportFragmentManager(), v -> InvestMoneyActivity2.start(this, balance));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.recycle();
    }
}
