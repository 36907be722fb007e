/*
 * Searches friends, joined teams and the text messages of recent sessions for the typed keyword,
 * and opens the tapped result's session. Each edit of the search box runs search(). It empties the
 * three section lists, fills contacts and teams at once, and starts asynchronous message queries.
 * showResults merges the sections into the single results list the adapter draws, with a label on
 * the first row of each section. searchId numbers the searches, so answers for an older keyword
 * are dropped instead of mixing into the current results.
 */
package com.dalrato.yixin.uikit.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 全局搜索：按关键字查找好友、群聊与聊天记录，点击打开对应会话
 */
public class GlobalSearchActivity extends BaseActivity {
    /**
     * Most messages read per recent session, counted back from now.
     */
    private static final int MSG_QUERY_LIMIT = 100;

    private TitleModule titlemodule;
    private EditText etSearch;
    private TextView tvEmpty;
    private final List<Result> contacts = new ArrayList<>();
    private final List<Result> teams = new ArrayList<>();
    private final List<Result> messages = new ArrayList<>();
    /**
     * Flattened view of the three sections, rebuilt by showResults; the adapter and the click
     * handler both index into it.
     */
    private final List<Result> results = new ArrayList<>();
    private ResultAdapter adapter;
    /**
     * Incremented by every search; the async callbacks compare the id they captured with it.
     */
    private int searchId;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GlobalSearchActivity.class));
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_global_search;
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("搜索");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void initView() {
        etSearch = findViewById(R.id.et_search);
        tvEmpty = findViewById(R.id.tv_empty);
        ListView listView = findViewById(R.id.list_view);
        adapter = new ResultAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Team rows open a team session; every other row opens a P2P session keyed by the
            // account.
            Result result = results.get(position);
            if (result.sessionType == SessionTypeEnum.Team) {
                NimUIKit.startTeamSession(this, result.sessionId);
            } else {
                NimUIKit.startP2PSession(this, result.sessionId);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    private void search(String keyword) {
        // Captured for the async callbacks. It is bumped even for an empty keyword, so callbacks
        // from the last real search are dropped once the box is cleared.
        final int id = ++searchId;
        contacts.clear();
        teams.clear();
        messages.clear();
        // An empty keyword runs no query; showResults then shows no rows and keeps the empty hint
        // hidden.
        if (!TextUtils.isEmpty(keyword)) {
            searchContacts(keyword);
            searchTeams(keyword);
            searchMessages(keyword, id);
        }
        showResults(keyword);
    }

    private void searchContacts(String keyword) {
        for (String account : NIMClient.getService(FriendService.class).getFriendAccounts()) {
            UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
            String alias = NimUIKit.getContactProvider().getAlias(account);
            String name = user == null ? null : user.getName();
            // A friend matches on alias, name or account. The row shows the display name and, when
            // an alias exists, the name below it.
            if (matches(alias, keyword) || matches(name, keyword) || matches(account, keyword)) {
                contacts.add(new Result(account, SessionTypeEnum.P2P,
                        UserInfoHelper.getUserDisplayName(account), TextUtils.isEmpty(alias) ? "" : "昵称：" + name));
            }
        }
    }

    private void searchTeams(String keyword) {
        for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
            // Only teams the user is currently in are offered.
            if (team.isMyTeam() && matches(team.getName(), keyword)) {
                teams.add(new Result(team.getId(), SessionTypeEnum.Team, team.getName(), team.getMemberCount() + "人"));
            }
        }
    }

    /**
     * 在最近会话的文本消息中查找
     */
    private void searchMessages(final String keyword, final int id) {
        final MsgService msgService = NIMClient.getService(MsgService.class);
        msgService.queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // Stops if a newer search started while the recent list was loading.
                if (id != searchId || recents == null) {
                    return;
                }
                for (final RecentContact recent : recents) {
                    // An empty message stamped with the current time serves as the anchor, so the
                    // query reads the latest messages going back in time.
                    IMMessage anchor = MessageBuilder.createEmptyMessage(recent.getContactId(), recent.getSessionType(), System.currentTimeMillis());
                    msgService.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, MSG_QUERY_LIMIT, false)
                            .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                                @Override
                                public void onResult(int code, List<IMMessage> list, Throwable exception) {
                                    // Checked again because each session's answer arrives
                                    // separately and may come after a newer search started.
                                    if (id != searchId || list == null) {
                                        return;
                                    }
                                    for (IMMessage message : list) {
                                        // Only text messages are matched, and each match becomes
                                        // its own row, so one session can appear several times.
                                        if (message.getMsgType() == MsgTypeEnum.text && matches(message.getContent(), keyword)) {
                                            messages.add(new Result(recent.getContactId(), recent.getSessionType(),
                                                    UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()),
                                                    message.getContent()));
                                        }
                                    }
                                    // Redrawn after each session's answer, so message hits appear
                                    // one batch at a time.
                                    showResults(keyword);
                                }
                            });
                }
            }
        });
    }

    private static boolean matches(String text, String keyword) {
        // Case-insensitive substring test using the root locale; null or empty text never matches,
        // and "Hello" matches both "ell" and "LL".
        return !TextUtils.isEmpty(text) && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private void showResults(String keyword) {
        results.clear();
        addSection(contacts, "联系人");
        addSection(teams, "群聊");
        addSection(messages, "聊天记录");
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(results.isEmpty() && !TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
    }

    private void addSection(List<Result> section, String label) {
        for (int i = 0; i < section.size(); i++) {
            Result result = section.get(i);
            // Labels are set again on every rebuild because the same Result objects are reused
            // between calls; only the first row of a non-empty section carries the header.
            result.label = i == 0 ? label : null;
            results.add(result);
        }
    }

    private static class Result {
        final String sessionId;
        final SessionTypeEnum sessionType;
        final String title;
        final String desc;
        /**
         * Section header for this row, set by addSection; it is null on every row after the first.
         */
        String label;

        Result(String sessionId, SessionTypeEnum sessionType, String title, String desc) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.title = title;
            this.desc = desc;
        }
    }

    private class ResultAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return results.size();
        }

        @Override
        public Object getItem(int position) {
            return results.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are inflated only when no recycled view is given; every field is set below,
                // so a reused row shows no stale data.
                convertView = LayoutInflater.from(GlobalSearchActivity.this).inflate(R.layout.item_global_search, parent, false);
            }
            Result result = results.get(position);
            TextView tvLabel = convertView.findViewById(R.id.tv_label);
            // The header view is hidden on rows without a label, so only the first row of each
            // section shows one.
            tvLabel.setVisibility(result.label == null ? View.GONE : View.VISIBLE);
            tvLabel.setText(result.label);
            HeadImageView head = convertView.findViewById(R.id.head_image);
            if (result.sessionType == SessionTypeEnum.Team) {
                head.loadTeamIconByTeam(NimUIKit.getTeamProvider().getTeamById(result.sessionId));
            } else {
                head.loadBuddyAvatar(result.sessionId);
            }
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(result.title);
            TextView tvDesc = convertView.findViewById(R.id.tv_desc);
            tvDesc.setText(result.desc);
            // The description is hidden when empty, as for contacts without an alias, whose desc
            // is "".
            tvDesc.setVisibility(TextUtils.isEmpty(result.desc) ? View.GONE : View.VISIBLE);
            return convertView;
        }
    }
}
