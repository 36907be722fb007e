/*
 * Drives the chat input panel under Robolectric to send group share, cloud share, exclusive and
 * one-to-one red packets; one further test follows the real-name and pay-password prompts instead.
 * Each paying test creates its users and team or peer, opens the session from
 * MainActivity.instance, taps "+" and a red-packet action, then fills the red-packet screen and
 * confirms with the pay password. Success is checked three ways: the screen finishing, the
 * greeting in the session's last row, and the balance the server reports afterwards.
 */
package com.dalrato.yixin.uikit;

import static com.dalrato.yixin.YixinTestSupport.*;
import static com.dalrato.yixin.uikit.ChatSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyrenix.project_base.http.HttpClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.redpacket.GroupRedPacketActivity;
import com.dalrato.yixin.ui.activity.redpacket.GroupRedPacketActivity2;
import com.dalrato.yixin.ui.activity.redpacket.GroupShareRedFragment;
import com.dalrato.yixin.ui.activity.redpacket.GroupShareRedFragment2;
import com.dalrato.yixin.ui.activity.redpacket.P2pRedPacketActivity;
import com.dalrato.yixin.ui.activity.redpacket.PersonalRedFragment;
import com.dalrato.yixin.ui.activity.redpacket.RedPacketDetailActivity2;
import com.dalrato.yixin.ui.activity.selfinfo.NameAuthenticationActivity;
import com.dalrato.yixin.ui.activity.wallet.SetPayPwdActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.sdk.NimStore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Jobs 2–4 of "Chat sessions and red packets": group share, exclusive and P2P red packets, sent from the chat's input panel. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketSendJobsTest {

    /**
     * Runs after every test, including one whose assertion failed, so closeAll is never skipped.
     */
    @After
    public void close() {
        closeAll();
    }

    static MessageActivity teamSession(String tid) throws Exception {
        NimUIKit.startTeamSession(MainActivity.instance, tid);
        return followNext(MessageActivity.class, 5);
    }

    /** "+" then the action with this label. */
    static void action(MessageActivity session, String label) {
        // Both clicks search the session's decor view; "+" goes first so that the action with the
        // given label can then be clicked, as a user would.
        click(session.getWindow().getDecorView(), "+");
        click(session.getWindow().getDecorView(), label);
    }

    /** The page of the red-packet screen once its balance has come. */
    static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        // Polls with waitFor and 10 until a fragment of the given type is attached, failing the
        // test otherwise; the second stream repeats the search because anyMatch yields only a
        // boolean.
        assertTrue(waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance), 10));
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /**
     * setText fires the field's text listeners as typing would, which is how the share test sees a
     * count of 5 come back as 2.
     */
    static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * Asks for the cloud wallet when yun is true and the ordinary one otherwise; getDouble throws
     * JSONException if "balance" is missing or not a number, failing the test.
     */
    static double balance(boolean yun) throws Exception {
        return new JSONObject(call(cb -> {
            if (yun) {
                HttpClient.getInstance().getYunBalance(cb);
            } else {
                HttpClient.getInstance().getBalance(cb);
            }
        })).getDouble("balance");
    }

    /**
     * Calling equals on the expected text keeps a null latest toast from throwing; a timeout
     * returns false, so callers assert the result.
     */
    static boolean toast(String text) {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10);
    }

    @Test
    public void groupShareRedPacketIsPaidAndPostedIntoTheGroup() throws Exception {
        // b is created before a so that its [1] value can go into the member list; together with
        // a, that gives the two members counted below.
        String[] b = user("小北");
        String[] a = payer("小南", 100, false);
        String tid = NimStore.createTeam(a[1], "红包群", "", Arrays.asList(b[1]));
        MessageActivity team = teamSession(tid);

        action(team, "红包");
        GroupRedPacketActivity screen = followNext(GroupRedPacketActivity.class, 10);
        View share = page(screen, GroupShareRedFragment.class);
        assertEquals("本群共2人", ((TextView) share.findViewById(R.id.tv_member)).getText().toString());
        // a cleared amount is no amount
        type(share, R.id.et_money, "10");
        // Typing 10 first makes the field reach empty through an edit rather than by starting
        // blank.
        type(share, R.id.et_money, "");
        share.findViewById(R.id.tv_confirm).performClick();
        assertTrue(toast("请输入红包金额"));
        type(share, R.id.et_money, "10");
        type(share, R.id.et_count, "5");
        // no more packets than members
        assertEquals("2", ((EditText) share.findViewById(R.id.et_count)).getText().toString());
        type(share, R.id.et_content, "周末快乐");

        // a wrong pay password: the server refuses and nothing is paid
        share.findViewById(R.id.tv_confirm).performClick();
        // Any password but PAY works here; the screen must stay open because the same share page
        // is confirmed again right after with the right one.
        typePayPwd("654321");
        assertTrue(toast("支付密码错误"));
        assertFalse(screen.isFinishing());

        share.findViewById(R.id.tv_confirm).performClick();
        typePayPwd(PAY);
        assertTrue(waitFor(screen::isFinishing, 10));
        lastRow(team, "周末快乐");
        // 90.0 is the 100 given to payer less the 10 just sent; the 0.001 delta absorbs double
        // rounding.
        assertEquals(90.0, balance(false), 0.001);

        // more than the balance: the top-up prompt instead of the pay password
        action(team, "红包");
        GroupRedPacketActivity again = followNext(GroupRedPacketActivity.class, 10);
        View page = page(again, GroupShareRedFragment.class);
        // 95 is set against the 90 left after the first packet.
        type(page, R.id.et_money, "95");
        type(page, R.id.et_count, "1");
        page.findViewById(R.id.tv_confirm).performClick();
        // getLatestDialog reads the newest dialog, so idle runs first to let the confirm click's
        // pending work show it.
        idle();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "钱包余额不足"));
    }

    @Test
    public void cloudShareRedPacketIsPaidFromTheCloudWallet() throws Exception {
        String[] b = realNamed("小北");
        String[] a = payer("小南", 50, true);
        String tid = NimStore.createTeam(a[1], "云红包群", "", Arrays.asList(b[1]));
        MessageActivity team = teamSession(tid);

        action(team, "云红包");
        GroupRedPacketActivity2 screen = followNext(GroupRedPacketActivity2.class, 10);
        View share = page(screen, GroupShareRedFragment2.class);
        type(share, R.id.et_money, "8.8");
        type(share, R.id.et_count, "2");
        share.findViewById(R.id.tv_confirm).performClick();
        typePayPwd(PAY);
        assertTrue(waitFor(screen::isFinishing, 10));
        // an empty greeting sends the field's hint
        String note = ((EditText) share.findViewById(R.id.et_content)).getHint().toString();
        lastRow(team, note);
        // 41.2 is the 50 given to payer less the 8.8 sent.
        assertEquals(41.2, balance(true), 0.001);
        leave(team);

        // a member opens it: paid into the cloud wallet
        signIn(b[0]);
        // Opened again after b has signed in, the same team session is now seen by a member who
        // did not send the packet.
        MessageActivity member = teamSession(tid);
        RedPacketOpenJobsTest.tap(member, note);
        RedPacketOpenJobsTest.dialog().findViewById(R.id.iv_receive).performClick();
        followNext(RedPacketDetailActivity2.class, 10);
        // Only a positive cloud balance is asserted, not a specific share of the 8.8.
        assertTrue(balance(true) > 0);
    }

    @Test
    public void exclusiveRedPacketGoesToTheChosenMember() throws Exception {
        String[] b = user("小北");
        String[] c = user("小西");
        String[] a = payer("小南", 100, false);
        String tid = NimStore.createTeam(a[1], "专属群", "", Arrays.asList(b[1], c[1]));
        MessageActivity team = teamSession(tid);

        action(team, "红包");
        GroupRedPacketActivity screen = followNext(GroupRedPacketActivity.class, 10);
        View personal = page(screen, PersonalRedFragment.class);
        personal.findViewById(R.id.ll_choose).performClick();
        // The chooser intent is kept because receiveResult matches the result to the
        // startActivityForResult call that used this intent.
        Intent chooser = nextStarted(5);
        assertNotNull(chooser);
        ArrayList<String> chosen = new ArrayList<>(Arrays.asList(c[1]));
        // Hands back c's [1] value under RESULT_DATA as if the chooser had returned OK; idle then
        // lets the page show the chosen name.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().putStringArrayListExtra("RESULT_DATA", chosen));
        idle();
        assertEquals("小西", ((TextView) personal.findViewById(R.id.tv_who)).getText().toString());
        type(personal, R.id.et_money, "6.66");
        type(personal, R.id.et_content, "给小西");
        personal.findViewById(R.id.tv_confirm).performClick();
        typePayPwd(PAY);
        assertTrue(waitFor(screen::isFinishing, 10));
        lastRow(team, "给小西");
        // 93.34 is 100 less the 6.66 sent to c.
        assertEquals(93.34, balance(false), 0.001);
    }

    @Test
    public void p2pRedPacketIsPaidAndPostedIntoTheChat() throws Exception {
        String[] b = user("小北");
        payer("小南", 100, false);
        NimUIKit.startP2PSession(MainActivity.instance, b[1]);
        MessageActivity chat = followNext(MessageActivity.class, 5);

        action(chat, "红包");
        P2pRedPacketActivity screen = followNext(P2pRedPacketActivity.class, 10);
        // the balance is loaded behind the loading dialog; confirming before it arrives asks for a top-up
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 5));
        ((EditText) screen.findViewById(R.id.et_money)).setText("12");
        ((EditText) screen.findViewById(R.id.et_content)).setText("请你喝茶");
        screen.findViewById(R.id.tv_confirm).performClick();
        typePayPwd(PAY);
        assertTrue(waitFor(screen::isFinishing, 10));
        lastRow(chat, "请你喝茶");
        // 88.0 is 100 less the 12 sent.
        assertEquals(88.0, balance(false), 0.001);
        leave(chat);
        // Back on the main screen, the first ListView in its window must come to show the greeting
        // behind the [亿信红包] prefix.
        ListView recents = find(MainActivity.instance.getWindow().getDecorView(), ListView.class);
        assertTrue(waitFor(() -> findText(recents, "[亿信红包]请你喝茶") != null, 5));
    }

    @Test
    public void redPacketAsksForRealNameThenPayPassword() throws Exception {
        String[] b = user("小北");
        // a comes from user rather than payer, and the test expects that account to have neither a
        // real name nor a pay password yet.
        String[] a = user("小南");
        NimUIKit.startP2PSession(MainActivity.instance, b[1]);
        MessageActivity chat = followNext(MessageActivity.class, 5);

        action(chat, "红包");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您尚未实名认证") != null, 10));
        clickText("去认证");
        assertEquals(NameAuthenticationActivity.class.getName(), nextStarted(5).getComponent().getClassName());

        // Once a's real name is set, the same action opens the screen, and the next gate is the
        // pay password.
        realName(a[0]);
        action(chat, "红包");
        P2pRedPacketActivity screen = followNext(P2pRedPacketActivity.class, 10);
        ((EditText) screen.findViewById(R.id.et_money)).setText("5");
        screen.findViewById(R.id.tv_confirm).performClick();
        // idle lets the prompt raised by the confirm click be shown before clickText looks for its
        // 去设置 button.
        idle();
        clickText("去设置");
        assertEquals(SetPayPwdActivity.class.getName(), nextStarted(5).getComponent().getClassName());
    }
}
