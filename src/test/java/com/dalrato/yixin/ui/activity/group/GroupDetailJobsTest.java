/*
 * Robolectric tests for the group detail screen reached through openDetail, whose returned array
 * holds the detail screen at index 1 and, at index 0, the screen it was opened from. The owner
 * edits the name, nickname and announcement, toggles pinning and no-disturb, clears history,
 * reports and dismisses the group. A plain member is shown without owner rights and can quit; the
 * QR code is saved, shared and used to join, and members are invited, removed and opened. Each
 * result is checked in view text, toasts and the IM store through TeamService, MsgService or
 * team().
 */
package com.dalrato.yixin.ui.activity.group;

import static com.dalrato.yixin.YixinTestSupport.*;
import static com.dalrato.yixin.ui.activity.group.GroupSteps.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.WelcomeActivity;
import com.dalrato.yixin.ui.activity.set.ReportActivity;
import com.netease.nim.uikit.business.session.helper.GroupExtension;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamNicknameActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** Groups, jobs 3, 4 and 6: group details, the group QR code and joining by it, inviting and removing members. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailJobsTest {

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Opens the editor behind the given row, types text into field, presses ll_right and lets work
     * settle with idle. Only when the editor is ChangeGroupNameActivity does it hand control back
     * to host through returnTo; any other editor is returned as it stands.
     */
    private static Activity edit(Activity host, int row, int field, String text) throws Exception {
        host.findViewById(row).performClick();
        Intent started = nextStarted(5);
        Activity screen = follow(started);
        ((EditText) screen.findViewById(field)).setText(text);
        screen.findViewById(R.id.ll_right).performClick();
        idle();
        if (started.getComponent().getClassName().equals(ChangeGroupNameActivity.class.getName())) {
            returnTo(host, started, screen);
        }
        return screen;
    }

    @Test
    public void ownerRunsGroupDetails() throws Exception {
        String[] b = user("书友");
        String[] a = user("会长");
        String tid = NimStore.createTeam(a[0], "读书会", "", Arrays.asList(b[0]));
        MainActivity main = as(a);
        Activity detail = openDetail(main, tid)[1];
        // The title counts two members: the owner and b.
        assertEquals("群聊详情(2)", text(detail, R.id.txt_title));
        assertEquals("读书会", text(detail, R.id.tv_group_name));
        assertEquals("未设置", text(detail, R.id.tv_my_name));
        assertEquals("解散群聊", text(detail, R.id.tv_exit));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_group_manage).getVisibility());
        // Two member tiles plus the add and remove tiles make 4.
        assertEquals(4, tiles(detail));

        edit(detail, R.id.ll_group_name, R.id.et_remark, "读书会·春");
        assertTrue(waitFor(() -> "读书会·春".equals(text(detail, R.id.tv_group_name)), 5));

        detail.findViewById(R.id.ll_my_name).performClick();
        Intent started = nextStarted(5);
        AdvancedTeamNicknameActivity nick = follow(started);
        ((EditText) find(nick.getWindow().getDecorView(), EditText.class)).setText("书虫");
        click(nick, "保存");
        returnTo(detail, started, nick);
        assertTrue(toast("保存成功"));
        assertEquals("书虫", text(detail, R.id.tv_my_name));

        // no announcement yet: 创建 opens the create screen
        detail.findViewById(R.id.rl_group_notice).performClick();
        // With no announcement, the right button reads create and opens AddIntroduceActivity.
        Activity notice = followNext(ChangeIntroduceActivity.class, 5);
        assertEquals("创建", text(notice, R.id.txt_right));
        notice.findViewById(R.id.ll_right).performClick();
        Activity create = followNext(AddIntroduceActivity.class, 5);
        ((EditText) create.findViewById(R.id.et_remark)).setText("每周五晚读书");
        create.findViewById(R.id.ll_right).performClick();
        assertTrue(waitFor(create::isFinishing, 5));
        assertTrue(waitFor(() -> "每周五晚读书".equals(text(detail, R.id.tv_group_notice)), 5));
        detail.findViewById(R.id.rl_group_notice).performClick();
        Activity change = followNext(ChangeIntroduceActivity.class, 5);
        // The first press on ll_right comes before typing and the second saves, so an existing
        // announcement takes two presses.
        change.findViewById(R.id.ll_right).performClick();
        ((EditText) change.findViewById(R.id.et_remark)).setText("改到周六");
        change.findViewById(R.id.ll_right).performClick();
        assertTrue(waitFor(change::isFinishing, 5));
        assertEquals("改到周六", team(tid).getAnnouncement());

        MsgService msg = NIMClient.getService(MsgService.class);
        detail.findViewById(R.id.sb_top).performClick();
        assertTrue(waitFor(() -> msg.isStickTopSession(tid, SessionTypeEnum.Team), 5));
        detail.findViewById(R.id.sb_no_disturb).performClick();
        assertTrue(waitFor(() -> !msg.isStickTopSession(tid, SessionTypeEnum.Team), 5));
        // The no-disturb switch shows up as the team's notify type being Mute.
        assertEquals(TeamMessageNotifyTypeEnum.Mute, team(tid).getMessageNotifyType());

        // b sends a message under its own IM identity so there is history to clear.
        asImUser(b, () -> NIMClient.getService(MsgService.class).sendMessage(
                com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, "在吗"), false));
        assertNotNull(lastMessage(tid));
        detail.findViewById(R.id.ll_clear_msg).performClick();
        // confirm answers the confirmation prompt that clearing raises.
        confirm();
        assertTrue(toast("清空成功"));
        assertNull(lastMessage(tid));

        detail.findViewById(R.id.ll_tip_off).performClick();
        Intent report = nextStarted(5);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen receives the team id under the "who" extra.
        assertEquals(tid, report.getStringExtra("who"));

        // dismissing goes through the backend; the screen closes when the IM reports the team gone
        detail.findViewById(R.id.tv_exit).performClick();
        confirm();
        assertTrue(waitFor(detail::isFinishing, 10));
        assertNull(team(tid));
    }

    @Test
    public void memberHasNoOwnerRightsAndQuits() throws Exception {
        String[] b = user("旁听");
        String[] a = user("主讲");
        // b, 20 extra accounts and the owner make 22 members.
        List<String> members = new ArrayList<>(Arrays.asList(b[0]));
        for (int i = 0; i < 20; i++) {
            NimStore.createAccount("aud" + i + b[0], "t", "听众" + i, "");
            members.add("aud" + i + b[0]);
        }
        String tid = NimStore.createTeam(a[0], "讲座", "", members);
        MainActivity main = as(b);
        Activity[] screens = openDetail(main, tid);
        Activity detail = screens[1];
        assertEquals("退出群聊", text(detail, R.id.tv_exit));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_group_manage).getVisibility());
        // no add or remove tiles; the grid shows 20 of the 22 and "more" opens them all
        assertEquals(20, tiles(detail));
        // For a member these rows start nothing, which the null nextStarted(1) confirms.
        detail.findViewById(R.id.ll_group_name).performClick();
        detail.findViewById(R.id.rl_group_notice).performClick();
        assertNull(nextStarted(1));
        detail.findViewById(R.id.tv_more).performClick();
        // "More" opens the full member list with the team id under EXTRA_ID.
        assertEquals(tid, nextStarted(5).getStringExtra("EXTRA_ID"));

        detail.findViewById(R.id.tv_exit).performClick();
        confirm();
        assertTrue(waitFor(detail::isFinishing, 5));
        assertFalse(team(tid).isMyTeam());
        // the chat closes on the details' quit result
        returnTo(screens[0], detail.getIntent(), detail);
        assertTrue(screens[0].isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupQrCodeSavedAndJoinedByLink() throws Exception {
        String[] c = user("路人");
        String[] d = user("过客");
        String[] a = user("群主甲");
        String tid = NimStore.createTeam(a[0], "二维码群", "", Collections.<String>emptyList());
        MainActivity main = as(a);
        Activity detail = openDetail(main, tid)[1];
        detail.findViewById(R.id.ll_group_2code).performClick();
        Group2CodeActivity code = followNext(Group2CodeActivity.class, 5);
        assertEquals("扫描二维码，加入群聊", text(code, R.id.tv_desc));
        code.findViewById(R.id.tv_share).performClick();
        // While external storage is not mounted, saving fails with the permission toast.
        clickText("保存到相册");
        assertTrue(toast("请至权限中心打开应用权限"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        code.findViewById(R.id.tv_share).performClick();
        clickText("保存到相册");
        assertTrue(toast("保存成功"));
        File[] saved = new File(code.getExternalFilesDir(null), "BarcodeBitmap").listFiles();
        // Exactly one file, so the failed attempt wrote nothing.
        assertEquals(1, saved.length);
        code.findViewById(R.id.tv_share).performClick();
        clickText("分享到微信");
        // Sharing to WeChat reports that the client is missing.
        assertTrue(toast("您的设备未安装微信客户端"));

        // The link carries type=2 and the team id; opening it in WelcomeActivity while signed in
        // as c joins c to the group.
        Uri link = Uri.parse("https://qr.example/static/codelink/index.html?type=2&id=" + tid);
        as(c);
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        assertTrue(toast("进群成功"));
        assertTrue(team(tid).isMyTeam());

        // the owner turns the code off: it shows blurred without share, and the link no longer joins
        as(a);
        // The owner writes the Extension field directly; the assertions that follow expect the
        // code to be disabled by these flags.
        NIMClient.getService(TeamService.class).updateTeam(tid, TeamFieldEnum.Extension, GroupExtension.buildStatusString(false, true, false));
        // The QR screen is started directly with the updated team rather than through the detail
        // screen.
        Group2CodeActivity.start(main, team(tid));
        Group2CodeActivity off = followNext(Group2CodeActivity.class, 5);
        assertEquals("群管理员已禁用群二维码", text(off, R.id.tv_desc));
        assertEquals(View.GONE, off.findViewById(R.id.tv_share).getVisibility());
        as(d);
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        assertTrue(toast("群主禁用了二维码功能"));
        // d stays out of the group after the refused join.
        assertFalse(team(tid).isMyTeam());
    }

    @Test
    public void inviteRemoveAndOpenMembers() throws Exception {
        String[] b = user("组员乙");
        String[] c = user("好友丙");
        String[] m = user("管理丁");
        String[] a = user("组长甲");
        String tid = NimStore.createTeam(a[0], "项目组", "", Arrays.asList(b[0], m[0]));
        MainActivity main = as(a);
        befriend(c);
        befriend(m);
        Activity detail = openDetail(main, tid)[1];
        // Three members (a, b, m) plus the add and remove tiles make 5; tile 3 is add and tile 4
        // is remove.
        assertEquals(5, tiles(detail));

        tile(detail, 3).performClick();
        pick(detail, nextStarted(5), "好友丙");
        assertTrue(toast(detail.getString(R.string.team_invite_members_success)));
        AtomicReference<SystemMessageType> invite = new AtomicReference<>();
        // An AtomicReference carries the value out of the lambda; offset 0 with limit 1 reads c's
        // latest system message.
        asImUser(c, () -> invite.set(NIMClient.getService(SystemMessageService.class).querySystemMessagesBlock(0, 1).get(0).getType()));
        assertEquals(SystemMessageType.TeamInvite, invite.get());

        // members open by relation: a friend's profile, or the group member page
        tile(detail, 2).performClick();
        // Tile 2 is m, a friend of a, so it opens the friend profile; tile 1 is b, not a friend,
        // so it opens the group member page.
        assertEquals(FriendInfoActivity.class.getName(), nextStarted(5).getComponent().getClassName());
        tile(detail, 1).performClick();
        GroupMemberInfoActivity member = followNext(GroupMemberInfoActivity.class, 5);
        assertEquals(b[0], member.getIntent().getStringExtra("account"));

        tile(detail, 4).performClick();
        pick(detail, nextStarted(5), "组员乙");
        assertTrue(toast("移除成功"));
        // Removing b drops the tile count from 5 to 4.
        assertTrue(waitFor(() -> tiles(detail) == 4, 5));
        assertNull(NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, b[0]));

        // a manager may not remove the owner
        NIMClient.getService(TeamService.class).addManagers(tid, Arrays.asList(m[0]));
        Activity managerDetail = openDetail(as(m), tid)[1];
        // The last tile is the remove tile, so tiles minus one selects it.
        tile(managerDetail, tiles(managerDetail) - 1).performClick();
        pick(managerDetail, nextStarted(5), "组长甲");
        assertTrue(toast("移除失败!"));
        assertNotNull(NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, a[0]));
    }
}
