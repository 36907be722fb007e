/*
 * Covers friend requests from the receiving side, plus the request a user starts from a group
 * member's page. The request helper sends a verify-request add as another IM user, so the
 * signed-in user receives it while staying signed in. The tests follow the request through the
 * unread badge on the Contacts tab, the system message list and the answer screen, and they check
 * the friendship on both sides through the SDK. They also check the member page in a group created
 * through NimStore.
 */
package com.dalrato.yixin.ui.activity.add;

import static com.dalrato.yixin.YixinTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrenix.project_base.AppClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.group.GroupMemberInfoActivity;
import com.dalrato.yixin.ui.activity.system_message.SystemMessageActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.SystemMessageService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job 3 of "Friends and contacts": new-friend requests, listed and answered; and the request sent from a group. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestJobsTest {
    @After
    public void tearDown() {
        closeAll();
    }


    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * from is the user captured by imUser; asImUser runs the add under that user, so the request
     * comes from them and not from whoever is signed in.
     */
    private static void request(String[] from, String to, String msg) {
        asImUser(from, () -> NIMClient.getService(FriendService.class).addFriend(new AddFriendData(to, VerifyType.VERIFY_REQUEST, msg)));
    }

    @Test
    public void requestShowsOnContactsTabAndIsAccepted() throws Exception {
        String phoneB = newPhone();
        register(phoneB, "小北", "secret1");
        login(phoneB, "secret1");
        // B's IM identity is captured while B is signed in, because A signs in next and replaces
        // the session.
        String[] b = imUser();
        String phoneA = newPhone();
        register(phoneA, "小南", "secret1");
        MainActivity main = login(phoneA, "secret1");
        String accidA = AppClient.getAccount();
        main.findViewById(R.id.rl_contact).performClick();
        // The badge is read from the new-friend row, which exists once the Contacts tab is shown.
        View newFriend = main.findViewById(R.id.rl_new_friend);
        TextView badge = newFriend.findViewById(R.id.tv_unread);

        request(b, accidA, "我是小北");
        // One incoming request must make the badge visible with a count of 1.
        assertTrue(waitFor(() -> badge.getVisibility() == View.VISIBLE, 5));
        assertEquals("1", badge.getText().toString());

        newFriend.performClick();
        SystemMessageActivity list = followNext(SystemMessageActivity.class, 5);
        ListView rows = list.findViewById(R.id.list_view);
        assertTrue(waitFor(() -> rows.getChildCount() == 1, 5));
        assertEquals("小北", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("我是小北", text(rows.getChildAt(0), R.id.tv_content));
        // Opening the list must clear the unread state, so the badge hides.
        assertTrue(waitFor(() -> badge.getVisibility() == View.GONE, 5));

        rows.getChildAt(0).performClick();
        NewFriendMsgActivity answer = followNext(NewFriendMsgActivity.class, 5);
        assertTrue(waitFor(() -> "小北".equals(text(answer.getWindow().getDecorView(), R.id.tv_name)), 5));
        // Accepting must close the answer screen, show the added toast and make B A's friend.
        answer.findViewById(R.id.tv_accept).performClick();
        assertTrue(waitFor(answer::isFinishing, 5));
        assertEquals("已添加", ShadowToast.getTextOfLatestToast());
        assertTrue(NIMClient.getService(FriendService.class).isMyFriend(b[0]));
        // Checked as B: A must be B's friend too, and B's first listed system message must be the
        // agree notification.
        asImUser(b, () -> {
            assertTrue(NIMClient.getService(FriendService.class).isMyFriend(accidA));
            AddFriendNotify notify = (AddFriendNotify) NIMClient.getService(SystemMessageService.class)
                    .querySystemMessagesBlock(0, 1).get(0).getAttachObject();
            assertEquals(AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND, notify.getEvent());
        });
    }

    @Test
    public void refusedRequestStaysAnsweredAndNoFriend() throws Exception {
        String phoneC = newPhone();
        register(phoneC, "小东", "secret1");
        login(phoneC, "secret1");
        String[] c = imUser();
        registerAndLogin("小西", "secret1");
        String accidA = AppClient.getAccount();
        // An empty message is sent so the list must fall back to its default request text.
        request(c, accidA, "");

        SystemMessageActivity list = open(SystemMessageActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        assertTrue(waitFor(() -> rows.getChildCount() == 1, 5));
        assertEquals("请求添加你为好友", text(rows.getChildAt(0), R.id.tv_content));
        rows.getChildAt(0).performClick();
        NewFriendMsgActivity answer = followNext(NewFriendMsgActivity.class, 5);
        answer.findViewById(R.id.tv_refuse).performClick();
        assertTrue(waitFor(answer::isFinishing, 5));
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        assertFalse(NIMClient.getService(FriendService.class).isMyFriend(c[0]));

        // back on the list the request reads refused and opens nothing
        ListView again = open(SystemMessageActivity.class).findViewById(R.id.list_view);
        assertTrue(waitFor(() -> again.getChildCount() == 1 && "已拒绝".equals(text(again.getChildAt(0), R.id.tv_status)), 5));
        again.getChildAt(0).performClick();
        assertNull(nextStarted(1));
    }

    @Test
    public void addingGroupMemberAsksThatMember() throws Exception {
        String phoneB = newPhone();
        register(phoneB, "小冬", "secret1");
        login(phoneB, "secret1");
        String accidB = AppClient.getAccount();
        String phoneA = newPhone();
        register(phoneA, "小夏", "secret1");
        MainActivity main = login(phoneA, "secret1");
        String accidA = AppClient.getAccount();
        // the backend creates the group through its IM provider: A owns it and invited B
        String tid = NimStore.createTeam(accidA, "四季", "", Arrays.asList(accidB));

        // The member page is started for B from A's main screen with the team from the UIKit
        // provider.
        GroupMemberInfoActivity.start(main, accidB, false, NimUIKit.getTeamProvider().getTeamById(tid));
        GroupMemberInfoActivity member = followNext(GroupMemberInfoActivity.class, 5);
        member.findViewById(R.id.tv_add_friend).performClick();
        SendVerifyActivity verify = followNext(SendVerifyActivity.class, 5);
        assertEquals(accidB, verify.getIntent().getStringExtra("search_accid"));
        // The prefilled message is built from the group name and A's nickname, spaces included as
        // shown.
        assertEquals("我是群聊    四季   里的小夏", ((EditText) verify.findViewById(R.id.et_msg)).getText().toString());
    }
}
