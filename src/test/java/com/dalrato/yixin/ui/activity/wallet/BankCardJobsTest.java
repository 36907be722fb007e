/*
 * Checks the cloud wallet's bank card screen on Robolectric for a user who has already passed
 * real-name verification and set a pay password. One test walks the supported-bank list, then
 * binds a card through the UI with an SMS code, first wrong and then from a resend. Two more cards
 * are bound directly over HTTP through WalletSteps.bindCard. The test then checks the three-card
 * cap and unbinds one card. The card screen is held as an ActivityController so pause and resume
 * can reload its list after each change.
 */
package com.dalrato.yixin.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrenix.project_base.AppClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.YixinTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** 银行卡: the list, binding with an SMS code, the supported banks, the three-card cap, unbinding. */
@RunWith(RobolectricTestRunner.class)
public class BankCardJobsTest {

    @After
    public void tearDown() {
        YixinTestSupport.closeAll();
    }

    @Test
    public void bindACardWithTheCodeOfTheLastResendThenUnbindIt() throws Exception {
        WalletSteps.walletUser();
        MyWalletActivity2 cloud = Robolectric.buildActivity(MyWalletActivity2.class).setup().get();
        cloud.findViewById(R.id.ll_bank).performClick();
        // The intent the wallet tap started is built into a controller kept for the whole test, so
        // later pause/resume calls reload the same list.
        ActivityController<UserBankCards2Activity> screen =
                Robolectric.buildActivity(UserBankCards2Activity.class, YixinTestSupport.nextStarted(10)).setup();
        UserBankCards2Activity cards = screen.get();
        RecyclerView rv = cards.findViewById(R.id.rv_bankCard);

        cards.findViewById(R.id.txt_see_banks).performClick();
        SuportBankListActivity banks = YixinTestSupport.followNext(SuportBankListActivity.class, 10);
        RecyclerView bankRows = banks.findViewById(R.id.rv);
        assertEquals("中国工商银行", ((TextView) WalletSteps.row(bankRows, 0).findViewById(R.id.txt_name)).getText().toString());

        // With no cards bound, row 0 is the add row.
        WalletSteps.row(rv, 0).findViewById(R.id.tv_add_bank).performClick();
        BindBankActivity2 bind = YixinTestSupport.followNext(BindBankActivity2.class, 10);
        // The name field is filled from the real name WalletSteps.realName sent.
        assertTrue(WalletSteps.text(bind, R.id.cet_name, "王小明"));
        WalletSteps.type(bind, R.id.cet_bank, "6222021234567894");
        // The card number is shown grouped in fours.
        assertEquals("6222 0212 3456 7894", ((TextView) bind.findViewById(R.id.cet_bank)).getText().toString());
        String phone = AppClient.getYxuser().getPhone();
        WalletSteps.type(bind, R.id.cet_phone, phone);
        bind.findViewById(R.id.bt_login).performClick();
        BindBankCodeActivity code = YixinTestSupport.followNext(BindBankCodeActivity.class, 10);

        WalletSteps.type(code, R.id.et_verify_code, "000000");
        code.findViewById(R.id.tv_confirm).performClick();
        assertTrue(WalletSteps.toast("验证码错误"));
        // The main looper's clock is moved on 61 seconds before the resend, and the first code is
        // recorded so the wait below can tell when a new one is issued.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        String first = YixinTestSupport.backend().lastSmsCode(phone);
        code.findViewById(R.id.tv_get_code).performClick();
        assertTrue(YixinTestSupport.waitFor(() -> !first.equals(YixinTestSupport.backend().lastSmsCode(phone)), 10));
        WalletSteps.type(code, R.id.et_verify_code, YixinTestSupport.backend().lastSmsCode(phone));
        code.findViewById(R.id.tv_confirm).performClick();
        // Only the code from the last resend is accepted, after which the code screen finishes.
        assertTrue(YixinTestSupport.waitFor(code::isFinishing, 10));

        screen.pause().resume();
        // Two items are one bound card plus the add row.
        assertTrue(YixinTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2, 10));
        // The row shows the card's last four digits.
        assertEquals("7894", ((TextView) WalletSteps.row(rv, 0).findViewById(R.id.tv_bank_number)).getText().toString());

        // at three cards the add row refuses a fourth
        WalletSteps.bindCard("6228480000000000000");
        WalletSteps.bindCard("6225880000000000002");
        screen.pause().resume();
        // Four items are three cards plus the add row, which is now at index 3.
        assertTrue(YixinTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 4, 10));
        WalletSteps.row(rv, 3).findViewById(R.id.tv_add_bank).performClick();
        assertTrue(WalletSteps.toast("最多支持3张银行卡,如需添加请先解绑"));

        WalletSteps.row(rv, 0).findViewById(R.id.tv_delete).performClick();
        WalletSteps.tap("确定");
        // After the 确定 confirm, the list drops back to three items: two cards and the add row.
        assertTrue(YixinTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 3, 10));
    }
}
