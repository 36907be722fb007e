// Stand-in for the NIM UIKit's ContactSelectActivity: picks friends or team members; returns RESULT_DATA (accounts) and RESULT_NAME (their names, same order).
package com.netease.nim.uikit.business.contact.selector.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.ContactItemFilter;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.UI;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactSelectActivity extends AppCompatActivity {

    public static final String RESULT_DATA = "RESULT_DATA";
    public static final String RESULT_NAME = "RESULT_NAME";
    private static final String EXTRA_OPTION = "EXTRA_OPTION";

    public enum ContactSelectType {
        BUDDY, TEAM_MEMBER
    }

    public static class Option implements Serializable {
        public String title = "选择联系人";
        public ContactSelectType type = ContactSelectType.BUDDY;
        /** The team whose members are listed, for TEAM_MEMBER. */
        public String teamId;
        public int maxSelectNum = Integer.MAX_VALUE;
        /** Accounts it accepts are left out of the list. */
        public ContactItemFilter itemFilter;
    }

    public static Intent intent(Context context, Option option) {
        return new Intent(context, ContactSelectActivity.class).putExtra(EXTRA_OPTION, option);
    }

    private Option option;
    private final List<String> accounts = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final List<String> selected = new ArrayList<>();
    private TextView confirm;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (Option) getIntent().getSerializableExtra(EXTRA_OPTION);
        if (option == null) {
            option = new Option();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = UI.titleBar(this, option.title);
        confirm = UI.addButton(bar, "确定", v -> done());
        root.addView(bar);
        ListView list = new ListView(this);
        adapter = new RowAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> toggle(accounts.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        load();
    }

    private void load() {
        if (option.type == ContactSelectType.TEAM_MEMBER) {
            NimUIKit.getTeamProvider().fetchTeamMemberList(option.teamId, (success, result, code) -> {
                if (!success) {
                    ToastHelper.showToast(this, "获取群成员失败");
                    return;
                }
                List<TeamMember> members = new ArrayList<>(result);
                members.sort(TeamHelper.teamMemberComparator);
                List<String> all = new ArrayList<>();
                for (TeamMember m : members) {
                    all.add(m.getAccount());
                }
                fill(all);
            });
            return;
        }
        FriendService friends = NIMClient.getService(FriendService.class);
        List<String> all = new ArrayList<>();
        for (String account : friends.getFriendAccounts()) {
            if (!friends.isInBlackList(account)) {
                all.add(account);
            }
        }
        fill(all);
    }

    private void fill(List<String> all) {
        List<String[]> rows = new ArrayList<>();
        for (String account : all) {
            if (option.itemFilter == null || !option.itemFilter.filter(account)) {
                rows.add(new String[]{account, option.type == ContactSelectType.TEAM_MEMBER
                        ? TeamHelper.getTeamMemberDisplayName(option.teamId, account)
                        : UserInfoHelper.getUserDisplayName(account)});
            }
        }
        if (option.type == ContactSelectType.BUDDY) {
            rows.sort((x, y) -> PinYin.sortKey(x[1]).compareTo(PinYin.sortKey(y[1])));
        }
        accounts.clear();
        names.clear();
        for (String[] r : rows) {
            accounts.add(r[0]);
            names.add(r[1]);
        }
        adapter.notifyDataSetChanged();
    }

    private void toggle(String account) {
        if (selected.contains(account)) {
            selected.remove(account);
        } else if (selected.size() >= option.maxSelectNum) {
            ToastHelper.showToast(this, "最多选择" + option.maxSelectNum + "人");
            return;
        } else {
            selected.add(account);
        }
        confirm.setText(selected.isEmpty() ? "确定" : "确定(" + selected.size() + ")");
        adapter.notifyDataSetChanged();
    }

    private void done() {
        if (selected.isEmpty()) {
            ToastHelper.showToast(this, "请选择联系人");
            return;
        }
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> selectedNames = new ArrayList<>();
        for (int i = 0; i < accounts.size(); i++) {
            if (selected.contains(accounts.get(i))) {
                data.add(accounts.get(i));
                selectedNames.add(names.get(i));
            }
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra(RESULT_DATA, data);
        intent.putStringArrayListExtra(RESULT_NAME, selectedNames);
        setResult(RESULT_OK, intent);
        finish();
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return accounts.size();
        }

        @Override
        public Object getItem(int position) {
            return accounts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                Context context = parent.getContext();
                row = new LinearLayout(context);
                row.setGravity(Gravity.CENTER_VERTICAL);
                int p = UI.dp(context, 10);
                row.setPadding(p, p, p, p);
                CheckBox check = new CheckBox(context);
                check.setClickable(false);
                check.setFocusable(false);
                row.addView(check);
                int size = UI.dp(context, 40);
                row.addView(new HeadImageView(context), new LinearLayout.LayoutParams(size, size));
                TextView name = UI.text(context, "", 16, Color.BLACK);
                name.setPadding(p, 0, 0, 0);
                row.addView(name);
            }
            String account = accounts.get(position);
            ((CheckBox) row.getChildAt(0)).setChecked(selected.contains(account));
            ((HeadImageView) row.getChildAt(1)).loadBuddyAvatar(account);
            ((TextView) row.getChildAt(2)).setText(names.get(position));
            return row;
        }
    }
}
