/*
 * Builds the shared wallet preconditions and steps over the app's HTTP client, along with UI
 * helpers for the wallet tests. user loads and stores the app config, registers a user and opens
 * the 我的 tab. walletUser adds real-name verification and a pay password on top. realName,
 * alipayTopUp, bindCard and bankTopUp send the same requests the screens send, and they read SMS
 * codes from the test backend. All of them go through call, which blocks until the HttpCallBack
 * answers and fails the test on an error. The remaining helpers type into views, lay out lists,
 * wait for text or toasts and tap dialog labels.
 */
package com.dalrato.yixin.ui.activity.wallet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.AppConfigInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.BankRequest;
import com.cyrenix.project_base.http.request.NewBornPayBindCardRequest;
import com.cyrenix.project_base.http.request.NewBornPayOrderRequest;
import com.cyrenix.project_base.http.request.NewBornPayOrderVerifyRequest;
import com.cyrenix.project_base.http.request.RealAuthRequest;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.witget.VerifyCodeView;
import com.dalrato.yixin.R;
import com.dalrato.yixin.YixinTestSupport;
import com.dalrato.yixin.ui.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Steps the wallet tests share: a signed-in user behind the wallet gates, money in, cards, dialogs. */
public final class WalletSteps {
    /**
     * The pay password walletUser sets, which tests reuse to pass the old-password check.
     */
    public static final String PAY_PWD = "135790";

    private WalletSteps() {
    }

    /** A fresh signed-in user on the 我的 tab, with neither real name nor pay password. */
    static MainActivity user() throws Exception {
        YixinTestSupport.backend();
        // the server's switches, fees and limits, kept as WelcomeActivity keeps them
        AtomicReference<AppConfigInfo> config = new AtomicReference<>();
        // The config is fetched and saved under "app_config" before the user registers.
        HttpClient.getInstance().getAppConfig(new HttpCallBack<AppConfigInfo>() {
            @Override
            public void onSuccess(AppConfigInfo data, int id) {
                config.set(data);
            }
        });
        assertTrue(YixinTestSupport.waitFor(() -> config.get() != null, 10));
        SPUtils.setObjectToShare("app_config", config.get());
        YixinTestSupport.registerAndLogin("钱包用户", "pwd123");
        MainActivity main = MainActivity.instance;
        // Opens the 我的 tab, where the wallet rows are.
        main.findViewById(R.id.rl_self).performClick();
        YixinTestSupport.idle();
        return main;
    }

    /** A fresh user who passed real-name verification and set the pay password (SetPayPwdActivity). */
    public static MainActivity walletUser() throws Exception {
        MainActivity main = user();
        realName();
        // SetPayPwdActivity is built directly, skipping the gate dialog the wallet tap would show.
        SetPayPwdActivity set = Robolectric.buildActivity(SetPayPwdActivity.class).setup().get();
        setPayPwd(set, PAY_PWD);
        return main;
    }

    /**
     * The same code is typed twice, once to enter and once to confirm, and the screen must then
     * finish.
     */
    static void setPayPwd(SetPayPwdActivity set, String pwd) {
        pin(set.findViewById(R.id.verify_code_view), pwd);
        pin(set.findViewById(R.id.verify_code_view), pwd);
        assertTrue(YixinTestSupport.waitFor(set::isFinishing, 10));
    }

    /** Real-name verification as NameAuthenticationActivity sends it. */
    static void realName() {
        RealAuthRequest request = new RealAuthRequest();
        request.yxuserid = AppClient.getYxuser().getId() + "";
        request.realname = "王小明";
        request.idcard = "11010119900307" + "123";
        // The 17-character number gets one check character picked by checkSum from the table. Here
        // the weighted sum is 174, 174 % 11 = 9, and index 9 of the table is '3'.
        request.idcard += "10X98765432".charAt(checkSum(request.idcard));
        request.phone = AppClient.getYxuser().getPhone();
        call(cb -> HttpClient.getInstance().realInfoAuth(request, cb));
    }

