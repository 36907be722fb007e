/*
 * Lists the groups the user belongs to and opens a group chat when one is tapped. The list is
 * rebuilt from the SDK's local team list on every onResume, so joins and exits made elsewhere show
 * up when the user returns.
 */
package com.dalrato.yixin.ui.activity.system_message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrato.yixin.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的群聊：列出已加入的群，点击进入群聊
 */
public class TeamListActivity extends BaseActivity {
    private TitleModule titlemodule;
    private TextView tvEmpty;
    private BaseQuickAdapter<Team, BaseViewHolder> adapter;

    /**
     * itemType 为 UIKit 通讯录的群条目类型（ItemTypes.TEAMS.ADVANCED_TEAM = 131074）；本应用的群都是高级群
     */
    public static void start(Context context, int itemType) {
        context.startActivity(new Intent(context, TeamListActivity.class));
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_team_list;
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("我的群聊");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void initView() {
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the team icon, the name and the member count; a team of 12 shows "12人".
        adapter = new BaseQuickAdapter<Team, BaseViewHolder>(R.layout.item_team_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, Team team) {
                ((HeadImageView) holder.getView(R.id.head_image)).loadTeamIconByTeam(team);
                holder.setText(R.id.tv_name, team.getName());
                holder.setText(R.id.tv_count, team.getMemberCount() + "人");
            }
        };
        adapter.setOnItemClickListener((a, view, position) ->
                NimUIKit.startTeamSession(TeamListActivity.this, adapter.getData().get(position).getId()));
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<Team> teams = new ArrayList<>();
        // queryTeamListBlock reads the local team list synchronously; only teams for which
        // isMyTeam is true are kept.
        for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
            if (team.isMyTeam()) {
                teams.add(team);
            }
        }
        // setNewData replaces the whole list, and the empty label shows only when no team passed
        // the filter.
        adapter.setNewData(teams);
        tvEmpty.setVisibility(teams.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
