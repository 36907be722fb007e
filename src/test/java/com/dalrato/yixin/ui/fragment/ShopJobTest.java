/*
 * Checks that a shop page's request to pay, made through JsAndroidMethod.startPayment, is paid
 * from a wallet inside the app and answered by running the page's callback in its WebView. The
 * helper pay calls the bridge as the page would, checks the amount in the payment sheet, picks a
 * wallet option and types the pay password; onTop fills the ActivityManager task list so the
 * hosting screen is reported on top. The single test pays once from 精选 with a wrong and then the
 * right password, then fails a 我的订单 payment for lack of cloud balance, and ends by checking that
 * only the successful payment left the wallet.
 */
package com.dalrato.yixin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyrenix.project_base.http.HttpClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.YixinTestSupport;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.selfinfo.OrderCenterActivity;
import com.dalrato.yixin.ui.activity.wallet.WalletSteps;
import com.dalrato.yixin.utils.JsAndroidMethod;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** 精选 and 我的订单: the web page asks the bridge to pay; the app pays from the wallet and answers the page. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    @After
    public void tearDown() {
        YixinTestSupport.closeAll();
    }

    @Test
    public void shopOrderIsPaidFromTheWalletAndThePageIsTold() throws Exception {
        // walletUser returns the signed-in user's main screen; the 100 topped up is the balance
        // checked at the end.
        MainActivity main = WalletSteps.walletUser();
        WalletSteps.alipayTopUp(100);
        // The backend must know order SP2026001 at 25.5 yuan before the bridge asks to pay it.
        YixinTestSupport.backend().addShopOrder("SP2026001", 25.5);
        // rl_choice shows the 精选 page, whose WebView receives the payDone callback.
        main.findViewById(R.id.rl_choice).performClick();
        WebView page = main.findViewById(R.id.web_view);
        // onTop comes after the page is shown, so the task list names MainActivity while it pays.
        onTop(main);

        // 2550 is the amount in fen, 25.5 yuan, the text the sheet must show; fl_change picks the
        // wallet holding the 100.
        pay(main, "SP2026001", 2550, "25.5", R.id.fl_change, "000000");
        assertTrue(WalletSteps.toast("支付密码错误"));
        // The callback name payDone given to startPayment comes back as a javascript: URL carrying
        // the order number and FAILED.
        assertEquals("javascript:payDone('SP2026001','FAILED')", shadowOf(page).getLastEvaluatedJavascript());
        pay(main, "SP2026001", 2550, "25.5", R.id.fl_change, WalletSteps.PAY_PWD);
        assertTrue(WalletSteps.toast("支付成功"));
        assertEquals("javascript:payDone('SP2026001','SUCCESS')", shadowOf(page).getLastEvaluatedJavascript());

        // 我的订单 pays through the same bridge; the cloud wallet is empty
        YixinTestSupport.backend().addShopOrder("SP2026002", 10);
        main.findViewById(R.id.ll_order).performClick();
        OrderCenterActivity orders = YixinTestSupport.followNext(OrderCenterActivity.class, 10);
        // The order centre is another screen, so the task list must name it before its page pays.
        onTop(orders);
        // 1000 fen is 10 yuan; fl_change3 picks the cloud wallet, which holds nothing here.
        pay(orders, "SP2026002", 1000, "10", R.id.fl_change3, WalletSteps.PAY_PWD);
        assertTrue(WalletSteps.toast("余额不足"));
        assertEquals("javascript:payDone('SP2026002','FAILED')",
                shadowOf((WebView) orders.findViewById(R.id.web_view)).getLastEvaluatedJavascript());
        // Only the successful payment was taken: 100 − 25.5 = 74.5; the wrong-password and
        // no-balance attempts took nothing.
        double left = new JSONObject(WalletSteps.call(cb -> HttpClient.getInstance().getBalance(cb))).getDouble("balance");
        assertEquals(74.5, left, 0.001);
    }

    /** The page calls the bridge; the user picks the wallet in the sheet and types the pay password. */
    private static void pay(Activity host, String order, double fen, String shown, int wallet, String pwd) {
        // The last argument names the page function to call with the result; 两件商品 and 1 are passed
        // as the page would pass them.
        new JsAndroidMethod(host).startPayment(order, fen, "两件商品", 1, "payDone");
        // Lets queued work run so the payment sheet is showing before its amount is read.
        YixinTestSupport.idle();
        assertEquals("¥ " + shown, ((TextView) WalletSteps.dialog().findViewById(R.id.tv_money)).getText().toString());
        WalletSteps.dialog().findViewById(wallet).performClick();
        // Idles again so the password view is up before pin types into it.
        YixinTestSupport.idle();
        WalletSteps.pin(WalletSteps.dialog().findViewById(R.id.verify_code_view), pwd);
    }

    /** The system's task list, as ActivityManager reports it, with this screen on top. */
    private static void onTop(Activity screen) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(screen, screen.getClass());
        // One RunningTaskInfo whose topActivity is this screen becomes the whole task list of the
        // shadow ActivityManager.
        shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }
}
