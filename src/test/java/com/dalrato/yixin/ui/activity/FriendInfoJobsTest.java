package com.dalrato.yixin.ui.activity;

import static com.dalrato.yixin.YixinTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrenix.project_base.AppClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.add.FriendNoteActivity;
import com.dalrato.yixin.ui.activity.add.SearchFriendActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nim.uikit.business.session.module.list.TransmitActivity;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

/** Job 4 of "Friends and contacts": a friend's profile (alias, card, chat, block, delete). */
@RunWith(RobolectricTestRunner.class)
public class FriendInfoJobsTest {
    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Set by friends() and read by profile() and the tests; JUnit builds a new instance for each
     * test, so nothing carries over.
     */
    private String phoneB;
    private String[] b;
    private MainActivity main;

    /** B, then A signed in with B as friend. */
    private void friends(String nameA, String nameB) throws Exception {
        // B signs in first only so that imUser can capture its IM accid and token; A's later login
        // replaces B as the current user.
        phoneB = newPhone();
        register(phoneB, nameB, "secret1");
        login(phoneB, "secret1");
        b = imUser();
        String phoneA = newPhone();
        register(phoneA, nameA, "secret1");
        main = login(phoneA, "secret1");
        // DIRECT_ADD makes B a friend without a request for B to accept; idle runs what the IM
        // posts back.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(b[0], VerifyType.DIRECT_ADD));
        idle();
    }

