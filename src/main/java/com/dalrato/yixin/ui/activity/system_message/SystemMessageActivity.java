/*
 * Shows stored system notices filtered by accept and adds matching ones live while the page is
 * open. onResume reloads every page from the SDK, clears the unread count and redraws, then asks
 * for any sender profiles not yet cached and redraws again when they arrive. A receive observer
 * registered in initView and removed in onDestroy adds matching notices as they come in.
 * getTitleText and accept are the hooks a subclass such as GroupSystemMessageActivity overrides.
 */
package com.dalrato.yixin.ui.activity.system_message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.SystemMessageAdapter;
import com.dalrato.yixin.adpter.holder.SystemMessageViewHolder;
import com.dalrato.yixin.ui.activity.add.NewFriendMsgActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的朋友：好友请求通知列表，点击待处理的请求进入详情同意或拒绝
 */
public class SystemMessageActivity extends BaseActivity implements TAdapterDelegate,
        SystemMessageViewHolder.SystemMessageListener {
    /**
     * Page size for querySystemMessagesBlock; a page shorter than this ends the loading loop.
     */
    private static final int LOAD_COUNT = 50;

    private TitleModule titlemodule;
    private ListView listView;
    private TextView tvEmpty;
    /**
     * Shared with the adapter and only changed in place.
     */
    private final List<SystemMessage> items = new ArrayList<>();
    private SystemMessageAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemMessageActivity.class));
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle(getTitleText());
        titlemodule.setLeftEvent(v -> finish());
    }

    protected String getTitleText() {
        return "新的朋友";
    }

    /**
     * 本页列出的通知类型
     */
    protected boolean accept(SystemMessage message) {
        return message.getType() == SystemMessageType.AddFriend;
    }

    @Override
    public void initView() {
        listView = findViewById(R.id.list_view);
        tvEmpty = findViewById(R.id.tv_empty);
        adapter = new SystemMessageAdapter(this, items, this, this);
        listView.setAdapter(adapter);
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(receiveObserver, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadMessages();
    }

    private void loadMessages() {
        // Cleared first because each onResume reloads everything.
        items.clear();
        SystemMessageService service = NIMClient.getService(SystemMessageService.class);
        int offset = 0;
        List<SystemMessage> page;
        do {
            page = service.querySystemMessagesBlock(offset, LOAD_COUNT);
            offset += page.size();
            for (SystemMessage message : page) {
                if (accept(message)) {
                    items.add(message);
                }
            }
        } while (page.size() >= LOAD_COUNT);
        service.resetSystemMessageUnreadCount();
        refresh();
        requestUserInfo();
    }

    private void requestUserInfo() {
        List<String> accounts = new ArrayList<>();
        for (SystemMessage message : items) {
            // Collects each sender once, and only if the user info provider has nothing cached for
            // it.
            if (!accounts.contains(message.getFromAccount())
                    && NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount()) == null) {
                accounts.add(message.getFromAccount());
            }
        }
        if (!accounts.isEmpty()) {
            // The callback redraws whatever the outcome; success and result are not checked.
            NimUIKit.getUserInfoProvider().getUserInfoAsync(accounts, (success, result, code) -> refresh());
        }
    }

    private void refresh() {
        // Async callbacks may arrive after finish, so the views are left alone then.
        if (isFinishing()) {
            return;
        }
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Created at construction so initView can register it; unregistering needs the same instance,
     * which onDestroy passes.
     */
    private final Observer<SystemMessage> receiveObserver = message -> {
        if (accept(message)) {
            // Live notices go to the head of the list, followed by the same unread reset, redraw
            // and profile request as a reload.
            items.add(0, message);
            NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
            refresh();
            requestUserInfo();
        }
    };

    @Override
    public void onItemClick(SystemMessage message) {
        NewFriendMsgActivity.start(this, message);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        return SystemMessageViewHolder.class;
    }

    @Override
    public boolean enabled(int position) {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(receiveObserver, false);
    }
}
