/*
 * Lists system messages for the new-friends screen by paging them from the IM SDK's local store
 * and putting ones that arrive live at the top. initView sets up the list and calls initData,
 * which loads the first page and then registers the receive observer; onDestroyView unregisters
 * it. loadOffset and items are shared between the paging loop and the live handler, and the live
 * handler also moves loadOffset forward by one per message. Profiles of senders missing from the
 * user info cache are requested asynchronously.
 */
package com.dalrato.yixin.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrato.yixin.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrenix.project_base.BaseFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewFriendFragment extends BaseFragment {
    private SmartRefreshLayout srl;
    private RecyclerView rv;

    // State
    private int loadOffset = 0;
    /**
     * Messages in display order: live arrivals are inserted at index 0 and paged ones appended at
     * the end.
     */
    private List<SystemMessage> items = new ArrayList<>();

    /**
     * Page size for each store query, and also the cap on how many messages one loadMessages call
     * adds.
     */
    private static final int LOAD_MESSAGE_COUNT = 10;

    private static final boolean MERGE_ADD_FRIEND_VERIFY = false;

    private Set<String> addFriendVerifyRequestAccounts = new HashSet<>();
    /**
     * Message ids already seen by duplicateFilter during paging; live messages are neither checked
     * against this set nor added to it.
     */
    private Set<Long> itemIds = new HashSet<>();


    // 接收到新消息推送
    private Observer<SystemMessage> systemMessageObserver = new Observer<SystemMessage>() {
        @Override
        public void onEvent(SystemMessage message) {
            onIncomingMessage(message);
        }
    };

    @Override
    public int initLayout() {
        return R.layout.fragment_new_friend;
    }

    @Override
    public void initView(View view) {
        srl = (SmartRefreshLayout) view.findViewById(R.id.srl);
        rv = (RecyclerView) view.findViewById(R.id.rv);

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);

        initData();
    }


    private void initData() {
        loadMessages();
        registerSystemObserver(true);
    }

    /**
     * Inserts a live message at the top and requests its sender's profile if it isn't cached. When
     * addFriendVerifyFilter accepts the message, an earlier add-friend verify request from the
     * same sender is removed first so only the newest one stays; since the filter returns false,
     * this branch is skipped.
     */
    private void onIncomingMessage(SystemMessage message) {
        if (addFriendVerifyFilter(message)) {
            SystemMessage existMessage = null;
            for (SystemMessage item : items) {
                if (item.getFromAccount().equals(message.getFromAccount()) && item.getType()
                        == SystemMessageType.AddFriend) {
                    AddFriendNotify attachObject = (AddFriendNotify) item.getAttachObject();
                    if (attachObject != null) {
                        if (attachObject.getEvent()
                                == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                            existMessage = item;
                            break;
                        }
                    }
                }
            }

            if (existMessage != null) {
                items.remove(existMessage);
            }
        }

        // Counts the live message in loadOffset, in step with loadMessages, which advances the
        // offset for each stored message it consumes.
        loadOffset++;
        items.add(0, message);

        // get notify extension
        Map<String, Object> msg = message.getCustomInfo();
        String content = message.getContent();
        List<String> accounts = new ArrayList<>(1);
        accounts.add(message.getFromAccount());

        collectAndRequestUnknownUserInfo(accounts);
    }

    private void loadMessages() {
        List<String> accounts = new ArrayList<>(LOAD_MESSAGE_COUNT);
        int count = 0;
        boolean end = false;
        // Pages until LOAD_MESSAGE_COUNT messages pass both filters or a short page shows the
        // store has run out. Example with 10 and offset 0: the first query returns 10 with 3
        // duplicates, so 7 are added and the offset becomes 10. The second query returns 10, the
        // third passing message brings count to 10, and the offset is rewound to 20 - 10 + 3 = 13,
        // just past the last message consumed.
        do {
            List<SystemMessage> loadedItems = NIMClient.getService(SystemMessageService.class)
                    .querySystemMessagesBlock(loadOffset, LOAD_MESSAGE_COUNT);
            loadOffset += loadedItems.size();
            end = loadedItems.size() < LOAD_MESSAGE_COUNT;

            int loadCountForThisTime = 0;
            int oldItemsSize = loadedItems.size();
            for (SystemMessage message : loadedItems) {
                if (!duplicateFilter(message) && !addFriendVerifyFilter(message)) {
                    items.add(message);
                    loadCountForThisTime++;
                    // Each sender is listed once, so the profile request carries no repeats.
                    if (!accounts.contains(message.getFromAccount())) {
                        accounts.add(message.getFromAccount());
                    }
                    count++;
                    if (count >= LOAD_MESSAGE_COUNT) {
                        loadOffset -= oldItemsSize;
                        loadOffset += loadCountForThisTime;
                        end = true;
                        break;
                    }
                }
            }
        } while (!end);

        collectAndRequestUnknownUserInfo(accounts);
    }

    private void registerSystemObserver(boolean register) {
        NIMClient.getService(SystemMessageObserver.class)
                .observeReceiveSystemMsg(systemMessageObserver, register);
    }

    @Override
    public void onDestroyView() {
        registerSystemObserver(false);
        super.onDestroyView();
    }

    /**
     * Returns true for an id seen before; otherwise it records the id and returns false, so the
     * first occurrence passes and later copies are dropped.
     */
    private boolean duplicateFilter(SystemMessage message) {
        if (itemIds.contains(message.getMessageId())) {
            return true;
        } else {
            itemIds.add(message.getMessageId());
        }

        return false;
    }


    /**
     * Returns false for every message, so paging drops nothing on this check.
     */
    private boolean addFriendVerifyFilter(SystemMessage message) {
        return false;
    }

    // collect data which not include in users.
    private void collectAndRequestUnknownUserInfo(List<String> acountsArray) {
        List<String> unknownAccounts = new ArrayList<>();
        // Only accounts with no cached profile are collected, and no request is made when none are
        // missing.
        for (String account : acountsArray) {
            if (NimUIKit.getUserInfoProvider().getUserInfo(account) == null) {
                unknownAccounts.add(account);
            }
        }

        if (!unknownAccounts.isEmpty()) {
            requestUnknownUser(unknownAccounts);
        }
    }

    // request unknown user info
    private void requestUnknownUser(List<String> unknownAccounts) {
        NimUIKit.getUserInfoProvider()
                .getUserInfoAsync(unknownAccounts, new SimpleCallback<List<NimUserInfo>>() {
                    @Override
                    public void onResult(boolean success, List<NimUserInfo> result, int code) {
                        // A result is looked at only for code 200 with a non-null list.
                        if (code == 200 && result != null) {
                            if (!result.isEmpty()) {

                            }
                        }
                    }

                });
    }
}
