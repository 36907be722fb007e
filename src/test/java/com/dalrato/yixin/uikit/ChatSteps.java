package com.dalrato.yixin.uikit;

import static com.dalrato.yixin.YixinTestSupport.*;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.BankRequest;
import com.cyrenix.project_base.http.request.NewBornPayBindCardRequest;
import com.cyrenix.project_base.http.request.NewBornPayOrderRequest;
import com.cyrenix.project_base.http.request.NewBornPayOrderVerifyRequest;
import com.cyrenix.project_base.http.request.RealAuthRequest;
import com.cyrenix.project_base.witget.VerifyCodeView;
import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.netease.nim.uikit.business.session.activity.MessageActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Steps the chat and red-packet tests share: users with money, the session's rows, the pay-password dialog. */
final class ChatSteps {
    /**
     * Login password every user in these steps registers and signs in with.
     */
    static final String PWD = "secret1";
    /**
     * Pay password that payer sets; send calls and typePayPwd must use this same value, and any
     * other is refused.
     */
    static final String PAY = "123456";

    private ChatSteps() {
    }

    /** Signs in on this phone, as the one user of the app: the main screen of whoever was signed in is gone. */
    static MainActivity signIn(String phone) throws Exception {
        // Leaves the previous user's main screen first, so MainActivity.instance afterwards
        // belongs to the user signing in now.
        if (MainActivity.instance != null) {
            leave(MainActivity.instance);
        }
        return login(phone, PWD);
    }

    /** Registers and signs in a user; returns {phone, accid, token}. */
    static String[] user(String name) throws Exception {
        String phone = newPhone();
        register(phone, name, PWD);
        signIn(phone);
        // Account and token are read after signIn, so they belong to this user and not the one
        // signed in before.
        return new String[]{phone, AppClient.getAccount(), AppClient.getYxuser().getToken()};
    }

    /** A signed-in user who has passed the real-name check. */
    static String[] realNamed(String name) throws Exception {
        String[] u = user(name);
        realName(u[0]);
        return u;
    }

    /** The signed-in user passes the real-name check (as on NameAuthenticationActivity). */
    static void realName(String phone) {
        RealAuthRequest real = new RealAuthRequest();
        real.yxuserid = AppClient.getYxuser().getId() + "";
        real.realname = "张三";
        real.idcard = "11010519491231002X";
        real.phone = phone;
        call(cb -> HttpClient.getInstance().realInfoAuth(real, cb));
    }

    /** A signed-in user with a real name, a pay password and money in the wallet (yun: the cloud wallet). */
    static String[] payer(String name, double money, boolean yun) throws Exception {
        String[] u = realNamed(name);
        String id = AppClient.getYxuser().getId() + "";
        // Must run after the real-name check and before any send, since every send passes PAY.
        call(cb -> HttpClient.getInstance().setPaypwd(PAY, cb));
        if (!yun) {
            // The order info must carry out_trade_no; if it does not, find() is false and group(1)
            // throws IllegalStateException.
            Matcher m = Pattern.compile("\"out_trade_no\":\"(\\w+)\"").matcher(call(cb -> HttpClient.getInstance().reqAlipayInfo(money, cb)));
            m.find();
            backend().alipayPaid(m.group(1));
        } else {
            NewBornPayBindCardRequest bind = new NewBornPayBindCardRequest();
            bind.yxuserid = id;
            bind.phone = u[0];
            bind.cardno = "6222020000000000000";
            // preBindCard has to answer before the SMS code is read, so the newest code for this
            // phone belongs to this binding.
            bind.bankauthtradeid = new JSONObject(call(cb -> HttpClient.getInstance().preBindCard(bind, cb))).getString("bankauthtradeid");
            bind.smsCode = backend().lastSmsCode(u[0]);
            call(cb -> HttpClient.getInstance().confirmBindCard(bind, cb));
            BankRequest banks = new BankRequest();
            banks.yxuserid = id;
            NewBornPayOrderRequest order = new NewBornPayOrderRequest();
            order.yxuserid = id;
            order.money = String.valueOf(money);
            // A freshly registered user has only the card just bound, so the first entry of the
            // bank list is that card.
            order.bankcardid = new JSONArray(call(cb -> HttpClient.getInstance().getBankList(banks, cb))).getJSONObject(0).getString("id");
            order.busitype = "1";
            order.phonetype = "1";
            // nanoTime gives each order its own value.
            order.variate = String.valueOf(System.nanoTime());
            NewBornPayOrderVerifyRequest verify = new NewBornPayOrderVerifyRequest();
            verify.yxuserid = id;
            verify.rechargeid = new JSONObject(call(cb -> HttpClient.getInstance().prePayBank(order, cb))).getString("rechargeid");
            // Read only after prePayBank, so the newest code for this phone belongs to this
            // recharge and not to the card binding.
            verify.smsCode = backend().lastSmsCode(u[0]);
            call(cb -> HttpClient.getInstance().confirmPayBank(verify, cb));
        }
        // signing in again brings the pay-password flag as the server now has it
        signIn(u[0]);
        return u;
    }

