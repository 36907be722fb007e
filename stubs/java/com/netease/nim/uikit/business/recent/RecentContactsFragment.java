// Stand-in for the NIM UIKit's RecentContactsFragment: the recent sessions to embed in a layout (pinned first, then newest), digests through the app's RecentCustomization; a tap opens the session.
package com.netease.nim.uikit.business.recent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.UI;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class RecentContactsFragment extends Fragment {

    private final List<RecentContact> items = new ArrayList<>();
    private BaseAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(parent.getContext(), (LinearLayout) convertView, items.get(position));
            }
        };
        list.setAdapter(adapter);
        // A long press does nothing in this stub, while the UIKit's recent list opens a menu to
        // pin or delete the session.
        list.setOnItemClickListener((parent, view, position, id) -> {
            RecentContact recent = items.get(position);
            if (recent.getSessionType() == SessionTypeEnum.P2P) {
                NimUIKit.startP2PSession(getActivity(), recent.getContactId());
            } else if (recent.getSessionType() == SessionTypeEnum.Team) {
                NimUIKit.startTeamSession(getActivity(), recent.getContactId());
            }
        });
        return list;
    }

    private View row(Context context, LinearLayout row, RecentContact recent) {
        int p = UI.dp(context, 10);
        if (row == null) {
            row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(p, p, p, p);
            int size = UI.dp(context, 44);
            row.addView(new HeadImageView(context), new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(p, 0, p, 0);
            TextView title = UI.text(context, "", 16, Color.BLACK);
            title.setSingleLine();
            texts.addView(title);
            TextView digest = UI.text(context, "", 13, Color.GRAY);
            digest.setSingleLine();
            texts.addView(digest);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            LinearLayout right = new LinearLayout(context);
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            right.addView(UI.text(context, "", 12, Color.GRAY));
            TextView unread = UI.text(context, "", 11, Color.WHITE);
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(Color.parseColor("#F44336"));
            dot.setCornerRadius(UI.dp(context, 9));
            unread.setBackground(dot);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(UI.dp(context, 18));
            unread.setPadding(p / 3, 0, p / 3, 0);
            right.addView(unread);
            row.addView(right);
        }
        HeadImageView head = (HeadImageView) row.getChildAt(0);
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            head.loadTeamIconByTeam(TeamDataCache.getInstance().getTeamById(recent.getContactId()));
        } else {
            head.loadBuddyAvatar(recent.getContactId());
        }
        LinearLayout texts = (LinearLayout) row.getChildAt(1);
        ((TextView) texts.getChildAt(0)).setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        ((TextView) texts.getChildAt(1)).setText(digest(recent));
        LinearLayout right = (LinearLayout) row.getChildAt(2);
        long time = recent.getTime();
        ((TextView) right.getChildAt(0)).setText(time <= 0 ? "" : DateUtils.isToday(time)
                ? DateFormat.format("HH:mm", time) : DateFormat.format("MM-dd", time));
        TextView unread = (TextView) right.getChildAt(1);
        int count = recent.getUnreadCount();
        unread.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        unread.setText(count > 99 ? "99+" : String.valueOf(count));
        return row;
    }

    private static String digest(RecentContact recent) {
        RecentCustomization customization = NimUIKit.getRecentCustomization();
        String digest = customization != null ? customization.getDefaultDigest(recent) : recent.getContent();
        return digest == null ? "" : digest;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerObservers(true);
    }

    private final Observer<List<RecentContact>> recentObserver = changed -> reload();

    private final UserInfoObserver userInfoObserver = accounts -> refresh();

    private final TeamDataChangedObserver teamObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            refresh();
        }

        @Override
        public void onRemoveTeam(Team team) {
            reload();
        }
    };

    // the view may be gone already (the observables outlive it when the app is created again in one process)
    private void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, register);
        if (NimUIKit.getUserInfoObservable() != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
            NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamObserver, register);
        }
    }

    private void reload() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (code != 200 || result == null || adapter == null) {
                    return;
                }
                final MsgService service = NIMClient.getService(MsgService.class);
                List<RecentContact> sorted = new ArrayList<>(result);
                sorted.sort((a, b) -> {
                    boolean topA = service.isStickTopSession(a.getContactId(), a.getSessionType());
                    boolean topB = service.isStickTopSession(b.getContactId(), b.getSessionType());
                    if (topA != topB) {
                        return topA ? -1 : 1;
                    }
                    return Long.compare(b.getTime(), a.getTime());
                });
                items.clear();
                items.addAll(sorted);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        registerObservers(false);
        adapter = null;
        super.onDestroyView();
    }
}
