/*
 * Drives the withdrawal screens end to end under Robolectric: each test funds a wallet through
 * WalletSteps, opens the wallet screen, follows its cash-out click to the withdrawal activity and
 * checks the fee preview, the limits, the account chooser and the pay-password dialog. Robolectric
 * does not pass a started activity's result back by itself, so the chooser's result is read from
 * its shadow and handed to the withdrawal screen with receiveResult. The first test covers the
 * Alipay wallet (MyWalletActivity, CashOutActivity), the second the cloud wallet with a bank card
 * (the classes ending in 2). YixinTestSupport.closeAll runs after each test.
 */
package com.dalrato.yixin.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.cyrenix.project_base.http.HttpClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.YixinTestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 提现: to Alipay and to a bank card, with the fee, the limits, the pay password and the rules page. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobsTest {

    @After
    public void tearDown() {
        YixinTestSupport.closeAll();
    }

    @Test
    public void withdrawToAlipayAfterAuthorisingItWithFeeLimitsAndPayPassword() throws Exception {
        WalletSteps.walletUser();
        WalletSteps.alipayTopUp(200);
        // setup() takes the activity through create, start and resume, so the wallet has asked for
        // its balance before the text is checked.
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        assertTrue(WalletSteps.text(wallet, R.id.tv_money, "200"));
        wallet.findViewById(R.id.rl_cash_out).performClick();
        CashOutActivity out = YixinTestSupport.followNext(CashOutActivity.class, 10);
        assertTrue(WalletSteps.text(out, R.id.tv_rate_desc, "提现手续费1元+0.6%，预计30分钟内到账"));
        // Typing 300 with only 200 in the wallet is replaced by the balance, which the field then
        // shows as 200.0.
        WalletSteps.type(out, R.id.et_money, "300");
        assertEquals("200.0", ((TextView) out.findViewById(R.id.et_money)).getText().toString());
        WalletSteps.type(out, R.id.et_money, "100");
        // The fee is 1 yuan plus 0.6% of the amount: 100 − 1 − 0.60 = 98.40 arrives, shown with
        // two decimals.
        assertEquals("98.40", ((TextView) out.findViewById(R.id.et_get_money)).getText().toString());
        WalletSteps.type(out, R.id.et_money, "9");
        out.findViewById(R.id.tv_confirm).performClick();
        // 9 is under the 10.0 minimum, so confirm only shows a toast.
        assertTrue(WalletSteps.toast("每次最低提现金额10.0元"));
        WalletSteps.type(out, R.id.et_money, ".");
        out.findViewById(R.id.tv_confirm).performClick();
        // A lone dot counts as no amount, so confirm asks for one.
        assertTrue(WalletSteps.toast("请输入提现金额"));

        // no Alipay account yet: Alipay's authorisation (the test approves it) binds one
        out.findViewById(R.id.ll_out).performClick();
        // The chooser's intent is kept so that receiveResult below answers this same request.
        Intent choose = YixinTestSupport.nextStarted(10);
        ChooseOutAccoutActivity chooser = YixinTestSupport.follow(choose);
        // Queues the code the next Alipay authorisation returns; the label expected below shows
        // the same 4321.
        AuthTask.setNextAuthCode("AUTH4321");
        chooser.findViewById(R.id.ll_out).performClick();
        assertTrue(WalletSteps.toast("绑定成功"));
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The chooser reported RESULT_OK; its result intent is fed to the withdrawal screen by
        // hand.
        shadowOf(out).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("(支付宝用户4321)", ((TextView) out.findViewById(R.id.tv_choose)).getText().toString());

        WalletSteps.type(out, R.id.et_money, "100");
        out.findViewById(R.id.tv_confirm).performClick();
        // A wrong six-digit pay password leaves the withdrawal unsubmitted, so the same confirm
        // button is pressed again.
        WalletSteps.pin(WalletSteps.dialog().findViewById(R.id.verify_code_view), "000000");
        assertTrue(WalletSteps.toast("支付密码错误"));
        out.findViewById(R.id.tv_confirm).performClick();
        WalletSteps.pin(WalletSteps.dialog().findViewById(R.id.verify_code_view), WalletSteps.PAY_PWD);
        assertTrue(WalletSteps.text(out, R.id.tv_result_desc, "提现申请已提交"));
        assertEquals(View.VISIBLE, out.findViewById(R.id.ll_result).getVisibility());
        out.findViewById(R.id.tv_sure).performClick();
        // Back on the wallet the balance reads 100: the 200 topped up minus the 100 withdrawn.
        assertTrue(WalletSteps.text(wallet, R.id.tv_money, "100"));
    }

    @Test
    public void withdrawToAChosenBankCardAndReadTheRules() throws Exception {
        WalletSteps.walletUser();
        // bindCard's return value is what bankTopUp takes to name the card that pays in 60.
        String card = WalletSteps.bindCard("6227000000000000003");
        WalletSteps.bankTopUp(card, "60");
        MyWalletActivity2 cloud = Robolectric.buildActivity(MyWalletActivity2.class).setup().get();
        assertTrue(WalletSteps.text(cloud, R.id.tv_money, "60"));
        cloud.findViewById(R.id.rl_cash_out).performClick();
        CashOutActivity2 out = YixinTestSupport.followNext(CashOutActivity2.class, 10);
        WalletSteps.type(out, R.id.et_money, "50");
        // Same fee rule on the cloud screen: 50 − 1 − 0.30 = 48.70.
        assertEquals("48.70", ((TextView) out.findViewById(R.id.et_get_money)).getText().toString());
        out.findViewById(R.id.tv_confirm).performClick();
        // No account is chosen yet on this screen, so confirm stops at the chooser prompt.
        assertTrue(WalletSteps.toast("请选择到账用户"));

        out.findViewById(R.id.ll_out).performClick();
        Intent choose = YixinTestSupport.nextStarted(10);
        ChooseOutAccoutActivity2 chooser = YixinTestSupport.follow(choose);
        RecyclerView cards = chooser.findViewById(R.id.rv);
        // The card list fills after the chooser opens, so the test waits until the one bound card
        // is listed.
        assertTrue(YixinTestSupport.waitFor(() -> cards.getAdapter().getItemCount() == 1, 10));
        WalletSteps.row(cards, 0).performClick();
        shadowOf(out).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        // The label is the bank's name with the card's last four digits, 0003 from
        // 6227000000000000003.
        assertEquals("中国建设银行(0003)", ((TextView) out.findViewById(R.id.tv_choose)).getText().toString());

        out.findViewById(R.id.tv_confirm).performClick();
        WalletSteps.pin(WalletSteps.dialog().findViewById(R.id.verify_code_view), WalletSteps.PAY_PWD);
        assertTrue(WalletSteps.text(out, R.id.tv_result_desc, "提现申请已提交"));
        // The cloud balance is read straight from the backend: 60 − 50 = 10, so the fee came out
        // of the 50 and not on top of it.
        double left = new JSONObject(WalletSteps.call(cb -> HttpClient.getInstance().getYunBalance(cb))).getDouble("balance");
        assertEquals(10.0, left, 0.001);

        out.findViewById(R.id.tv_desc).performClick();
        // tv_desc opens the rules page, whose fee line matches the 1 yuan + 0.6% of the preview.
        CashoutShowActivity rules = YixinTestSupport.followNext(CashoutShowActivity.class, 10);
        assertEquals("手续费：0.6%+1元/笔", ((TextView) rules.findViewById(R.id.tv_desc5)).getText().toString());
    }
}