    /**
     * Multiplies each of the first 17 digits by its weight and returns the sum mod 11, which is
     * always an index 0..10 into the 11-character table in realName.
     */
    private static int checkSum(String id17) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id17.charAt(i) - '0') * w[i];
        }
        return sum % 11;
    }

    /** Tops the wallet up through Alipay, the test playing Alipay's payment notice. */
    public static void alipayTopUp(double money) throws Exception {
        // The order string is parsed for its trade number, and the backend is told that trade was
        // paid. It must return true for the top-up to count.
        String order = call(cb -> HttpClient.getInstance().reqAlipayInfo(money, cb));
        assertTrue(YixinTestSupport.backend().alipayPaid(InvestMoneyActivity.findTradeNo(order)));
    }

    /** Binds a card (create, then the SMS code) as BindBankActivity2 and BindBankCodeActivity send it; returns its id. */
    static String bindCard(String cardno) throws Exception {
        NewBornPayBindCardRequest request = new NewBornPayBindCardRequest();
        request.yxuserid = AppClient.getYxuser().getId() + "";
        request.phone = AppClient.getYxuser().getPhone();
        request.cardno = cardno;
        // Binding takes two steps: preBindCard returns JSON whose bankauthtradeid must go with the
        // SMS code to confirmBindCard.
        request.bankauthtradeid = new JSONObject(call(cb -> HttpClient.getInstance().preBindCard(request, cb)))
                .getString("bankauthtradeid");
        request.smsCode = YixinTestSupport.backend().lastSmsCode(request.phone);
        call(cb -> HttpClient.getInstance().confirmBindCard(request, cb));
        BankRequest list = new BankRequest();
        list.yxuserid = request.yxuserid;
        // The new card's id is not in the confirm answer, so the card list is fetched and matched
        // by card number. No match throws AssertionError.
        JSONArray cards = new JSONArray(call(cb -> HttpClient.getInstance().getBankList(list, cb)));
        for (int i = 0; i < cards.length(); i++) {
            if (cardno.equals(cards.getJSONObject(i).getString("cardno"))) {
                return cards.getJSONObject(i).getString("id");
            }
        }
        throw new AssertionError("card not bound");
    }

    /** Tops the cloud wallet up by a bound card and its SMS code, as InvestMoneyActivity2 and PayBankCodeActivity send it. */
    static void bankTopUp(String cardId, String money) throws Exception {
        NewBornPayOrderRequest order = new NewBornPayOrderRequest();
        order.yxuserid = AppClient.getYxuser().getId() + "";
        order.money = money;
        order.busitype = "1";
        order.phonetype = "1";
        order.bankcardid = cardId;
        // System.nanoTime gives a variate that differs on every call.
        order.variate = String.valueOf(System.nanoTime());
        NewBornPayOrderVerifyRequest verify = new NewBornPayOrderVerifyRequest();
        verify.yxuserid = order.yxuserid;
        // prePayBank answers with a rechargeid, which confirmPayBank needs together with the
        // latest SMS code sent to the user's phone.
        verify.rechargeid = new JSONObject(call(cb -> HttpClient.getInstance().prePayBank(order, cb))).getString("rechargeid");
        verify.smsCode = YixinTestSupport.backend().lastSmsCode(AppClient.getYxuser().getPhone());
        call(cb -> HttpClient.getInstance().confirmPayBank(verify, cb));
    }

    /** The list laid out on a phone-sized screen; returns its row at the position. */
    static View row(RecyclerView rv, int position) {
        // The list only creates child views once measured and laid out, here at 1080 × 1920.
        // getChildAt then picks among the laid-out children, so position matches an adapter
        // position only while the list is scrolled to the top.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(position);
    }

    /** Sends a request and returns its resultData; fails on an error answer. */
    public static String call(Consumer<HttpCallBack<String>> request) {
        // The holder takes either the String answer or the Exception, so one null check covers
        // both outcomes.
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String bean, int id) {
                // A null body is stored as "" so it still counts as an answer and is not mistaken
                // for no reply.
                result.set(bean == null ? "" : bean);
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                result.set(e);
            }
        });
        assertTrue("backend did not answer", YixinTestSupport.waitFor(() -> result.get() != null, 10));
        // Error answers become an AssertionError carrying the exception's message.
        if (result.get() instanceof Exception) {
            throw new AssertionError("backend refused: " + ((Exception) result.get()).getMessage());
        }
        return (String) result.get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        YixinTestSupport.idle();
    }

    /** Types a 6-digit code into a VerifyCodeView. */
    public static void pin(View verifyCodeView, String code) {
        ((VerifyCodeView) verifyCodeView).getEdit().setText(code);
        YixinTestSupport.idle();
    }

    public static boolean toast(String text) {
        return YixinTestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10);
    }

    static boolean text(Activity activity, int id, String text) {
        // Waits up to 10 until the view's text equals the expected string.
        return YixinTestSupport.waitFor(() -> text.contentEquals(((TextView) activity.findViewById(id)).getText()), 10);
    }

    /** The dialog shown last, once it is showing. */
    public static Dialog dialog() {
        YixinTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the view with this label in the dialog shown last. */
    static void tap(String label) {
        // The search runs inside the wait, so a dialog that appears or fills in late is still
        // found. It stops at the first showing dialog that holds the label.
        AtomicReference<View> button = new AtomicReference<>();
        assertTrue("no " + label + " in a dialog", YixinTestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            button.set(d == null || !d.isShowing() ? null : find(d.getWindow().getDecorView(), label));
            return button.get() != null;
        }, 10));
        button.get().performClick();
        YixinTestSupport.idle();
    }

    /**
     * Depth-first search that returns the first TextView, buttons included, whose text equals the
     * label, checking children in child order. It returns null if none matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
