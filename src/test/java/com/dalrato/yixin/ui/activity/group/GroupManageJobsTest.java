/*
 * Robolectric tests for the group management screen and for which roles may use it. The manage
 * helper opens the group details through openDetail, clicks the management row and follows into
 * GroupManageActivity, and type reads a member's role from TeamService. The owner toggles the
 * QR-code, protection and mute switches, adds and removes a manager, and transfers ownership. Then
 * a group already holding five managers refuses a sixth, a manager is shown only the switches, and
 * a plain member is shown no management row.
 */
package com.dalrato.yixin.ui.activity.group;

import static com.dalrato.yixin.YixinTestSupport.*;
import static com.dalrato.yixin.ui.activity.group.GroupSteps.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.netease.nim.uikit.business.session.helper.GroupExtension;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Groups, job 5: group management (switches, managers, transfer) and who may use it. */
@RunWith(RobolectricTestRunner.class)
public class GroupManageJobsTest {

    @After
    public void tearDown() {
        closeAll();
    }

    private static TeamMemberType type(String tid, String account) {
        // queryTeamMemberBlock returns null for a non-member, so calling this for such an account
        // throws a NullPointerException.
        return NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, account).getType();
    }

    private static GroupManageActivity manage(MainActivity main, String tid) throws Exception {
        Activity detail = openDetail(main, tid)[1];
        detail.findViewById(R.id.ll_group_manage).performClick();
        return followNext(GroupManageActivity.class, 5);
    }

    @Test
    public void ownerManagesGroup() throws Exception {
        String[] b = user("成员乙");
        String[] c = user("成员丙");
        String[] a = user("群主甲");
        String tid = NimStore.createTeam(a[0], "管理群", "", Arrays.asList(b[0], c[0]));
        GroupManageActivity manage = manage(as(a), tid);
        assertEquals(View.VISIBLE, manage.findViewById(R.id.ll_set_manager).getVisibility());

        // The QR-code switch confirms with a toast instead of being polled in the store.
        manage.findViewById(R.id.sb_2code).performClick();
        assertTrue(toast("设置成功"));
        manage.findViewById(R.id.sb_protect).performClick();
        assertTrue(waitFor(() -> GroupExtension.optStatus(team(tid).getExtension(), "membersProtect"), 5));
        // Turning protection on leaves the QR-code flag set, so the two switches keep separate
        // keys in the extension.
        assertTrue(GroupExtension.optStatus(team(tid).getExtension(), "groupCode"));
        manage.findViewById(R.id.sb_mute).performClick();
        assertTrue(waitFor(() -> team(tid).getMuteMode() == TeamAllMuteModeEnum.MuteNormal, 5));

        manage.findViewById(R.id.ll_set_manager).performClick();
        DealGroupManagerActivity managers = followNext(DealGroupManagerActivity.class, 5);
        managers.findViewById(R.id.ll_remove).performClick();
        // Removing is refused with a toast while there are no managers.
        assertTrue(toast("还没设置管理员哦"));
        managers.findViewById(R.id.ll_add).performClick();
        pick(managers, nextStarted(5), "成员乙");
        // The add and remove calls below each take b through the picker and wait until the stored
        // role changes.
        assertTrue(waitFor(() -> type(tid, b[0]) == TeamMemberType.Manager, 5));
        managers.findViewById(R.id.ll_remove).performClick();
        pick(managers, nextStarted(5), "成员乙");
        assertTrue(waitFor(() -> type(tid, b[0]) == TeamMemberType.Normal, 5));

        // ownership goes through the backend
        manage.findViewById(R.id.ll_make_over).performClick();
        pick(manage, nextStarted(5), "成员丙");
        confirm();
        assertTrue(toast("转让成功"));
        // The manage screen closes once the transfer succeeds.
        assertTrue(manage.isFinishing());
        assertEquals(c[0], team(tid).getCreator());
        // The former owner becomes a plain member.
        assertEquals(TeamMemberType.Normal, type(tid, a[0]));
    }

    @Test
    public void managerLimitsAndRights() throws Exception {
        String[] m = user("管理员");
        String[] a = user("老群主");
        // m plus five extra accounts make six members besides the owner.
        List<String> members = new ArrayList<>(Arrays.asList(m[0]));
        for (int i = 0; i < 5; i++) {
            NimStore.createAccount("mgr" + i + m[0], "t", "副手" + i, "");
            members.add("mgr" + i + m[0]);
        }
        String tid = NimStore.createTeam(a[0], "满员群", "", members);
        MainActivity main = as(a);
        // subList(0, 5) covers m and the first four extra accounts, which gives exactly five
        // managers.
        NIMClient.getService(TeamService.class).addManagers(tid, members.subList(0, 5));
        GroupManageActivity manage = manage(main, tid);
        manage.findViewById(R.id.ll_set_manager).performClick();
        DealGroupManagerActivity managers = followNext(DealGroupManagerActivity.class, 5);
        managers.findViewById(R.id.ll_add).performClick();
        assertTrue(toast("已经有5个管理员了哦"));
        // At the limit, the add button starts no picker.
        assertNull(nextStarted(1));

        // a manager sets the switches but neither names managers nor hands the group over
        GroupManageActivity byManager = manage(as(m), tid);
        // assertNotEquals lets these rows be either GONE or INVISIBLE.
        assertNotEquals(View.VISIBLE, byManager.findViewById(R.id.ll_set_manager).getVisibility());
        assertNotEquals(View.VISIBLE, byManager.findViewById(R.id.ll_make_over).getVisibility());
        byManager.findViewById(R.id.sb_2code).performClick();
        assertTrue(waitFor(() -> GroupExtension.optStatus(team(tid).getExtension(), "groupCode"), 5));

        // a plain member sees no management row at all
        asImUser(a, () -> NIMClient.getService(TeamService.class).removeManagers(tid, Arrays.asList(m[0])));
        Activity detail = openDetail(byManager, tid)[1];
        assertEquals(View.GONE, detail.findViewById(R.id.ll_group_manage).getVisibility());
    }
}
