/*
 * Exercises the two top-up flows under Robolectric: the wallet through the Alipay cashier, and the
 * cloud wallet through a bound bank card and an SMS code. Both start from WalletSteps.walletUser
 * and end by checking the balance text shown on the wallet screen that opened the flow. The Alipay
 * test reads InvestMoneyActivity's private tradeNo by reflection to tell a new order from the one
 * left unpaid, and checks with the test backend that only the new one was paid.
 */
package com.dalrato.yixin.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.cyrenix.project_base.AppClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.YixinTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** 充值: the wallet by Alipay, the cloud wallet by bank card and SMS code. */
@RunWith(RobolectricTestRunner.class)
public class TopUpJobsTest {

    @After
    public void tearDown() {
        YixinTestSupport.closeAll();
    }

    @Test
    public void alipayTopUpCountsOnlyWhenAlipayReportsItPaid() throws Exception {
        WalletSteps.walletUser();
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.rl_invest).performClick();
        InvestMoneyActivity invest = YixinTestSupport.followNext(InvestMoneyActivity.class, 10);
        RecyclerView amounts = invest.findViewById(R.id.rv);
        // The amount typed after picking a preset row overrides it, and 5000.01 is one cent over
        // the single top-up cap of 5000.0 named in the toast.
        WalletSteps.row(amounts, 5).findViewById(R.id.tv_money).performClick();
        WalletSteps.type(invest, R.id.et_money, "5000.01");
        invest.findViewById(R.id.tv_confirm).performClick();
        assertTrue(WalletSteps.toast("单笔充值最高5000.0元"));

        // the cashier is left unpaid: the order stays open and nothing is credited
        WalletSteps.row(amounts, 1).findViewById(R.id.tv_money).performClick();
        invest.findViewById(R.id.tv_confirm).performClick();
        assertTrue(WalletSteps.toast("充值未完成"));
        assertFalse(invest.isFinishing());

        // setNextPaid is called before this confirm so that only this cashier run reports success,
        // and the earlier unpaid order stays open.
        PayTask.setNextPaid();
        Field tradeNo = InvestMoneyActivity.class.getDeclaredField("tradeNo");
        tradeNo.setAccessible(true);
        String unpaid = (String) tradeNo.get(invest);
        // A paid order changes tradeNo, so the loop runs main-looper tasks one at a time until the
        // value differs from the unpaid one, sleeping 20 ms whenever the queue is empty and giving
        // up after 10 seconds.
        invest.findViewById(R.id.tv_confirm).performClick();
        // task by task, so Alipay's notice reaches the server before the app asks for the order status
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (unpaid.equals(tradeNo.get(invest)) && System.currentTimeMillis() < end) {
            if (main.isIdle()) {
                Thread.sleep(20);
            } else {
                main.runOneTask();
            }
        }
        // The backend must hold the new trade number as paid, and the wallet balance must then
        // show 100.
        assertTrue(YixinTestSupport.backend().alipayPaid((String) tradeNo.get(invest)));
        assertTrue(WalletSteps.toast("充值成功"));
        assertTrue(invest.isFinishing());
        assertTrue(WalletSteps.text(wallet, R.id.tv_money, "100"));

        // the result page of the order left unpaid reports the failure
        PayResultActivity.start(wallet, "50", unpaid);
        PayResultActivity result = YixinTestSupport.followNext(PayResultActivity.class, 10);
        assertTrue(WalletSteps.text(result, R.id.tv_result_desc, "支付失败"));
    }

    @Test
    public void bankTopUpIsConfirmedWithTheCodeOfTheLastResend() throws Exception {
        WalletSteps.walletUser();
        // With one card bound, the card sheet below is expected to hold two rows.
        WalletSteps.bindCard("6225880000000000002");
        MyWalletActivity2 cloud = Robolectric.buildActivity(MyWalletActivity2.class).setup().get();
        cloud.findViewById(R.id.rl_invest).performClick();
        InvestMoneyActivity2 invest = YixinTestSupport.followNext(InvestMoneyActivity2.class, 10);
        WalletSteps.type(invest, R.id.et_money, "88.8");
        invest.findViewById(R.id.tv_confirm).performClick();
        // the card sheet shows once the card list is in (a loading dialog shows meanwhile)
        assertTrue(YixinTestSupport.waitFor(() -> WalletSteps.dialog().findViewById(R.id.rv) != null, 10));
        RecyclerView cards = WalletSteps.dialog().findViewById(R.id.rv);
        assertTrue(YixinTestSupport.waitFor(() -> cards.getAdapter().getItemCount() == 2, 10));
        WalletSteps.row(cards, 0).performClick();
        PayBankCodeActivity code = YixinTestSupport.followNext(PayBankCodeActivity.class, 10);

        WalletSteps.type(code, R.id.et_verify_code, "000000");
        code.findViewById(R.id.tv_confirm).performClick();
        assertTrue(WalletSteps.toast("验证码错误"));
        // Advancing the main looper's clock by 61 seconds lets the get-code button send again, so
        // a new code replaces the first one.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        code.findViewById(R.id.tv_get_code).performClick();
        String phone = AppClient.getYxuser().getPhone();
        String first = YixinTestSupport.backend().lastSmsCode(phone);
        // The new code must differ from the first before it is typed, which shows the confirm uses
        // the code of the last resend.
        assertTrue(YixinTestSupport.waitFor(() -> !first.equals(YixinTestSupport.backend().lastSmsCode(phone)), 10));
        WalletSteps.type(code, R.id.et_verify_code, YixinTestSupport.backend().lastSmsCode(phone));
        code.findViewById(R.id.tv_confirm).performClick();

        PayResultActivity result = YixinTestSupport.followNext(PayResultActivity.class, 10);
        // The 88.8 typed earlier comes back with two decimals as 88.80, and the cloud wallet shows
        // it split into a whole part of 88 and a fractional part of 80.
        assertTrue(WalletSteps.text(result, R.id.tv_money, "成功充值88.80元"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_result).getVisibility());
        assertTrue(WalletSteps.text(cloud, R.id.tv_money, "88"));
        assertTrue(WalletSteps.text(cloud, R.id.tv_money_2, "80"));
    }
}
