// Stand-in for the NIM UIKit's AdvancedTeamMemberActivity: all members of a team; returns EXTRA_DATA = whether they changed while it was open.
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.UI;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class AdvancedTeamMemberActivity extends AppCompatActivity implements TAdapterDelegate {

    private static final String EXTRA_ID = "EXTRA_ID";
    private static final String EXTRA_DATA = "EXTRA_DATA";

    public static void startActivityForResult(Activity activity, String teamId, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AdvancedTeamMemberActivity.class).putExtra(EXTRA_ID, teamId), requestCode);
    }

    private String teamId;
    private boolean changed;
    private final List<TeamMemberAdapter.TeamMemberItem> items = new ArrayList<>();
    private TeamMemberAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamId = getIntent().getStringExtra(EXTRA_ID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(UI.titleBar(this, "群成员"));
        TeamInfoGridView grid = new TeamInfoGridView(this);
        grid.setNumColumns(5);
        adapter = new TeamMemberAdapter(this, items, this, null, null);
        // Sends a member tap to the contact event listener, whereas the UIKit's activity opens its
        // own team member info screen for that account.
        adapter.setEventListener(account -> {
            if (NimUIKit.getContactEventListener() != null) {
                NimUIKit.getContactEventListener().onItemClick(this, account);
            }
        });
        grid.setAdapter(adapter);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(grid);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (NimUIKit.getTeamChangedObservable() != null) {
            NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(memberObserver, true);
        }
        load();
    }

    private void load() {
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, (success, result, code) -> {
            if (!success) {
                return;
            }
            List<TeamMember> members = new ArrayList<>(result);
            members.sort(TeamHelper.teamMemberComparator);
            items.clear();
            for (TeamMember m : members) {
                String desc = m.getType() == TeamMemberType.Owner ? "owner" : m.getType() == TeamMemberType.Manager ? "admin" : null;
                items.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.NORMAL, teamId, m.getAccount(), desc));
            }
            adapter.notifyDataSetChanged();
        });
    }

    private final TeamMemberDataChangedObserver memberObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            onChanged(members);
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {
            onChanged(members);
        }
    };

    private void onChanged(List<TeamMember> members) {
        for (TeamMember m : members) {
            if (teamId.equals(m.getTid())) {
                changed = true;
                load();
                return;
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        return TeamMemberHolder.class;
    }

    @Override
    public boolean enabled(int position) {
        return false;
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_DATA, changed));
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (NimUIKit.getTeamChangedObservable() != null) {
            NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(memberObserver, false);
        }
        super.onDestroy();
    }
}
