/*
 * Walks through finding another user from the add-friend screen and sending a friend request.
 * Users are found by number or phone search, by the device's phone contacts, or invited via
 * WeChat. Searches go through the add-friend screen's text box and button, and each result is
 * judged by which screen opens next: a search card for strangers, a profile for friends, self info
 * for oneself, or a toast when nothing can be shown. The nested Contacts provider supplies the
 * device's address book from an in-memory SQLite database, registered under the contacts authority
 * so the app's queries reach it.
 */
package com.dalrato.yixin.ui.activity.add;

import static com.dalrato.yixin.YixinTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.selfinfo.SelfInfoActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

/** Jobs 1 and 2 of "Friends and contacts": find a user (number, phone contacts, WeChat invite) and ask to be friends. */
@RunWith(RobolectricTestRunner.class)
public class FindFriendJobsTest {
    @After
    public void tearDown() {
        closeAll();
    }


    private static AddFriendActivity addFriend() {
        return open(AddFriendActivity.class);
    }

    /**
     * The right-hand button in the title bar is the search button; the text is set before the
     * click so the search reads it.
     */
    private static void search(AddFriendActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(text);
        screen.findViewById(R.id.ll_right).performClick();
    }

    @Test
    public void searchByPhoneShowsCardAndSendsRequest() throws Exception {
        String phoneB = newPhone();
        register(phoneB, "小蓝", "secret1");
        registerAndLogin("小绿", "secret1");
        String accidA = AppClient.getAccount();

        // B is registered but never signs in, so the search depends only on B's phone number being
        // known.
        search(addFriend(), phoneB);
        SearchFriendActivity card = followNext(SearchFriendActivity.class, 10);
        assertEquals("小蓝", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        // The source line records how B was found; here it is a search, while the phone-contact
        // test expects the address-book source.
        assertEquals("搜索", ((TextView) card.findViewById(R.id.tv_source)).getText().toString());

        card.findViewById(R.id.tv_add).performClick();
        SendVerifyActivity verify = followNext(SendVerifyActivity.class, 5);
        // The verify text is prefilled from A's nickname, and it is sent unchanged.
        assertEquals("我是小绿", ((EditText) verify.findViewById(R.id.et_msg)).getText().toString());
        verify.findViewById(R.id.ll_right).performClick();
        followNext(MainActivity.class, 5);
        assertEquals("添加好友请求发送成功", ShadowToast.getTextOfLatestToast());

        // Signing in as B shows the request arrived, carrying A's account and message; since it
        // was only a request, A must not yet be B's friend.
        login(phoneB, "secret1");
        SystemMessage request = NIMClient.getService(SystemMessageService.class).querySystemMessagesBlock(0, 10).get(0);
        assertEquals(accidA, request.getFromAccount());
        assertEquals("我是小绿", request.getContent());
        assertFalse(NIMClient.getService(FriendService.class).isMyFriend(accidA));
    }

    @Test
    public void searchRulesEmptyUnknownSwitchedOffAndSelf() throws Exception {
        String phoneB = newPhone();
        register(phoneB, "小紫", "secret1");
        login(phoneB, "secret1");
        // B lets nobody find it by phone (SecurityActivity's switch)
        AtomicBoolean done = new AtomicBoolean();
        // B switches off being found by phone through the HTTP client, and the test waits until
        // the server confirms before A searches.
        HttpClient.getInstance().allowPhone(false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result, int code) {
                done.set(true);
            }
        });
        assertTrue(waitFor(done::get, 10));
        String phoneA = registerAndLogin("小橙", "secret1");

        AddFriendActivity screen = addFriend();
        // An empty query must be rejected on screen with a prompt toast.
        search(screen, "");
        assertEquals("请输入亿信号或者手机号", ShadowToast.getTextOfLatestToast());

