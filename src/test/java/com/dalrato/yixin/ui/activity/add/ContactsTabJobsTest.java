/*
 * Checks the Contacts tab screens as two signed-in users would use them: the friend list, the
 * black list and global search. The friends helper registers B, then signs in A, makes B A's
 * friend and switches to the Contacts tab, leaving B's account and A's main screen in fields for
 * the test to use. The tests act on rows through the real list views and assert the screens they
 * open, the toasts they show and the SDK state afterwards. Changes made through the SDK are
 * expected to show up in open lists, which is checked by polling child counts.
 */
package com.dalrato.yixin.ui.activity.add;

import static com.dalrato.yixin.YixinTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrenix.project_base.AppClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.system_message.BlackListActivity;
import com.dalrato.yixin.uikit.search.GlobalSearchActivity;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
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

import java.util.Arrays;

/** Jobs 5-7 of "Friends and contacts", from the Contacts tab: the friends list, the black list, global search. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTabJobsTest {
    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Set by friends and read by the tests; valid only after friends has run.
     */
    private String accidB;
    private MainActivity main;

    /** B, then A signed in on its Contacts tab with B as friend. */
    private void friends(String nameA, String nameB) throws Exception {
        String phoneB = newPhone();
        register(phoneB, nameB, "secret1");
        login(phoneB, "secret1");
        accidB = AppClient.getAccount();
        String phoneA = newPhone();
        register(phoneA, nameA, "secret1");
        main = login(phoneA, "secret1");
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(accidB, VerifyType.DIRECT_ADD));
        // The tab is switched after the friendship exists, so the list is built with B already in
        // it.
        main.findViewById(R.id.rl_contact).performClick();
        idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void friendsListOpensProfile() throws Exception {
        friends("小丁", "小林");
        ListView list = main.findViewById(R.id.contacts_fragment);
        assertTrue(waitFor(() -> list.getChildCount() == 1, 5));
        // The name is the second child (index 1) of the row's own layout, not a view found by id.
        assertEquals("小林", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        FriendInfoActivity info = followNext(FriendInfoActivity.class, 5);
        assertEquals("小林", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());

        // Deleting B through the SDK, with no click on screen, must still empty the open list.
        NIMClient.getService(FriendService.class).deleteFriend(accidB, true);
        assertTrue(waitFor(() -> list.getChildCount() == 0, 5));
    }

    @Test
    public void blackListRemovesUser() throws Exception {
        friends("小丁", "小林");
        // B is black-listed through the SDK before the screen opens, so the screen must load it on
        // start.
        NIMClient.getService(FriendService.class).addToBlackList(accidB);
        main.findViewById(R.id.ll_blank_list).performClick();
        BlackListActivity black = followNext(BlackListActivity.class, 5);
        ListView rows = black.findViewById(R.id.list_view);
        assertTrue(waitFor(() -> rows.getChildCount() == 1, 5));
        assertEquals("小林", text(rows.getChildAt(0), R.id.account));

        // Removing the only row must clear the list, show the empty view, and take B off the SDK's
        // black list.
        rows.getChildAt(0).findViewById(R.id.remove).performClick();
        assertTrue(waitFor(() -> rows.getChildCount() == 0, 5));
        assertEquals("移除黑名单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, black.findViewById(R.id.tv_empty).getVisibility());
        assertFalse(NIMClient.getService(FriendService.class).isInBlackList(accidB));
    }

    @Test
    public void globalSearchFindsFriendsGroupsAndMessages() throws Exception {
        friends("小丁", "小林");
        String accidA = AppClient.getAccount();
        // The team name, B's nickname and the message text all contain the searched character, so
        // one search must hit a contact, a group and a message.
        String tid = NimStore.createTeam(accidA, "林间小队", "", Arrays.asList(accidB));
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(accidB, SessionTypeEnum.P2P, "周末去树林"), false);

        main.findViewById(R.id.rl_search).performClick();
        GlobalSearchActivity search = followNext(GlobalSearchActivity.class, 5);
        ListView rows = search.findViewById(R.id.list_view);
        ((EditText) search.findViewById(R.id.et_search)).setText("林");
        // Three rows in the order contact, group, message; only the first row is checked for the
        // section label.
        assertTrue(waitFor(() -> rows.getChildCount() == 3, 5));
        assertEquals("联系人", text(rows.getChildAt(0), R.id.tv_label));
        assertEquals("小林", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("林间小队", text(rows.getChildAt(1), R.id.tv_name));
        assertEquals("周末去树林", text(rows.getChildAt(2), R.id.tv_desc));

        // Clicking the group row opens a chat keyed by the team id; clicking the message row opens
        // a chat keyed by B's account.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent team = nextStarted(5);
        assertEquals(MessageActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(tid, team.getStringExtra("account"));
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        assertEquals(accidB, nextStarted(5).getStringExtra("account"));

        ((EditText) search.findViewById(R.id.et_search)).setText("海");
        assertTrue(waitFor(() -> rows.getChildCount() == 0, 5));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty).getVisibility());
    }
}
