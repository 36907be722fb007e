/*
 * Drives WelcomeActivity under Robolectric with QR-code web links of the form codelink
 * index.html?type=…&id=… and checks which screen each link leads to. In these tests, type 1
 * carries an account id and type 2 a team id, and the unknown type "x" is expected to land on
 * MainActivity. Each test registers two users with closeAll between the registrations, so the
 * second user stays logged in and the first only supplies an account or team owner to link to.
 */
package com.dalrato.yixin;

import static com.dalrato.yixin.YixinTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;

import com.cyrenix.project_base.AppClient;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.WelcomeActivity;
import com.dalrato.yixin.ui.activity.add.SearchFriendActivity;
import com.dalrato.yixin.ui.activity.selfinfo.SelfInfoActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.team.TeamService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @After
    public void tearDown() {
        closeAll();
    }

    /** The browser opens a QR-code link: the system starts WelcomeActivity with it. */
    private static void openLink(String type, String id) {
        // setClassName pins the intent to WelcomeActivity, and setup() takes the activity through
        // create, start and resume, so its link handling has run by the time this call returns.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://api.sample.example/static/codelink/index.html?type=" + type + "&id=" + id));
        link.setClassName(app(), WelcomeActivity.class.getName());
        Robolectric.buildActivity(WelcomeActivity.class, link).setup();
    }

    @Test
    public void profileLinkOpensStrangerOrOwnProfileButNotMain() throws Exception {
        registerAndLogin("陌生人", "secret1");
        String stranger = AppClient.getAccount();
        closeAll();
        registerAndLogin("我自己", "secret1");
        String me = AppClient.getAccount();

        // Someone else's account id opens SearchFriendActivity rather than a profile, carrying the
        // id in search_accid and "网页" in source.
        openLink("1", stranger);
        Intent next = nextStarted(10);
        assertEquals(SearchFriendActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stranger, next.getStringExtra("search_accid"));
        assertEquals("网页", next.getStringExtra("source"));

        // The logged-in user's own id opens SelfInfoActivity instead, and the null from a
        // one-second nextStarted shows that nothing follows it, MainActivity included.
        openLink("1", me);
        followNext(SelfInfoActivity.class, 10);
        assertNull(nextStarted(1));
    }

    @Test
    public void teamLinkJoinsTheTeamOnceAndABadLinkOpensMain() throws Exception {
        registerAndLogin("群主", "secret1");
        String owner = AppClient.getAccount();
        closeAll();
        registerAndLogin("新成员", "secret1");
        String me = AppClient.getAccount();
        // The owner is the only member passed in, so the member entry found for the second user
        // later can only come from joining through the link.
        String tid = NimStore.createTeam(owner, "链接群", "", Collections.singletonList(owner));

        openLink("2", tid);
        assertTrue(waitFor(() -> "进群成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertNotNull(NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, me));
        // Opening the same link again must give the already-a-member toast, so the second open
        // does not join a second time.
        openLink("2", tid);
        assertTrue(waitFor(() -> "您已在该群组".equals(ShadowToast.getTextOfLatestToast()), 10));

        openLink("x", tid);
        assertEquals(MainActivity.class.getName(), nextStarted(10).getComponent().getClassName());
    }
}