        // A fresh phone belongs to nobody, so the account-missing toast must appear and the
        // loading dialog must have closed again.
        search(screen, newPhone());
        assertTrue(waitFor(() -> "账号不存在!".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertFalse("loading closes", ShadowDialog.getLatestDialog().isShowing());

        // The toast is reset so the next wait cannot pass on the previous, identical toast.
        ShadowToast.reset();
        // B exists but has hidden its phone, so the search must answer exactly like an unknown
        // number and start no screen.
        search(screen, phoneB);
        assertTrue(waitFor(() -> "账号不存在!".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertNull(nextStarted(1));

        // Searching one's own phone opens self info rather than a card.
        search(screen, phoneA);
        followNext(SelfInfoActivity.class, 10);
    }

    @Test
    public void searchedFriendOpensProfile() throws Exception {
        String phoneB = newPhone();
        register(phoneB, "小青", "secret1");
        login(phoneB, "secret1");
        String accidB = AppClient.getAccount();
        registerAndLogin("小黄", "secret1");
        // A direct add makes B a friend at once, so the phone search must skip the card and open
        // B's profile.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(accidB, VerifyType.DIRECT_ADD));

        search(addFriend(), phoneB);
        FriendInfoActivity info = followNext(FriendInfoActivity.class, 10);
        assertEquals(accidB, info.getIntent().getStringExtra("account"));
    }

    @Test
    public void wechatInviteOpensWechatOrSaysItIsMissing() throws Exception {
        registerAndLogin("小白", "secret1");
        AddFriendActivity screen = addFriend();
        screen.findViewById(R.id.ll_wechat).performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // the host: WeChat installed
        installWeChat();
        // The toast is reset so the assertNull below proves the second click showed no toast at
        // all.
        ShadowToast.reset();
        screen.findViewById(R.id.ll_wechat).performClick();
        idle();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertNotNull("WeChat opens", sent);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertNull(ShadowToast.getTextOfLatestToast());
        // what WeChat reads from the request: the invitation page to share in a chat
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("我正在使用亿信,快来加入我们吧", req.message.title);
        assertEquals("https://share.example/static/codelink/index.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    @Test
    public void phoneContactsListUsersToOpenOrAdd() throws Exception {
        String phoneB = newPhone();
        register(phoneB, "小红", "secret1");
        login(phoneB, "secret1");
        String accidB = AppClient.getAccount();
        String phoneC = newPhone();
        register(phoneC, "小钢", "secret1");
        login(phoneC, "secret1");
        String accidC = AppClient.getAccount();
        registerAndLogin("小刚", "secret1");
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(accidC, VerifyType.DIRECT_ADD));

        // the device: its contacts provider with three people, two of them on Yixin
        Contacts device = Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // B's phone is stored formatted as three digits, a dash, four digits, a space and the
        // rest, for example 13812345678 becomes 138-1234 5678, so B can only be matched if the app
        // ignores the formatting.
        device.add("红", phoneB.substring(0, 3) + "-" + phoneB.substring(3, 7) + " " + phoneB.substring(7));
        device.add("钢", phoneC);
        // The third person's number belongs to nobody, so only two rows must appear.
        device.add("路人", newPhone());

        AddFriendActivity screen = addFriend();
        screen.findViewById(R.id.ll_phone_contact).performClick();
        // The click must first ask for READ_CONTACTS; the grant is then delivered by calling
        // onRequestPermissionsResult with the request code just recorded.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        grantPermissions(Manifest.permission.READ_CONTACTS);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        ContactsActivity contacts = followNext(ContactsActivity.class, 5);

        RecyclerView rv = contacts.findViewById(R.id.rv);
        // The wait needs both the adapter's count and the laid-out children to reach 2, so the
        // view holders below exist.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2, 10));
        RecyclerView.ViewHolder rowB = rv.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder rowC = rv.findViewHolderForAdapterPosition(1);
        assertEquals("小红", ((TextView) rowB.itemView.findViewById(R.id.tv_name)).getText().toString());
        // B, not yet a friend, shows the add label; C, already a friend, shows the added label.
        assertEquals("添加", ((TextView) rowB.itemView.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("已添加", ((TextView) rowC.itemView.findViewById(R.id.tv_desc)).getText().toString());

        // Clicking C's whole row opens C's profile, while B is reached by clicking the add label
        // itself.
        rowC.itemView.performClick();
        assertEquals(accidC, followNext(FriendInfoActivity.class, 5).getIntent().getStringExtra("account"));
        rowB.itemView.findViewById(R.id.tv_desc).performClick();
        SearchFriendActivity card = followNext(SearchFriendActivity.class, 5);
        assertEquals(accidB, card.getIntent().getStringExtra("search_accid"));
        assertEquals("通讯录", ((TextView) card.findViewById(R.id.tv_source)).getText().toString());
    }

    /** The device's contacts provider: people and their data rows (phones, nicknames) in SQLite. */
    public static class Contacts extends ContentProvider {
        /**
         * Created in onCreate; add and query both assume onCreate has already run.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so the address book lasts only as long as
            // this provider.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT)");
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, mimetype TEXT, data1 TEXT)");
            return true;
        }

        /**
         * Inserts the person, then one data row linked by the new contact id and marked with the
         * phone mime type, so the person becomes visible to phone queries.
         */
        void add(String name, String phone) {
            ContentValues person = new ContentValues();
            person.put("display_name", name);
            long id = db.insert("contacts", null, person);
            ContentValues row = new ContentValues();
            row.put("contact_id", id);
            row.put("mimetype", "vnd.android.cursor.item/phone_v2");
            row.put("data1", phone);
            db.insert("data", null, row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String path = uri.getPath();
            if (path.equals("/contacts")) {
                return db.query("contacts", projection, selection, args, null, null, sortOrder);
            }
            // The caller's selection is bracketed before anything is appended, so an OR inside it
            // cannot escape the filter; a null selection becomes 1, which matches every row. For
            // example contact_id = ? on /data/phones becomes (contact_id = ?) AND mimetype =
            // 'vnd.android.cursor.item/phone_v2'.
            String where = selection == null ? "1" : "(" + selection + ")";
            if (path.equals("/data/phones")) {
                where += " AND mimetype = 'vnd.android.cursor.item/phone_v2'";
            }
            return db.query("data", projection, where, args, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes through the resolver change nothing; rows can only be added with add.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
