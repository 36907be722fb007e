/*
 * Builds the contacts tab. The title bar's right icon opens add-friend, a badge shows the unread
 * system-message count, and entries open the global search, system-message, group system-message,
 * team list and blacklist screens. The fragment handles all five entry clicks through one switch
 * on view id. initView registers the unread-count observer with the messaging SDK, which then
 * drives tvUnread. It also installs a contact click listener on NimUIKit so that tapping a contact
 * opens its friend-info page.
 */
package com.dalrato.yixin.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.add.AddFriendActivity;
import com.dalrato.yixin.ui.activity.system_message.BlackListActivity;
import com.dalrato.yixin.ui.activity.system_message.GroupSystemMessageActivity;
import com.dalrato.yixin.ui.activity.system_message.SystemMessageActivity;
import com.dalrato.yixin.ui.activity.system_message.TeamListActivity;
import com.dalrato.yixin.uikit.search.GlobalSearchActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.cyrenix.project_base.BaseFragment;
import com.cyrenix.project_base.utils.TitleModule;

/**
 * 描述：通讯录界面
 */

public class ContactsYixinFragment extends BaseFragment implements View.OnClickListener {

    private TitleModule titlemodule;
    private RelativeLayout rlSearch, rlNewFriend;
    private LinearLayout llNewGroup, llMyGroup, llBlank;
    private TextView tvUnread;

    @Override
    public void initTitle(View conentView) {
        titlemodule = new TitleModule(conentView.findViewById(R.id.title_container));
        titlemodule.setActionTitle("通讯录");
        titlemodule.setActionRightIcon(R.drawable.icon_add_friend);
        titlemodule.showActionLeftIcon(false);
        // Tapping the right icon starts AddFriendActivity directly, with no extras.
        titlemodule.setRightEvent(v -> startActivity(new Intent(getContext(), AddFriendActivity.class)));

    }

    @Override
    public void initView(View conentView) {
        // Passing true registers the observer. From then on the SDK calls
        // sysMsgUnreadCountChangedObserver whenever the unread system-message count changes.
        NIMClient.getService(SystemMessageObserver.class).observeUnreadCountChange(sysMsgUnreadCountChangedObserver, true);

        rlSearch = conentView.findViewById(R.id.rl_search);
        rlNewFriend = conentView.findViewById(R.id.rl_new_friend);
        llNewGroup = conentView.findViewById(R.id.ll_new_group);
        llMyGroup = conentView.findViewById(R.id.ll_my_group);
        llBlank = conentView.findViewById(R.id.ll_blank_list);

        tvUnread = conentView.findViewById(R.id.tv_unread);

        rlSearch.setOnClickListener(this);
        rlNewFriend.setOnClickListener(this);
        llNewGroup.setOnClickListener(this);
        llMyGroup.setOnClickListener(this);
        llBlank.setOnClickListener(this);

        // The listener is set on NimUIKit, not on a view of this fragment. Only item clicks do
        // anything: they open FriendInfoActivity for the tapped account. Long presses and avatar
        // taps are ignored.
        NimUIKit.setContactEventListener(new ContactEventListener() {
            @Override
            public void onItemClick(Context context, String account) {
                FriendInfoActivity.start(context, account);
            }

            @Override
            public void onItemLongClick(Context context, String account) {

            }

            @Override
            public void onAvatarClick(Context context, String account) {

            }
        });
    }


    /**
     * A count of 0 hides the badge. Any other value shows it with the number as text, e.g. 5 shows
     * "5".
     */
    private Observer<Integer> sysMsgUnreadCountChangedObserver = unreadCount -> {
        tvUnread.setVisibility(unreadCount == 0 ? View.GONE : View.VISIBLE);
        tvUnread.setText(String.valueOf(unreadCount));
    };


    @Override
    public int initLayout() {
        return R.layout.fragment_contacts;
    }

    /**
     * Dispatches on the id of the clicked view. Ids not listed fall through to default and do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search:
                GlobalSearchActivity.start(getContext());
                break;
            case R.id.rl_new_friend:
                SystemMessageActivity.start(getContext());
                break;
            case R.id.ll_new_group:
                GroupSystemMessageActivity.start(getContext());
                break;
            case R.id.ll_my_group:
                // 131074 is passed to TeamListActivity as is. This case and the blacklist case use
                // the context field rather than getContext().
                TeamListActivity.start(context, 131074);
                break;
            case R.id.ll_blank_list:
                BlackListActivity.start(context);
                break;
            default:
                break;
        }
    }
}
