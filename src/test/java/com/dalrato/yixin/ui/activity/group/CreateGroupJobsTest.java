/*
 * Robolectric tests that drive group creation, the group-notification and my-groups screens, and
 * read-receipt messages through the real views of MainActivity and the screens it starts. Each
 * test creates accounts with user, signs in with as, clicks through the screens by view id or
 * visible text, and then checks the result in two places: the IM store through TeamService or
 * lastMessage, and toasts or view text. The fragment helper reaches the fragments hosted by
 * MainActivity, and openChat reopens a team chat as a given account. Every test ends with closeAll
 * through the @After hook.
 */
package com.dalrato.yixin.ui.activity.group;

import static com.dalrato.yixin.YixinTestSupport.*;
import static com.dalrato.yixin.ui.activity.group.GroupSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrenix.project_base.AppClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.add.NewFriendMsgActivity;
import com.dalrato.yixin.ui.activity.system_message.GroupSystemMessageActivity;
import com.dalrato.yixin.ui.activity.system_message.TeamListActivity;
import com.dalrato.yixin.ui.fragment.ContactsYixinFragment;
import com.dalrato.yixin.ui.fragment.MessageRecentFragment;
import com.dalrato.yixin.uikit.session.activity.SendAckMsgActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Groups, jobs 1, 2 and 7: create from the "+" menu, my groups and group notifications, read-receipt messages. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupJobsTest {

    @After
    public void tearDown() {
        // JUnit runs this after every test, including one that failed an assertion, so closeAll is
        // reached whatever the test body did.
        closeAll();
    }

    /**
     * Scans the fragments currently attached to the activity's support FragmentManager and returns
     * the first whose class is type or a subclass of it. When none matches, it throws an
     * AssertionError naming the simple class, so the test fails with a readable message rather
     * than a NullPointerException further on.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void createGroupFromPlusMenu() throws Exception {
        String[] b = user("小乙");
        String[] c = user("小丙");
        String[] a = user("小甲");
        // Element 0 of each array returned by user serves as the IM account id, as the creator
        // check below shows; a is the account that is signed in.
        MainActivity main = as(a);
        // Befriending b and c lets the contact picker offer them by display name.
        befriend(b);
        befriend(c);

        // The right-hand button of the recent-messages fragment opens the plus popup, and its
        // ll_group row starts the contact selector that nextStarted then hands to pick.
        fragment(main, MessageRecentFragment.class).getView().findViewById(R.id.ll_right).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_group).performClick();
        pick(main, nextStarted(5), "小乙", "小丙");

        // combined avatar, upload, then /apis/team/create: the backend makes the team in the IM store
        TeamService teams = NIMClient.getService(TeamService.class);
        // Requires exactly one team, so a duplicate creation would also fail this wait.
        assertTrue(waitFor(() -> teams.queryTeamListBlock().size() == 1, 20));
        Team team = teams.queryTeamListBlock().get(0);
        // Passing the name as the message shows the actual name on failure; the prefix means the
        // generated name begins with the creator's display name.
        assertTrue(team.getName(), team.getName().startsWith("小甲、"));
        // Three members: the creator a plus the two picked friends.
        assertEquals(3, team.getMemberCount());
        assertEquals(a[0], team.getCreator());
        assertFalse(team.getIcon().isEmpty());
        // A picked member joins as a plain member, not as a manager.
        assertEquals(TeamMemberType.Normal, teams.queryTeamMemberBlock(team.getId(), b[0]).getType());
    }

    @Test
    public void newGroupHoldsAtMostFifty() throws Exception {
        String[] a = user("大群主");
        MainActivity main = as(a);
        // Each id is "cap", the index and a's account, so the 50 friend ids stay distinct and tied
        // to this test's user.
        for (int i = 0; i < 50; i++) {
            NimStore.createAccount("cap" + i + a[0], "t", "朋友" + i, "");
            NIMClient.getService(FriendService.class).addFriend(new AddFriendData("cap" + i + a[0], VerifyType.DIRECT_ADD));
        }
        fragment(main, MessageRecentFragment.class).getView().findViewById(R.id.ll_right).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_group).performClick();
        ContactSelectActivity selector = follow(nextStarted(5));
        ListView list = (ListView) find(selector.getWindow().getDecorView(), ListView.class);
        // Clicks all 50 rows; rows 0 to 48 are taken, and the click at row 49 is refused because
        // the selector stops at 49 picks.
        for (int i = 0; i < 50; i++) {
            // No row view is passed; the position and the id are both i.
            list.performItemClick(null, i, i);
        }
        // The refusal shows as a toast, and the confirm button still counts 49.
        assertEquals("最多选择49人", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(selector.getWindow().getDecorView(), "确定(49)"));
    }

    @Test
    public void groupInvitationsAndMyGroups() throws Exception {
        String[] owner = user("群主");
        String[] a = user("小丁");
        // Both teams start with only the owner; a is invited afterwards so that the invitations
        // reach a as system messages.
        String yes = NimStore.createTeam(owner[0], "周末", "", Collections.<String>emptyList());
        String no = NimStore.createTeam(owner[0], "加班", "", Collections.<String>emptyList());
        MainActivity main = as(a);
        // asImUser runs the block under the owner's IM identity while the UI stays signed in as a.
        asImUser(owner, () -> {
            NIMClient.getService(TeamService.class).addMembersEx(yes, Arrays.asList(a[0]), "", "");
            NIMClient.getService(TeamService.class).addMembersEx(no, Arrays.asList(a[0]), "", "");
        });

        main.findViewById(R.id.rl_contact).performClick();
        View contacts = fragment(main, ContactsYixinFragment.class).getView();
        contacts.findViewById(R.id.ll_new_group).performClick();
        GroupSystemMessageActivity notices = followNext(GroupSystemMessageActivity.class, 5);
        ListView rows = notices.findViewById(R.id.list_view);
        // One notice row per invitation.
        assertTrue(waitFor(() -> rows.getChildCount() == 2, 5));
        assertNotNull(find(rows, "邀请你加入群 周末"));
        for (String name : new String[]{"周末", "加班"}) {
            // Clicks each row whose text names the current group; only one row matches each name.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (find(rows.getChildAt(i), "邀请你加入群 " + name) != null) {
                    rows.getChildAt(i).performClick();
                }
            }
            NewFriendMsgActivity answer = followNext(NewFriendMsgActivity.class, 5);
            // The first group is accepted and the second refused, so the two checks that follow
            // differ.
            answer.findViewById(name.equals("周末") ? R.id.tv_accept : R.id.tv_refuse).performClick();
            assertTrue(waitFor(answer::isFinishing, 5));
        }
        assertTrue(team(yes).isMyTeam());
        assertFalse(team(no).isMyTeam());

        contacts.findViewById(R.id.ll_my_group).performClick();
        TeamListActivity list = followNext(TeamListActivity.class, 5);
        RecyclerView rv = list.findViewById(R.id.rv);
        // A RecyclerView creates no child views until it is measured and laid out, so an exact
        // 1080 by 1920 pass is forced here before counting children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Only the accepted group is listed.
        assertEquals(1, rv.getChildCount());
        // The row shows two members: the owner and a.
        assertNotNull(find(rv.getChildAt(0), "2人"));
        rv.getChildAt(0).performClick();
        MessageActivity session = followNext(MessageActivity.class, 5);
        // The chat is opened with the team id under the "account" extra.
        assertEquals(yes, session.getIntent().getStringExtra("account"));
    }

    @Test
    public void readReceiptMessageInTeamChat() throws Exception {
        String[] b = user("小戊");
        String[] c = user("小庚");
        String[] a = user("小己");
        String tid = NimStore.createTeam(a[0], "回执", "", Arrays.asList(b[0], c[0]));
        MainActivity main = as(a);
        NimUIKit.startTeamSession(main, tid);
        MessageActivity session = followNext(MessageActivity.class, 5);
        // Clicking "+" opens the input panel's extra actions, then the ack-message action opens
        // the editor.
        click(session, "+");
        click(session, session.getString(R.string.input_panel_ack_msg));
        Intent started = nextStarted(5);
        SendAckMsgActivity edit = follow(started);
        ((EditText) edit.findViewById(R.id.et_content)).setText("明早九点开会");
        edit.findViewById(R.id.ll_right).performClick();
        // Brings the chat back from the editor after ll_right has sent the message.
        returnTo(session, started, edit);
        IMMessage sent = lastMessage(tid);
        assertEquals("明早九点开会", sent.getContent());
        // The ack flag is read reflectively from a private field named "ack"; getDeclaredField
        // looks only at the message's own runtime class, so the field has to be declared there.
        java.lang.reflect.Field ack = sent.getClass().getDeclaredField("ack");
        ack.setAccessible(true);
        assertTrue(ack.getBoolean(sent));

        // left without sending: nothing is sent
        click(session, session.getString(R.string.input_panel_ack_msg));
        started = nextStarted(5);
        edit = follow(started);
        edit.findViewById(R.id.ll_left).performClick();
        returnTo(session, started, edit);
        // The same uuid as before means leaving the editor through ll_left added no message.
        assertEquals(sent.getUuid(), lastMessage(tid).getUuid());
        // Both other members, b and c, have not read it yet.
        assertTrue(waitFor(() -> find(session.getWindow().getDecorView(), "2人未读") != null, 5));

        // teams of more than 100 are refused
        List<String> many = new ArrayList<>();
        // 100 added members plus the creator gives 101, which is over the limit; the ids include
        // tid so they do not clash with other accounts.
        for (int i = 0; i < 100; i++) {
            NimStore.createAccount("big" + i + tid, "t", "成员" + i, "");
            many.add("big" + i + tid);
        }
        NimUIKit.startTeamSession(main, NimStore.createTeam(a[0], "大群", "", many));
        MessageActivity big = followNext(MessageActivity.class, 5);
        click(big, "+");
        click(big, big.getString(R.string.input_panel_ack_msg));
        assertEquals("已读回执适用于小于100人的群", ShadowToast.getTextOfLatestToast());
        // No screen is started for the refused team, so nextStarted finds nothing within its wait.
        assertNull(nextStarted(1));

        // each member who opens the chat has read it: the sender sees the count fall
        openChat(b, tid);
        // After b opens the chat, one reader (c) remains; a reopens the chat to see the count.
        assertNotNull(find(openChat(a, tid).getWindow().getDecorView(), "1人未读"));
        openChat(c, tid);
        // Once c has opened it too, the count is replaced by the all-read label.
        assertNotNull(find(openChat(a, tid).getWindow().getDecorView(), "全部已读"));
    }

    /**
     * Signs in as user, starts the team session from the MainActivity that as returns, and calls
     * idle before returning so the caller inspects the chat after queued work has run.
     */
    private static MessageActivity openChat(String[] user, String tid) throws Exception {
        NimUIKit.startTeamSession(as(user), tid);
        MessageActivity chat = followNext(MessageActivity.class, 5);
        idle();
        return chat;
    }
}
