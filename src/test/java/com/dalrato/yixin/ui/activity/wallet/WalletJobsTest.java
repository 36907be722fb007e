/*
 * Drives the two wallets reached from the 我的 tab. Both sit behind gates: real-name verification
 * first, then a pay password. Users come from WalletSteps, user for a bare account and walletUser
 * for one that already passed both gates. Money arrives through WalletSteps.alipayTopUp, and
 * server-side checks use WalletSteps.call. The tests cover the gate dialogs, the balances,
 * changing and resetting the pay password, and the bill list with its detail.
 */
package com.dalrato.yixin.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.http.HttpClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.YixinTestSupport;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.selfinfo.NameAuthenticationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Me → 钱包 / 云钱包 behind the real-name and pay-password gates; pay password; bills. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @After
    public void tearDown() {
        YixinTestSupport.closeAll();
    }

    @Test
    public void walletsOpenBehindRealNameAndPayPasswordAndShowTheBalance() throws Exception {
        MainActivity main = WalletSteps.user();
        // Without a real name, the cloud wallet tap shows a dialog whose 去认证 starts
        // NameAuthenticationActivity.
        main.findViewById(R.id.ll_wallet2).performClick();
        WalletSteps.tap("去认证");
        assertEquals(NameAuthenticationActivity.class.getName(), YixinTestSupport.nextStarted(10).getComponent().getClassName());

        WalletSteps.realName();
        // Once the real name is set, the same tap asks for a pay password instead, through 去设置.
        main.findViewById(R.id.ll_wallet2).performClick();
        WalletSteps.tap("去设置");
        WalletSteps.setPayPwd(YixinTestSupport.followNext(SetPayPwdActivity.class, 10), WalletSteps.PAY_PWD);
        assertTrue(AppClient.getYxuser().isSetPayPwd());

        WalletSteps.alipayTopUp(123.45);
        main.findViewById(R.id.ll_wallet).performClick();
        MyWalletActivity wallet = YixinTestSupport.followNext(MyWalletActivity.class, 10);
        // The balance is split: 123.45 shows as "123" in tv_money and "45" in tv_money_2.
        assertTrue(WalletSteps.text(wallet, R.id.tv_money, "123"));
        assertTrue(WalletSteps.text(wallet, R.id.tv_money_2, "45"));

        main.findViewById(R.id.ll_wallet2).performClick();
        MyWalletActivity2 cloud = YixinTestSupport.followNext(MyWalletActivity2.class, 10);
        // The Alipay top-up goes to the first wallet only, so the cloud wallet still shows "0" and
        // "00".
        assertTrue(WalletSteps.text(cloud, R.id.tv_money, "0"));
        assertTrue(WalletSteps.text(cloud, R.id.tv_money_2, "00"));
    }

    @Test
    public void changePayPasswordRefusesAWrongOldOneThenResetByPhoneCode() throws Exception {
        WalletSteps.walletUser();
        MyWalletActivity2 cloud = Robolectric.buildActivity(MyWalletActivity2.class).setup().get();
        cloud.findViewById(R.id.ll_change).performClick();
        ChangePayPwdActivity change = YixinTestSupport.followNext(ChangePayPwdActivity.class, 10);
        View pins = change.findViewById(R.id.verify_code_view);
        // The first entry is checked against the current pay password. A wrong one gives a toast
        // and the prompt stays on the old-password step.
        WalletSteps.pin(pins, "000000");
        assertTrue(WalletSteps.toast("支付密码错误"));
        assertTrue(WalletSteps.text(change, R.id.tv_desc, "请输入支付密码"));
        WalletSteps.pin(pins, WalletSteps.PAY_PWD);
        assertTrue(WalletSteps.text(change, R.id.tv_desc, "请输入新支付密码"));
        // A new password is typed twice. A mismatch is refused, and only a matching pair is saved.
        WalletSteps.pin(pins, "975310");
        WalletSteps.pin(pins, "975311");
        assertTrue(WalletSteps.toast("两次输入不一致,请重新设置"));
        WalletSteps.pin(pins, "246802");
        WalletSteps.pin(pins, "246802");
        assertTrue(WalletSteps.toast("修改成功"));
        assertTrue(change.isFinishing());
        // The server must accept the new password; call fails the test on an error answer.
        WalletSteps.call(cb -> HttpClient.getInstance().verifyPayPwd("246802", cb));

        cloud.findViewById(R.id.ll_forget).performClick();
        ForgetPayPwdActivity forget = YixinTestSupport.followNext(ForgetPayPwdActivity.class, 10);
        forget.findViewById(R.id.tv_get_code).performClick();
        assertTrue(WalletSteps.toast("验证码已发送"));
        // A wrong code is refused before the real one, read from the backend, is typed.
        WalletSteps.type(forget, R.id.et_verify_code, "000000");
        forget.findViewById(R.id.tv_next).performClick();
        assertTrue(WalletSteps.toast("验证码错误"));
        String code = YixinTestSupport.backend().lastSmsCode(AppClient.getYxuser().getPhone());
        WalletSteps.type(forget, R.id.et_verify_code, code);
        forget.findViewById(R.id.tv_next).performClick();
        // A correct code reveals the ll_pwd section for entering the new password twice.
        assertTrue(YixinTestSupport.waitFor(() -> forget.findViewById(R.id.ll_pwd).getVisibility() == View.VISIBLE, 10));
        WalletSteps.pin(forget.findViewById(R.id.verify_code_view), "112233");
        WalletSteps.pin(forget.findViewById(R.id.verify_code_view), "112233");
        assertTrue(WalletSteps.toast("支付密码重置成功"));
        WalletSteps.call(cb -> HttpClient.getInstance().verifyPayPwd("112233", cb));
    }

    @Test
    public void billsOfTheMonthAndABillsDetail() throws Exception {
        WalletSteps.walletUser();
        // Two top-ups: 20, then 30.5.
        WalletSteps.alipayTopUp(20);
        WalletSteps.alipayTopUp(30.5);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.ll_bill).performClick();
        MyBillListActivity bills = YixinTestSupport.followNext(MyBillListActivity.class, 10);
        RecyclerView rv = bills.findViewById(R.id.rv);
        assertTrue(YixinTestSupport.waitFor(() -> rv.getAdapter().getItemCount() >= 2, 10));
        View first = WalletSteps.row(rv, 0);
        // The newest bill comes first, so row 0 is the 30.5 top-up.
        assertEquals("+30.5元", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
        first.performClick();
        BillDetailActivity detail = YixinTestSupport.followNext(BillDetailActivity.class, 10);
        assertEquals("+ 30.50元", ((TextView) detail.findViewById(R.id.tv_money)).getText().toString());
        // The balances around that bill are 20.00 before and 20 + 30.5 = 50.50 after.
        assertEquals("20.00元", ((TextView) detail.findViewById(R.id.tv_before)).getText().toString());
        assertEquals("50.50元", ((TextView) detail.findViewById(R.id.tv_after)).getText().toString());

        MyWalletActivity2 cloud = Robolectric.buildActivity(MyWalletActivity2.class).setup().get();
        cloud.findViewById(R.id.ll_bill).performClick();
        MyBillListActivity yunBills = YixinTestSupport.followNext(MyBillListActivity.class, 10);
        // The cloud wallet has no bills, so its list shows the empty view tv_no.
        assertTrue(YixinTestSupport.waitFor(() -> yunBills.findViewById(R.id.tv_no).getVisibility() == View.VISIBLE, 10));
    }
}