    private FriendInfoActivity profile() throws Exception {
        FriendInfoActivity.start(main, b[0]);
        return followNext(FriendInfoActivity.class, 5);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, returning the first TextView whose whole text matches. Unlike clickText it
     * returns the TextView itself, not a clickable parent, and "昵称：阿蓝" would not match "阿蓝".
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void avatarAliasAndChat() throws Exception {
        friends("小安", "小蓝");
        FriendInfoActivity info = profile();
        assertEquals("小蓝", text(info, R.id.tv_name));
        // With no alias set, the name row shows B's registered name and the nickname row is gone.
        assertEquals(View.GONE, info.findViewById(R.id.tv_nick).getVisibility());
        info.findViewById(R.id.iv_head).performClick();
        assertEquals(ShowImageActivity.class.getName(), nextStarted(5).getComponent().getClassName());

        info.findViewById(R.id.ll_set_nick).performClick();
        Intent asked = nextStarted(5);
        FriendNoteActivity note = follow(asked);
        ((EditText) note.findViewById(R.id.et_remark)).setText("  ");
        // Blanks count as empty: the save is refused with a toast and the screen stays open.
        note.findViewById(R.id.ll_right).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) note.findViewById(R.id.et_remark)).setText("阿蓝 ");
        // The trailing space is dropped, so the alias is stored and shown as 阿蓝.
        note.findViewById(R.id.ll_right).performClick();
        assertTrue(waitFor(note::isFinishing, 5));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Once the result is handed back, the name row shows the alias and the nickname row shows
        // the registered name.
        shadowOf(info).receiveResult(asked, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        assertEquals("阿蓝", text(info, R.id.tv_name));
        assertEquals("昵称：小蓝", text(info, R.id.tv_nick));
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_nick).getVisibility());
        // The alias lands where the UI kit's contact provider reads it, so the chat title uses it
        // too.
        assertEquals("阿蓝", NimUIKit.getContactProvider().getAlias(b[0]));

        info.findViewById(R.id.tv_send_msg).performClick();
        Intent chat = nextStarted(5);
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(b[0], chat.getStringExtra("account"));
        assertNotNull("titled with the alias", withText(follow(chat).getWindow().getDecorView(), "阿蓝"));
    }

    @Test
    public void cardSharedIntoChatOpensTheStrangerCard() throws Exception {
        String phoneC = newPhone();
        register(phoneC, "小曹", "secret1");
        login(phoneC, "secret1");
        // C registers and signs in first so that its accid exists; friends() then leaves A signed
        // in.
        String accidC = AppClient.getAccount();
        friends("小安", "小蓝");
        String accidA = AppClient.getAccount();
        // A's message to C gives A a recent chat with C, which is the single entry the picker is
        // expected to list.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(accidC, SessionTypeEnum.P2P, "在吗"), false);

        FriendInfoActivity info = profile();
        info.findViewById(R.id.ll_card).performClick();
        Intent asked = nextStarted(5);
        TransmitActivity pick = follow(asked);
        RecyclerView rv = pick.findViewById(R.id.rv);
        assertTrue(waitFor(() -> rv.getChildCount() == 1, 5));
        rv.getChildAt(0).performClick();
        assertTrue(pick.isFinishing());
        // Passing the picker's result back makes the profile send B's card into C's chat.
        shadowOf(info).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // C opens the chat with A and taps the card
        MainActivity mainC = login(phoneC, "secret1");
        NimUIKit.startP2PSession(mainC, accidA);
        MessageActivity chat = followNext(MessageActivity.class, 5);
        View[] card = new View[1];
        // Waits for the chat to show the card with B's name; the array lets the lambda keep the
        // view it found.
        assertTrue(waitFor(() -> (card[0] = withText(chat.getWindow().getDecorView(), "小蓝")) != null, 5));
        View tap = card[0];
        // Climbs from the name text to the nearest ancestor with a click listener, which is the
        // card's tap target.
        while (!tap.hasOnClickListeners()) {
            tap = (View) tap.getParent();
        }
        tap.performClick();
        // B is not C's friend, so the card opens SearchFriendActivity with B's accid.
        SearchFriendActivity stranger = followNext(SearchFriendActivity.class, 5);
        assertEquals(b[0], stranger.getIntent().getStringExtra("search_accid"));
        assertEquals("小蓝", text(stranger, R.id.tv_name));
    }

    @Test
    public void blockStopsTheirMessagesUnblockAndDelete() throws Exception {
        friends("小安", "小蓝");
        String accidA = AppClient.getAccount();
        FriendInfoActivity info = profile();
        // Holds the code of the latest send answer, and stays 0 until one arrives.
        AtomicInteger sent = new AtomicInteger();
        Runnable bWrites = () -> asImUser(b, () -> NIMClient.getService(MsgService.class)
                .sendMessage(MessageBuilder.createTextMessage(accidA, SessionTypeEnum.P2P, "hi"), false)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        sent.set(code);
                    }
                }));

        info.findViewById(R.id.sb_blank).performClick();
        assertTrue(waitFor(() -> "加入黑名单成功".equals(ShadowToast.getTextOfLatestToast()), 5));
        assertTrue(NIMClient.getService(FriendService.class).isInBlackList(b[0]));
        bWrites.run();
        // While A blocks B, B's send is answered with RES_IN_BLACK_LIST.
        assertTrue(waitFor(() -> sent.get() == ResponseCode.RES_IN_BLACK_LIST, 5));
        // A second profile screen shows the switch on from the stored block state; the test keeps
        // working on the first screen.
        assertTrue(((SwitchButton) profile().findViewById(R.id.sb_blank)).getCheck());

        info.findViewById(R.id.sb_blank).performClick();
        assertTrue(waitFor(() -> "移除黑名单成功".equals(ShadowToast.getTextOfLatestToast()), 5));
        assertFalse(NIMClient.getService(FriendService.class).isInBlackList(b[0]));
        bWrites.run();
        // sent still holds the blacklist code from before, so waiting for RES_SUCCESS proves that
        // a fresh answer came in.
        assertTrue(waitFor(() -> sent.get() == ResponseCode.RES_SUCCESS, 5));

        info.findViewById(R.id.tv_delete).performClick();
        // Lets the confirmation dialog's fragment commit so that it can be found by its tag.
        idle();
        DialogFragment confirm = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("CircleDialog");
        withText(confirm.getDialog().getWindow().getDecorView(), "确定").performClick();
        // Confirming removes B and finishes the profile; the friendship is then checked from both
        // sides.
        assertTrue(waitFor(info::isFinishing, 5));
        assertEquals("移除成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(NIMClient.getService(FriendService.class).isMyFriend(b[0]));
        asImUser(b, () -> assertFalse(NIMClient.getService(FriendService.class).isMyFriend(accidA)));
    }
}
