/*
 * Runs chat scenarios against the IM SDK and the app's screens, switching users: ChatSteps.user
 * registers and signs in each user in turn, so the user created last is the viewer whose
 * MainActivity.instance drives the screens, while say sends in another user's name through
 * asImUser. The first test goes from a profile to a P2P chat, from the group list to a team chat
 * with a read-receipt request and the group details, and ends on the Messages tab's order and
 * unread counts. The second checks the pay helper's and the app helper's notices and a contact
 * card sent into a chat. Rows are found by their text after lists are laid out at 1080×1920.
 */
package com.dalrato.yixin.uikit;

import static com.dalrato.yixin.YixinTestSupport.*;
import static com.dalrato.yixin.uikit.ChatSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.add.SearchFriendActivity;
import com.dalrato.yixin.ui.activity.group.GroupDetailActivity;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.system_message.TeamListActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nim.uikit.business.session.module.list.TransmitActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Job 1 of "Chat sessions and red packets": P2P and team chat, and the Messages tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @After
    public void close() {
        closeAll();
    }

    /**
     * from is the {phone, accid, token} triple from ChatSteps.user; asImUser sends as that
     * account, so the message reaches the viewer as an incoming one.
     */
    private static void say(String[] from, String to, SessionTypeEnum type, String text) {
        asImUser(new String[]{from[1], from[2]}, () -> NIMClient.getService(MsgService.class)
                .sendMessage(MessageBuilder.createTextMessage(to, type, text), false));
    }

    /**
     * Fills the first EditText in the session's view tree and taps the view labelled 发送, which
     * ChatSteps.click climbs to its clickable parent.
     */
    private static void send(MessageActivity session, String text) {
        find(session.getWindow().getDecorView(), EditText.class).setText(text);
        click(session.getWindow().getDecorView(), "发送");
    }

    /** {title, digest, unread} of each row of the Messages tab. */
    private static String[] recent(ListView list, int i) {
        // Measuring and laying the list out at phone size makes it create row views, so getChildAt
        // has rows to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ViewGroup row = (ViewGroup) list.getChildAt(i);
        ViewGroup texts = (ViewGroup) row.getChildAt(1);
        // In a row, child 1 holds title and digest and child 1 of child 2 is the unread badge,
        // reported as empty text when hidden.
        TextView unread = (TextView) ((ViewGroup) row.getChildAt(2)).getChildAt(1);
        return new String[]{((TextView) texts.getChildAt(0)).getText().toString(), ((TextView) texts.getChildAt(1)).getText().toString(),
                unread.getVisibility() == View.VISIBLE ? unread.getText().toString() : ""};
    }

    @Test
    public void chatFromProfileAndGroupShowsOnMessagesTab() throws Exception {
        String[] b = user("小北");
        String[] a = user("小南");
        // 小南 was created last, so she is the signed-in viewer and MainActivity.instance is her
        // main screen.
        MainActivity main = MainActivity.instance;

        // a friend's profile → 发消息 → the P2P session; text goes both ways
        FriendInfoActivity.start(main, b[1]);
        followNext(FriendInfoActivity.class, 5).findViewById(R.id.tv_send_msg).performClick();
        MessageActivity p2p = followNext(MessageActivity.class, 5);
        send(p2p, "你好");
        lastRow(p2p, "你好");
        // Counted in 小北's name, 你好 is his single unread message, proving it reached him.
        asImUser(new String[]{b[1], b[2]}, () -> assertEquals(1, NIMClient.getService(MsgService.class).getTotalUnreadCount()));
        say(b, a[1], SessionTypeEnum.P2P, "收到");
        lastRow(p2p, "收到");
        leave(p2p);

        // a group from the group list → the team session
        String tid = NimStore.createTeam(a[1], "周末群", "", Collections.singletonList(b[1]));
        TeamListActivity teams = open(TeamListActivity.class);
        RecyclerView rv = teams.findViewById(R.id.rv);
        // The group list is laid out so the row of the group just created exists to be clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).performClick();
        MessageActivity team = followNext(MessageActivity.class, 5);
        send(team, "周六爬山");
        lastRow(team, "周六爬山");
        say(b, tid, SessionTypeEnum.Team, "好的");
        lastRow(team, "好的");
        // 已读回执 from the input panel: cancelled it sends nothing, confirmed its text goes to the group
        click(team.getWindow().getDecorView(), "+");
        click(team.getWindow().getDecorView(), "已读回执");
        // The read-receipt screen is answered twice through the same intent: cancelled must add no
        // message, OK with extra_content sends that text to the group.
        Intent ack = nextStarted(5);
        shadowOf(team).receiveResult(ack, Activity.RESULT_CANCELED, null);
        shadowOf(team).receiveResult(ack, Activity.RESULT_OK, new Intent().putExtra("extra_content", "收到请回复"));
        lastRow(team, "收到请回复");
        // the group's details from the title bar: quitting the group there closes its chat
        ((ViewGroup) findText(team.getWindow().getDecorView(), "周末群").getParent()).getChildAt(2).performClick();
        Intent details = nextStarted(5);
        assertEquals(GroupDetailActivity.class.getName(), details.getComponent().getClassName());
        shadowOf(team).receiveResult(details, Activity.RESULT_OK,
                new Intent().putExtra(GroupDetailActivity.RESULT_EXTRA_REASON, GroupDetailActivity.RESULT_EXTRA_REASON_QUIT));
        assertTrue(team.isFinishing());
        leave(team);

        // the Messages tab: digests and unread counts, the newest first, but the session pinned in the group's details on top
        NIMClient.getService(MsgService.class).addStickTopSession(tid, SessionTypeEnum.Team, "");
        say(b, a[1], SessionTypeEnum.P2P, "在吗");
        say(b, a[1], SessionTypeEnum.P2P, "[图]");
        ListView list = find(main.getWindow().getDecorView(), ListView.class);
        // Waits for both rows and the newest digest, since the tab updates only after the messages
        // arrive.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2 && "[图]".equals(recent(list, 1)[1]), 5));
        // The pinned team row has no badge: its messages were read while that session was open.
        assertArrayEquals(new String[]{"周末群", "收到请回复", ""}, recent(list, 0));
        // Unread is 2: 在吗 and [图] came after the P2P chat was left, while 收到 was read in the open
        // chat.
        assertArrayEquals(new String[]{"小北", "[图]", "2"}, recent(list, 1));
    }

    /** Job 7: the pay helper's and the app helper's notices in their chats, and a friend's card sent into a chat. */
    @Test
    public void helperNoticesAndCardMessage() throws Exception {
        String[] b = user("小北");
        String[] c = user("小西");
        // payer signs 小南 in last with 100 topped up through Alipay (yun false), which gives the
        // backend a top-up to post a notice for.
        String[] a = payer("小南", 100, false);
        MainActivity main = MainActivity.instance;
        // the backend posts a notice for the top-up; the IM cloud broadcasts the app helper's news
        NimStore.broadcast("yxhelper", new JSONObject().put("data", new JSONObject().put("KEY_YX_APP_TITLE", "版本更新")
                .put("KEY_YX_APP_TIME", "2026-12-13").put("KEY_YX_APP_CONTENT", "新版本已发布")).toString());
        ListView list = find(main.getWindow().getDecorView(), ListView.class);
        // Two rows: the newer app-helper notice first, then the pay helper's top-up notice, each
        // with one unread.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2, 5));
        assertArrayEquals(new String[]{"亿信助手", "版本更新", "1"}, recent(list, 0));
        assertArrayEquals(new String[]{"支付助手", "充值到账通知", "1"}, recent(list, 1));

        // recent has just laid the list out, so getChildAt finds the row view to pass with its
        // position and id.
        list.performItemClick(list.getChildAt(1), 1, 1);
        MessageActivity payHelper = followNext(MessageActivity.class, 5);
        // The top-up notice has its own layout, with the amount label and the payment channel.
        View notice = lastRow(payHelper, "充值到账通知");
        assertEquals("充值金额(元)", text(notice, R.id.tv_money_desc));
        assertNotNull(findText(notice, "支付宝"));
        leave(payHelper);
        list.performItemClick(list.getChildAt(0), 0, 0);
        MessageActivity appHelper = followNext(MessageActivity.class, 5);
        assertEquals("新版本已发布", text(lastRow(appHelper, "版本更新"), R.id.tv_content));
        leave(appHelper);

        // 小北's card, from his profile, to the chat with 小西
        say(c, a[1], SessionTypeEnum.P2P, "在吗");
        FriendInfoActivity.start(main, b[1]);
        FriendInfoActivity profile = followNext(FriendInfoActivity.class, 5);
        profile.findViewById(R.id.ll_card).performClick();
        Intent pick = nextStarted(5);
        TransmitActivity transmit = follow(pick);
        RecyclerView rv = transmit.findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(1, rv.getAdapter().getItemCount());
        // Picking the row finishes the picker; its code and intent are passed back to the profile,
        // and idle lets the card be sent.
        rv.getChildAt(0).performClick();
        assertTrue(transmit.isFinishing());
        shadowOf(profile).receiveResult(pick, shadowOf(transmit).getResultCode(), shadowOf(transmit).getResultIntent());
        idle();
        NimUIKit.startP2PSession(main, c[1]);
        // The chat with 小西 shows the card as its newest row, found by 小北's name.
        View card = lastRow(followNext(MessageActivity.class, 5), "小北");
        // 小西 is no friend of 小北's: the card leads to adding him
        tapBubble(card.findViewById(R.id.tv_name));
        assertEquals(SearchFriendActivity.class.getName(), nextStarted(5).getComponent().getClassName());
    }
}
