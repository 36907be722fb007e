// Stand-in for the NIM UIKit's TeamMemberHolder: one tile (avatar, name, role) of TeamMemberAdapter, built in code.
package com.netease.nim.uikit.business.team.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class TeamMemberHolder extends TViewHolder {

    public interface TeamMemberHolderEventListener {
        void onHeadImageViewClick(String account);
    }

    private HeadImageView headImageView;
    private TextView nameText;
    private TextView roleText;

    @Override
    protected int getResId() {
        // The stub has no layout resource and builds the tile in createView, where the UIKit
        // holder inflates its own layout. Inflating resource 0 fails, so the base createView must
        // not be used here.
        return 0;
    }

    @Override
    protected View createView(ViewGroup parent) {
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(0, (int) (8 * d), 0, (int) (8 * d));
        headImageView = new HeadImageView(context);
        layout.addView(headImageView, new LinearLayout.LayoutParams((int) (48 * d), (int) (48 * d)));
        nameText = new TextView(context);
        nameText.setSingleLine();
        nameText.setTextSize(12);
        nameText.setTextColor(Color.parseColor("#333333"));
        layout.addView(nameText);
        roleText = new TextView(context);
        roleText.setTextSize(10);
        roleText.setTextColor(Color.parseColor("#999999"));
        layout.addView(roleText);
        return layout;
    }

    @Override
    protected void inflate() {
    }

    @Override
    protected TeamMemberAdapter getAdapter() {
        return (TeamMemberAdapter) adapter;
    }

    @Override
    protected void refresh(Object item) {
        final TeamMemberAdapter.TeamMemberItem member = (TeamMemberAdapter.TeamMemberItem) item;
        roleText.setVisibility(View.GONE);
        if (member.getTag() == TeamMemberAdapter.TeamMemberItemTag.ADD) {
            showAction("+", "添加");
            view.setOnClickListener(v -> {
                if (getAdapter().getAddMemberCallback() != null) {
                    getAdapter().getAddMemberCallback().onAddMember();
                }
            });
            return;
        }
        if (member.getTag() == TeamMemberAdapter.TeamMemberItemTag.DELETE) {
            showAction("-", "移除");
            view.setOnClickListener(v -> {
                if (getAdapter().getRemoveMemberCallback() != null) {
                    getAdapter().getRemoveMemberCallback().onRemoveMember(null);
                }
            });
            return;
        }
        headImageView.loadBuddyAvatar(member.getAccount());
        nameText.setText(TeamHelper.getTeamMemberDisplayName(member.getTid(), member.getAccount()));
        if ("owner".equals(member.getDesc()) || "admin".equals(member.getDesc())) {
            roleText.setText("owner".equals(member.getDesc()) ? "群主" : "管理员");
            roleText.setVisibility(View.VISIBLE);
        }
        view.setOnClickListener(v -> {
            if (getAdapter().getFlag()) {
                if (getAdapter().getRemoveMemberCallback() != null) {
                    getAdapter().getRemoveMemberCallback().onRemoveMember(member.getAccount());
                }
            } else if (getAdapter().getEventListener() != null) {
                getAdapter().getEventListener().onHeadImageViewClick(member.getAccount());
            }
        });
    }

    private void showAction(String sign, String label) {
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.parseColor("#EEEEEE"));
        headImageView.setImageDrawable(box);
        nameText.setText(sign + " " + label);
    }
}