    /** Calls the backend as the app does; returns resultData as text, or throws with the server's message. */
    static String call(Consumer<HttpCallBack<String>> request) {
        // Holds a String on success or an Exception on error; null means no answer yet.
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String bean, int id) {
                // A null body becomes "" so that a successful empty answer is still told apart
                // from no answer.
                result.set(bean == null ? "" : bean);
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // compareAndSet keeps the first outcome: a later error never overwrites a success
                // or an earlier error.
                result.compareAndSet(null, e);
            }
        });
        // Passes 10 to waitFor as the limit; an answer that never comes fails the test here
        // instead of hanging it.
        if (!waitFor(() -> result.get() != null, 10)) {
            throw new AssertionError("backend did not answer");
        }
        if (result.get() instanceof Exception) {
            throw new AssertionError("backend refused: " + ((Exception) result.get()).getMessage());
        }
        return (String) result.get();
    }

    /** The session's message list laid out on a phone-sized screen. */
    static RecyclerView list(MessageActivity session) {
        return laidOut(find(session.getWindow().getDecorView(), RecyclerView.class));
    }

    /** The list laid out on a phone-sized screen (the test screen gives lists little room). */
    static RecyclerView laidOut(RecyclerView rv) {
        // Measure must come before layout; only rows that layout has bound are children, so
        // getChildAt sees nothing past them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Waits for a row of the session that shows this text, the newest such; returns that row. */
    static View lastRow(MessageActivity session, String shown) {
        AtomicReference<View> row = new AtomicReference<>();
        assertTrue("message " + shown, waitFor(() -> {
            // Laid out again on every poll, so messages that arrived since the last poll get rows.
            RecyclerView rv = list(session);
            // Scans from the bottom, so the newest row showing the text wins when several do.
            for (int i = rv.getChildCount() - 1; i >= 0; i--) {
                if (findText(rv.getChildAt(i), shown) != null) {
                    row.set(rv.getChildAt(i));
                    return true;
                }
            }
            return false;
        }, 10));
        return row.get();
    }

    /** Taps the message bubble that holds this view (the holder's content view takes the click). */
    static void tapBubble(View inner) {
        View v = inner;
        // Climbs to the nearest clickable ancestor; some ancestor must be clickable, or the walk
        // runs off the view tree and fails.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs the work the click posted, such as starting screens, before the caller checks
        // anything.
        idle();
    }

    /** Types the pay password into the dialog shown last. */
    static void typePayPwd(String pwd) {
        // Lets the dialog opened by the preceding click show, so getLatestDialog returns it.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((VerifyCodeView) dialog.findViewById(R.id.verify_code_view)).getEdit().setText(pwd);
        // Lets the work that typing the full password sets off run before the caller checks the
        // outcome.
        idle();
    }

    /** Clicks the view showing exactly this text under root. */
    static void click(View root, String label) {
        View v = findText(root, label);
        if (v == null) {
            throw new AssertionError("no " + label);
        }
        // Goes through tapBubble, so a label inside a row clicks the row that handles it.
        tapBubble(v);
    }

    static View findText(View view, String label) {
        // Matches the whole text exactly, not a substring; the search is depth-first, returns the
        // first match in tree order and returns null when none matches.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        // The view itself counts; depth-first, the first match in tree order, or null.
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void assertTrue(String what, boolean ok) {
        if (!ok) {
            throw new AssertionError(what);
        }
    }
}
