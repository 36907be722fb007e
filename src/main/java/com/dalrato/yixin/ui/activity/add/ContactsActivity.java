/*
 * Lists the phone contacts who have accounts in the app. initView reads every device contact into
 * PhoneContact entries (name, cleaned phone number, nickname note), shows the loading state and
 * passes them to PhoneContactsPresenter.reqAccids. The presenter answers with account ids through
 * handleAccids and ends the loading state with complete(). Tapping a row opens the friend page for
 * friends, and tapping a row's child view opens SearchFriendActivity tagged "通讯录" for people who
 * are not friends.
 */
package com.dalrato.yixin.ui.activity.add;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.ContactAdapter;
import com.dalrato.yixin.contract.PhoneContactsContract;
import com.dalrato.yixin.presenter.PhoneContactsPresenter;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.bean.PhoneContact;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.YLog;

import java.util.ArrayList;
import java.util.List;

public class ContactsActivity extends BaseActivity implements PhoneContactsContract.View, View.OnClickListener {


    private TitleModule titlemodule;
    private RecyclerView rv;
    private ContactAdapter adapter;
    private PhoneContactsPresenter presenter;
    /**
     * Starting data for the adapter, empty until the presenter replies; handleAccids then replaces
     * the adapter's data with the presenter's list.
     */
    private List<String> accids = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ContactsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("手机通讯录");
        titlemodule.setLeftEvent(view -> finish());
    }

    @Override
    public void initView() {
        presenter = new PhoneContactsPresenter(this);
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactAdapter(accids);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only friends react to a row tap; for anyone else nothing happens here, and they
                // are reached through the child view instead.
                String accid = (String) adapter.getData().get(position);
                boolean isFriend = NIMClient.getService(FriendService.class).isMyFriend(accid);
                if (isFriend) {
                    FriendInfoActivity.start(ContactsActivity.this, accid);
                    return;
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String accid = (String) adapter.getData().get(position);
                boolean isFriend = NIMClient.getService(FriendService.class).isMyFriend(accid);
                // Reads the profile from the provider at once, without an async fetch.
                NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(accid);
                if (!isFriend) {
                    SearchFriendActivity.start(ContactsActivity.this, userInfo, accid, "通讯录");
                    return;
                }
            }
        });
        showLoading();
        // Contacts are read on the calling thread before the request is sent.
        List<PhoneContact> list = getAllContacts();
        presenter.reqAccids(list);

    }

    /**
     * Walks every contact and runs two sub-queries for each, one for phone numbers and one for
     * nickname rows, both matched by the contact's _ID. Contacts with no number or nickname are
     * still added.
     */
    public List<PhoneContact> getAllContacts() {
        List<PhoneContact> list = new ArrayList<>();

        Cursor phones = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null,
                null);
        while (phones.moveToNext()) {
            PhoneContact phoneContact = new PhoneContact();
            //获得联系人的ID
            String contactId = phones.getString(phones.getColumnIndex(
                    ContactsContract.Contacts._ID));

            //获得联系人姓名
            String name = phones.getString(phones.getColumnIndex(
                    ContactsContract.Contacts.DISPLAY_NAME));
            phoneContact.setName(name);

            //获得联系人的所有电话号码
            Cursor phoneCursor = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            while (phoneCursor.moveToNext()) {
                String phone = phoneCursor.getString(phoneCursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Dashes and spaces are removed, e.g. "138-0000 1111" becomes "13800001111".
                // setPhone is called once per number, in cursor order.
                phoneContact.setPhone(phone
                        .replace("-", "")//
                        .replace(" ", "")//
                );

            }

            // The contact id is bound as a parameter, while the nickname MIME type is written into
            // the selection as a literal.
            String where = ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE + "'";
            String[] nickNameParams = new String[]{contactId};
            Cursor nickNameCur = getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.Data._ID, ContactsContract.CommonDataKinds.Nickname.NAME}, where, nickNameParams, null);
            if (nickNameCur.moveToFirst()) {
                do {
                    String nickName = nickNameCur.getString(nickNameCur.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME));
                    // setNote is called once per nickname row.
                    phoneContact.setNote(nickName);
                } while (nickNameCur.moveToNext());
            }

            list.add(phoneContact);
            phoneCursor.close();
            nickNameCur.close();
        }
        phones.close();
        YLog.e("ContactsActivity", list.toString());
        return list;
    }

    @Override
    public void handleAccids(List<String> list) {
        // A null list shows a data-error tip and keeps the rows already shown.
        if (list != null) {
            adapter.setNewData(list);
        } else {
            showTip("数据异常");
        }
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_contacts;
    }

    @Override
    public void onClick(View v) {
    }
}
