// Stand-in for the NIM UIKit's HeadImageView: a round avatar loaded with Glide; a grey circle when there is none.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class HeadImageView extends ImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String account) {
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        load(info == null ? null : info.getAvatar());
    }

    public void loadTeamIconByTeam(Team team) {
        load(team == null ? null : team.getIcon());
    }

    public void loadSuperTeamIconByTeam(SuperTeam team) {
        load(team == null ? null : team.getIcon());
    }

    private void load(String url) {
        GradientDrawable none = new GradientDrawable();
        none.setShape(GradientDrawable.OVAL);
        none.setColor(Color.parseColor("#CCCCCC"));
        if (TextUtils.isEmpty(url)) {
            Glide.with(this).clear(this);
            setImageDrawable(none);
            return;
        }
        Glide.with(this).load(url).apply(RequestOptions.circleCropTransform().placeholder(none).error(none)).into(this);
    }
}
