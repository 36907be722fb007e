/*
 * Lists the accounts on the IM blacklist and lets the user take them off it. Each onResume
 * rebuilds items from the SDK, first from cached user info and then, if some profiles are missing,
 * from a server fetch that replaces the list again. The adapter shares items with this activity,
 * so setItems and the removal callback change the list in place, and refresh redraws it and
 * toggles the empty label. Row actions come back through eventListener: remove calls the SDK and
 * drops the row on success, and a tap opens either the friend page or the stranger search page.
 */
package com.dalrato.yixin.ui.activity.system_message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.BlackListAdapter;
import com.dalrato.yixin.adpter.holder.BlackListViewHolder;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.add.SearchFriendActivity;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单：列出被拉黑的用户，可移出黑名单
 */
public class BlackListActivity extends BaseActivity implements TAdapterDelegate {
    private TitleModule titlemodule;
    private ListView listView;
    private TextView tvEmpty;
    /**
     * Shared by reference with the adapter; it is only cleared and refilled, never replaced, so
     * the adapter always sees the current rows.
     */
    private final List<UserInfo> items = new ArrayList<>();
    private BlackListAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BlackListActivity.class));
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("黑名单");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void initView() {
        listView = findViewById(R.id.list_view);
        tvEmpty = findViewById(R.id.tv_empty);
        adapter = new BlackListAdapter(this, items, this, eventListener);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        final List<String> accounts = NIMClient.getService(FriendService.class).getBlackList();
        List<NimUserInfo> users = NIMClient.getService(UserService.class).getUserInfoList(accounts);
        setItems(users);
        // The cache holds fewer profiles than there are blocked accounts, e.g. 3 blocked but 2
        // cached: the 2 are shown now, then all 3 are fetched and replace the list.
        if (users.size() < accounts.size()) {
            NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> result) {
                    setItems(result);
                }

                @Override
                public void onFailed(int code) {
                    showTip("获取用户资料失败:" + code);
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
    }

    private void setItems(List<NimUserInfo> users) {
        // A null list leaves the screen empty instead of failing.
        items.clear();
        if (users != null) {
            items.addAll(users);
        }
        refresh();
    }

    private void refresh() {
        // Callbacks can arrive after finish, so the views are not touched then.
        if (isFinishing()) {
            return;
        }
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Initialized during construction, so it is already set when initView hands it to the adapter.
     */
    private final BlackListAdapter.ViewHolderEventListener eventListener = new BlackListAdapter.ViewHolderEventListener() {
        @Override
        public void onRemove(final UserInfo userInfo) {
            NIMClient.getService(FriendService.class).removeFromBlackList(userInfo.getAccount()).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    showTip("移除黑名单成功");
                    // Removes by object, matching the same instance that was passed to onRemove.
                    items.remove(userInfo);
                    refresh();
                }

                @Override
                public void onFailed(int code) {
                    showTip("移除黑名单失败:" + code);
                }

                @Override
                public void onException(Throwable exception) {
                    showTip("移除黑名单失败");
                }
            });
        }

        @Override
        public void onItemClick(UserInfo userInfo) {
            String account = userInfo.getAccount();
            // Friends open their profile; anyone else opens the search result page with this
            // list's name as the source.
            if (NIMClient.getService(FriendService.class).isMyFriend(account)) {
                FriendInfoActivity.start(BlackListActivity.this, account);
            } else {
                SearchFriendActivity.start(BlackListActivity.this, (NimUserInfo) userInfo, account, "黑名单");
            }
        }
    };

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        return BlackListViewHolder.class;
    }

    @Override
    public boolean enabled(int position) {
        // Rows report as disabled to the adapter delegate.
        return false;
    }
}
