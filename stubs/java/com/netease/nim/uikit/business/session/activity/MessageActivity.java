// Stand-in for the NIM UIKit's P2P and team session screens: the message list, a text input, the input actions and the title-bar buttons the app registers.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrenix.project_base.notify.INotifyCallBack;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends AppCompatActivity implements ModuleProxy {

    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_TYPE = "type";
    private static final int PAGE = 100;

    public static void start(Context context, String sessionId, SessionTypeEnum sessionType) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, sessionId);
        intent.putExtra(EXTRA_TYPE, sessionType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private String sessionId;
    private SessionTypeEnum sessionType;
    private final List<IMMessage> items = new ArrayList<>();
    private final List<BaseAction> actions = new ArrayList<>();
    private MsgAdapter adapter;
    private RecyclerView listView;
    private EditText input;
    private GridLayout actionPanel;
    private TextView titleView;
    private SessionCustomization customization;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_TYPE);
        customization = NimUIKit.getCommonSessionCustomization(sessionType);
        Container container = new Container(this, sessionId, sessionType, this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = UI.titleBar(this, UserInfoHelper.getUserTitleName(sessionId, sessionType));
        titleView = (TextView) bar.getChildAt(1);
        if (customization != null && customization.buttons != null) {
            for (final SessionCustomization.OptionsButton button : customization.buttons) {
                View view;
                if (button.iconId != 0) {
                    ImageView icon = new ImageView(this);
                    icon.setImageResource(button.iconId);
                    view = icon;
                } else {
                    view = UI.text(this, "···", 18, Color.BLACK);
                }
                view.setOnClickListener(v -> button.onClick(MessageActivity.this, v, sessionId));
                int size = UI.dp(this, 36);
                bar.addView(view, new LinearLayout.LayoutParams(size, size));
            }
        }
        root.addView(bar);

        listView = new RecyclerView(this);
        listView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setStackFromEnd(true);
        listView.setLayoutManager(manager);
        adapter = new MsgAdapter(items, container);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        root.addView(inputBar());
        actionPanel = new GridLayout(this);
        actionPanel.setColumnCount(4);
        actionPanel.setVisibility(View.GONE);
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setIndex(i);
            action.setContainer(container);
            actionPanel.addView(actionView(action));
        }
        root.addView(actionPanel);
        setContentView(root);

        registerObservers(true);
        loadMessages();
    }

    /**
     * This stub offers only typed text and the action panel, while the UIKit's input panel also
     * has voice recording and emoji input.
     */
    private View inputBar() {
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int p = UI.dp(this, 6);
        row.setPadding(p, p, p, p);
        if (!actions.isEmpty()) {
            TextView more = UI.text(this, "+", 24, Color.DKGRAY);
            more.setPadding(p, 0, p * 2, 0);
            more.setOnClickListener(v -> actionPanel.setVisibility(actionPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
            row.addView(more);
        }
        input = new EditText(this);
        input.setMaxLines(4);
        row.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView send = UI.text(this, "发送", 16, Color.parseColor("#1E88E5"));
        send.setPadding(p * 2, p, p, p);
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            if (sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text))) {
                input.setText("");
            }
        });
        row.addView(send);
        return row;
    }

    private View actionView(final BaseAction action) {
        LinearLayout cell = new LinearLayout(this);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int p = UI.dp(this, 10);
        cell.setPadding(p, p, p, p);
        ImageView icon = new ImageView(this);
        icon.setImageResource(action.getIconResId());
        int size = UI.dp(this, 48);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        cell.addView(UI.text(this, getString(action.getTitleId()), 12, Color.DKGRAY));
        cell.setOnClickListener(v -> action.onClick());
        return cell;
    }

    private void loadMessages() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        // This stub loads the newest 100 messages once, while the UIKit's message list loads older
        // pages as the user scrolls up.
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, PAGE, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code != 200 || result == null) {
                            return;
                        }
                        for (IMMessage m : result) {
                            if (indexOf(m.getUuid()) < 0) {
                                items.add(m);
                            }
                        }
                        sendReceipts(result);
                        adapter.notifyDataSetChanged();
                        scrollToBottom();
                    }
                });
    }

    /** As the UIKit does: a member viewing the chat tells the senders it has read their messages that ask for a receipt. */
    private void sendReceipts(List<IMMessage> shown) {
        for (IMMessage m : shown) {
            if (isThisSession(m) && m.getSessionType() == SessionTypeEnum.Team && m.needMsgAck() && m.getDirect() == MsgDirectionEnum.In) {
                NIMClient.getService(TeamService.class).sendTeamMessageReceipt(m);
            }
        }
    }

    private int indexOf(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isThisSession(IMMessage m) {
        return m.getSessionType() == sessionType && TextUtils.equals(m.getSessionId(), sessionId);
    }

    private void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }

    @Override
    public boolean sendMessage(final IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code != 200) {
                    ToastHelper.showToast(MessageActivity.this, "发送失败，错误码：" + code);
                }
                refresh(message);
            }
        });
        if (indexOf(message.getUuid()) < 0) {
            items.add(message);
            adapter.notifyItemInserted(items.size() - 1);
            scrollToBottom();
        }
        return true;
    }

    private void refresh(IMMessage message) {
        int i = indexOf(message.getUuid());
        if (i >= 0) {
            items.set(i, message);
            adapter.notifyItemChanged(i);
        }
    }

    private final Observer<List<IMMessage>> incomingObserver = messages -> {
        boolean added = false;
        for (IMMessage m : messages) {
            if (isThisSession(m) && indexOf(m.getUuid()) < 0) {
                items.add(m);
                added = true;
            }
        }
        if (added) {
            sendReceipts(messages);
            adapter.notifyDataSetChanged();
            scrollToBottom();
            NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
        }
    };

    private final Observer<IMMessage> statusObserver = message -> {
        if (isThisSession(message)) {
            refresh(message);
        }
    };

    // the app's red-packet holders send 10001 with the message uuid once they saved a new status
    private final INotifyCallBack<Object> redPacketObserver = uuid -> {
        int i = indexOf(String.valueOf(uuid));
        if (i >= 0) {
            adapter.notifyItemChanged(i);
        }
    };

    private final MessageListPanelHelper.LocalMessageObserver clearObserver = account -> {
        if (TextUtils.equals(account, sessionId)) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
    };

    private final TeamDataChangedObserver teamObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            titleView.setText(UserInfoHelper.getUserTitleName(sessionId, sessionType));
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (team != null && TextUtils.equals(team.getId(), sessionId)) {
                finish();
            }
        }
    };

    private final UserInfoObserver userInfoObserver = accounts -> {
        titleView.setText(UserInfoHelper.getUserTitleName(sessionId, sessionType));
        adapter.notifyDataSetChanged();
    };

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingObserver, register);
        service.observeMsgStatus(statusObserver, register);
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, register);
        if (register) {
            NotifyUtil.getInstance().registNotifier(10001, redPacketObserver);
        } else {
            NotifyUtil.getInstance().unRegistNotifier(10001, redPacketObserver);
        }
        if (NimUIKit.getTeamChangedObservable() != null) {
            NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamObserver, register);
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
        // statuses kept by the app (e.g. red packets opened on another screen) are drawn again
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            // actions get the results of screens that finished with a result, not cancelled ones
            if (resultCode == RESULT_OK) {
                actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
            }
        } else if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        registerObservers(false);
        super.onDestroy();
    }
}
