package com.dalrato.yixin.ui.activity.group;

import static com.dalrato.yixin.YixinTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrenix.project_base.AppClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Steps the group tests share: users, friends, the contact selector, screens that return results, texts. */
final class GroupSteps {
    /**
     * Every user() registers with this password, and as() signs in with it, so the two must match.
     */
    static final String PWD = "secret1";

    private GroupSteps() {
    }

    /** A user registered through the backend and signed in once: {accid, token, phone}. */
    static String[] user(String name) throws Exception {
        // The result is always {accid, token, phone}; as() reads the phone at index 2.
        String phone = newPhone();
        register(phone, name, PWD);
        login(phone, PWD);
        String[] im = imUser();
        return new String[]{im[0], im[1], phone};
    }

    /** Signs the app in as this user (LoginActivity); returns its main screen. */
    static MainActivity as(String[] user) throws Exception {
        return login(user[2], PWD);
    }

    /** The friend adds me directly from its own device. */
    static void befriend(String[] friend) {
        // Read here, outside the lambda, so it is the account signed in when befriend is called,
        // not the friend's.
        String me = AppClient.getAccount();
        asImUser(friend, () -> NIMClient.getService(FriendService.class).addFriend(new AddFriendData(me, VerifyType.DIRECT_ADD)));
    }

    /** Opens the team's chat and its title-bar button, the group details; returns {session, details}. */
    static Activity[] openDetail(Activity from, String tid) throws Exception {
        NimUIKit.startTeamSession(from, tid);
        MessageActivity session = followNext(MessageActivity.class, 5);
        // Walks content, then first child, then first child again to reach the title bar. It
        // depends on that layout nesting; the last child of the bar is the details button.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) session.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        GroupDetailActivity detail = followNext(GroupDetailActivity.class, 5);
        // Waits up to 5 for at least one member tile, so callers can read tiles right away.
        waitFor(() -> tiles(detail) > 0, 5);
        return new Activity[]{session, detail};
    }

    static Team team(String tid) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(tid);
    }

    /** Ticks the rows with these names in the contact selector the intent starts, confirms, and hands the result to the host. */
    static void pick(Activity host, Intent selector, String... names) {
        ContactSelectActivity screen = Robolectric.buildActivity(ContactSelectActivity.class, selector).setup().get();
        idle();
        ListView list = (ListView) find(screen.getWindow().getDecorView(), ListView.class);
        // Each name must match a row; if several rows match, the last one is ticked.
        for (String name : names) {
            int at = -1;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (find(row, name) != null) {
                    at = i;
                }
            }
            if (at < 0) {
                throw new AssertionError("no " + name + " to pick");
            }
            list.performItemClick(null, at, at);
        }
        // The confirm label carries the number of picks, e.g. two names give "确定(2)", so each name
        // must tick exactly one row.
        click(screen, "确定(" + names.length + ")");
        returnTo(host, selector, screen);
    }

    /** Hands the result of a finished screen to the screen that started it. */
    static void returnTo(Activity host, Intent started, Activity screen) {
        // The result code and intent come from the finished screen, and the request is matched by
        // the intent that started it.
        shadowOf(host).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /**
     * Finds the view by its exact text and clicks the nearest ancestor with a click listener. If
     * no ancestor has one, it clicks the topmost view reached. It throws when no view shows the
     * text.
     */
    static void click(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName());
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Confirms the dialog the screen shows. */
    static void confirm() {
        // Idles first so the dialog is on screen before its button is searched for.
        idle();
        clickText("确定");
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean toast(String text) {
        // Only the latest toast counts; an earlier one with this text does not satisfy the wait.
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10);
    }

    /** The member grid tile at this place, as the grid would show it. */
    static View tile(Activity detail, int position) {
        GridView grid = detail.findViewById(R.id.team_member_grid_view);
        // A null convertView makes the adapter build a fresh tile.
        return grid.getAdapter().getView(position, null, grid);
    }

    static int tiles(Activity detail) {
        return ((GridView) detail.findViewById(R.id.team_member_grid_view)).getAdapter().getCount();
    }

    /** The newest message of a team session, as the signed-in user sees it. */
    static IMMessage lastMessage(String tid) {
        AtomicReference<List<IMMessage>> out = new AtomicReference<>();
        // Asks for at most one message, older than an empty anchor message at time 0.
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage(tid, SessionTypeEnum.Team, 0),
                QueryDirectionEnum.QUERY_OLD, 1, true).setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                out.set(result);
            }
        });
        waitFor(() -> out.get() != null, 5);
        // Returns null when the session has no messages.
        return out.get().isEmpty() ? null : out.get().get(0);
    }

    /**
     * what is either a Class, matched by type, or a String, matched exactly against a TextView's
     * text. The search is depth-first with the view itself first, and the first match in child
     * order wins.
     */
    static View find(View view, Object what) {
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
