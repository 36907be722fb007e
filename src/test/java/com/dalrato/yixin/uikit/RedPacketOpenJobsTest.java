package com.dalrato.yixin.uikit;

import static com.dalrato.yixin.YixinTestSupport.*;
import static com.dalrato.yixin.uikit.ChatSteps.*;
import static com.dalrato.yixin.uikit.RedPacketSendJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.witget.ReceiveRedDialog;
import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.redpacket.GroupRedPacketActivity;
import com.dalrato.yixin.ui.activity.redpacket.P2pRedDetailActivity;
import com.dalrato.yixin.ui.activity.redpacket.PersonalRedFragment;
import com.dalrato.yixin.ui.activity.redpacket.RedPacketDetailActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.sdk.NimStore;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Jobs 5–6 of "Chat sessions and red packets": opening a red packet from its bubble, and its details. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketOpenJobsTest {

    @After
    public void close() {
        closeAll();
    }

    /** Taps the bubble of the last message and waits for the red-packet dialog. */
    static void tap(MessageActivity session, String note) {
        // bri_send lies inside the bubble; tapBubble climbs from it to the view that takes the
        // click.
        tapBubble(lastRow(session, note).findViewById(R.id.bri_send));
    }

    static ReceiveRedDialog dialog() {
        // Checks both the type and isShowing, since the latest dialog may still be an earlier or
        // loading dialog.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReceiveRedDialog && ShadowDialog.getLatestDialog().isShowing(), 10));
        return (ReceiveRedDialog) ShadowDialog.getLatestDialog();
    }

    static String status(MessageActivity session, String note) {
        return text(lastRow(session, note), R.id.tv_bri_target_send);
    }

    @Test
    public void groupRedPacketIsOpenedOnceThenShowsTakenAndTheDetails() throws Exception {
        String[] b = realNamed("小北");
        String[] c = realNamed("小西");
        // payer signs 小南 in last, so the send below goes out as 小南.
        String[] a = payer("小南", 100, false);
        String tid = NimStore.createTeam(a[1], "抢红包群", "", Arrays.asList(b[1], c[1]));
        // Arguments: 5 yuan, 1 packet, the note, the group and the pay password.
        call(cb -> HttpClient.getInstance().sendShareRed(5, 1, "手慢无", tid, PAY, cb));

        // 小北 opens it: the dialog, then the details with what was taken
        signIn(b[0]);
        MessageActivity team = teamSession(tid);
        // Before anyone opens it, the bubble reads as not yet taken.
        assertEquals("领取红包", status(team, "手慢无"));
        tap(team, "手慢无");
        Dialog open = dialog();
        assertEquals("小南的红包", text(open.getWindow().getDecorView(), R.id.tv_sender));
        open.findViewById(R.id.iv_receive).performClick();
        RedPacketDetailActivity detail = followNext(RedPacketDetailActivity.class, 10);
        assertEquals("5.00", text(detail.getWindow().getDecorView(), R.id.tv_money));
        // One packet of one taken, 5.00 of 5.00 yuan.
        assertEquals("领取1/1个 ，共5.00/5.00元", text(detail.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView takers = detail.findViewById(R.id.rv);
        assertEquals(1, takers.getAdapter().getItemCount());
        // 小北 only passed the real-name check and had no money, so the balance is exactly the
        // share: 0 + 5.
        assertEquals(5.0, balance(false), 0.001);
        // the still-open chat draws the bubble taken
        assertEquals("已领取", status(team, "手慢无"));

        // the status is kept: the bubble reads taken, and a tap goes straight to the details
        leave(team);
        MessageActivity again = teamSession(tid);
        assertEquals("已领取", status(again, "手慢无"));
        tap(again, "手慢无");
        followNext(RedPacketDetailActivity.class, 10);
        leave(again);

        // 小西 comes too late: all taken
        signIn(c[0]);
        tap(teamSession(tid), "手慢无");
        Dialog late = dialog();
        assertEquals("红包已被抢完", text(late.getWindow().getDecorView(), R.id.tv_content));
        // Hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, late.findViewById(R.id.iv_receive).getVisibility());
        late.findViewById(R.id.tv_detail).performClick();
        RedPacketDetailActivity lateDetail = followNext(RedPacketDetailActivity.class, 10);
        // Waits because the details text arrives after the screen opens.
        assertTrue(waitFor(() -> "红包已被抢完".equals(text(lateDetail.getWindow().getDecorView(), R.id.tv_sub_content)), 10));

        // the sender's Messages tab tells who opened it; the others don't get that notice
        MainActivity sender = signIn(a[0]);
        ListView recents = find(sender.getWindow().getDecorView(), ListView.class);
        assertTrue(waitFor(() -> findText(recents, "小北领取了你的红包") != null, 10));
        // and so does the group chat, as a line of its own
        MessageActivity own = teamSession(tid);
        lastRow(own, "小北领取了你的红包");
        // The notice shows as readable text, not the generic "[自定义消息]" placeholder.
        assertNull(findText(list(own), "[自定义消息]"));
    }

    @Test
    public void p2pRedPacketIsOpenedByThePeerAndTheSenderSeesTheDetails() throws Exception {
        String[] b = realNamed("小北");
        String[] a = payer("小南", 100, false);
        call(cb -> HttpClient.getInstance().sendP2pRed(12, b[1], "请你喝茶", PAY, cb));

        // the sender's own packet opens its details: waiting for the peer
        NimUIKit.startP2PSession(MainActivity.instance, b[1]);
        MessageActivity own = followNext(MessageActivity.class, 5);
        tap(own, "请你喝茶");
        P2pRedDetailActivity mine = followNext(P2pRedDetailActivity.class, 10);
        // Here the amount has one decimal place (12.0), unlike the two places (5.00) on the group
        // details.
        assertTrue(waitFor(() -> "红包共12.0元   等待对方领取".equals(text(mine.getWindow().getDecorView(), R.id.tv_title)), 10));
        leave(own);

        signIn(b[0]);
        NimUIKit.startP2PSession(MainActivity.instance, a[1]);
        MessageActivity chat = followNext(MessageActivity.class, 5);
        tap(chat, "请你喝茶");
        dialog().findViewById(R.id.iv_receive).performClick();
        P2pRedDetailActivity detail = followNext(P2pRedDetailActivity.class, 10);
        assertTrue(waitFor(() -> "12.0元".equals(text(detail.getWindow().getDecorView(), R.id.tv_money)), 10));
        assertEquals("小北", text(detail.getWindow().getDecorView(), R.id.tv_name));
        // 小北 started with nothing, so 0 + 12 = 12.
        assertEquals(12.0, balance(false), 0.001);
        leave(chat);
        // Opened again as 小北 to see the status kept after leaving.
        NimUIKit.startP2PSession(MainActivity.instance, a[1]);
        assertEquals("已领取", status(followNext(MessageActivity.class, 5), "请你喝茶"));
    }

    @Test
    public void expiredAndExclusiveRedPackets() throws Exception {
        String[] b = realNamed("小北");
        String[] c = realNamed("小西");
        String[] a = payer("小南", 100, false);
        String tid = NimStore.createTeam(a[1], "规则群", "", Arrays.asList(b[1], c[1]));
        call(cb -> HttpClient.getInstance().sendShareRed(10, 2, "过期红包", tid, PAY, cb));
        call(cb -> HttpClient.getInstance().sendPersonnalRed(3, b[1], "给小北的", tid, PAY, cb));
        // 100 − 10 − 3 = 87.
        assertEquals(87.0, balance(false), 0.001);

        // the member it is for opens the exclusive packet
        signIn(b[0]);
        MessageActivity team = teamSession(tid);
        tap(team, "给小北的");
        ReceiveRedDialog open = dialog();
        assertEquals(View.VISIBLE, open.findViewById(R.id.iv_receive).getVisibility());
        open.findViewById(R.id.iv_receive).performClick();
        followNext(RedPacketDetailActivity.class, 10);
        // 小北 started with nothing: 0 + 3.
        assertEquals(3.0, balance(false), 0.001);
        leave(team);

        // the other members don't get it listed; a day later the share packet has expired
        signIn(c[0]);
        MessageActivity others = teamSession(tid);
        lastRow(others, "过期红包");
        // The exclusive packet for 小北 is not listed for the other member.
        assertNull(findText(list(others), "给小北的"));
        // 25 hours, more than a day, moves the share packet past its expiry.
        backend().passTime(25 * 60 * 60 * 1000L);
        try {
            tap(others, "过期红包");
            assertEquals("红包已过期", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        } finally {
            // the server's clock back for the tests after this one
            backend().passTime(-25 * 60 * 60 * 1000L);
        }
        leave(others);

        // and its money went back to the sender
        signIn(a[0]);
        // Nobody took the share packet, so its 10 came back: 87 + 10 = 97.
        assertEquals(97.0, balance(false), 0.001);
    }

    @Test
    public void detailsLeadToTheTakersProfileOrAnExclusivePacket() throws Exception {
        String[] b = realNamed("小北");
        String[] a = payer("小南", 100, false);
        String tid = NimStore.createTeam(a[1], "详情群", "", Arrays.asList(b[1]));
        call(cb -> HttpClient.getInstance().sendShareRed(4, 2, "看详情", tid, PAY, cb));
        signIn(b[0]);
        MessageActivity taker = teamSession(tid);
        tap(taker, "看详情");
        dialog().findViewById(R.id.iv_receive).performClick();
        // the big amount is the viewer's own share
        String share = text(followNext(RedPacketDetailActivity.class, 10).getWindow().getDecorView(), R.id.tv_money);
        // 小北 had no money before, so the wallet balance equals the share shown.
        assertEquals(balance(false), Double.parseDouble(share), 0.001);
        leave(taker);

        // the sender opens the details from the packet's dialog and taps the taker's avatar
        signIn(a[0]);
        tap(teamSession(tid), "看详情");
        dialog().findViewById(R.id.tv_detail).performClick();
        RedPacketDetailActivity detail = followNext(RedPacketDetailActivity.class, 10);
        RecyclerView takers = detail.findViewById(R.id.rv);
        assertTrue(waitFor(() -> takers.getAdapter().getItemCount() == 1, 10));
        // The share text is reused as the details format it; a share of 2.50 gives "领取1/2个
        // ，共2.50/4.00元".
        assertEquals("领取1/2个 ，共" + share + "/4.00元", text(detail.getWindow().getDecorView(), R.id.tv_title));
        // the sender took none of it: no amount of its own
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.tv_money).getVisibility());
        // Rows exist only after layout, so the list is laid out before getChildAt.
        laidOut(takers);
        assertEquals("小北", ((TextView) takers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        takers.getChildAt(0).findViewById(R.id.iv_head).performClick();
        // The avatar tap shows a popup; the latest popup window is that one.
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.ll_info).performClick();
        assertEquals(b[1], followNext(FriendInfoActivity.class, 5).getIntent().getStringExtra("account"));
        // the avatar placeholders ask for a new layout, which the small test screen gives the list none of
        laidOut(takers);
        takers.getChildAt(0).findViewById(R.id.iv_head).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_personnal).performClick();
        GroupRedPacketActivity exclusive = followNext(GroupRedPacketActivity.class, 10);
        assertEquals("小北", text(page(exclusive, PersonalRedFragment.class), R.id.tv_who));
        // Page 1 of the red-packet screen is the exclusive packet.
        assertEquals(1, ((ViewPager) exclusive.findViewById(R.id.view_content)).getCurrentItem());
    }
}
