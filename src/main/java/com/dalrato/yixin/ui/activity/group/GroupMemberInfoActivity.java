/*
 * Profile screen for one team member, built from the member's account, the Team and an isproject
 * flag in the intent; it closes at once if the team or account is missing. initView fills name,
 * gender icon, extension fields and avatar from the UIKit user, contact and team providers, then
 * resolves who invited the member. That inviter lookup replaces the userInfo field with the
 * inviter's profile, either at once or later in a server callback. Clicks open the avatar image,
 * the friend-request screen for the member, or a profile screen for the inviter chosen by whether
 * the inviter is the current user, a friend or neither.
 */
package com.dalrato.yixin.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.InfoContract;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.ShowImageActivity;
import com.dalrato.yixin.ui.activity.add.SearchFriendActivity;
import com.dalrato.yixin.ui.activity.add.SendVerifyActivity;
import com.dalrato.yixin.ui.activity.selfinfo.SelfInfoActivity;
import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.GlideUtil;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupMemberInfoActivity extends BaseActivity implements InfoContract.View,View.OnClickListener {

    private TitleModule titlemodule;
    private static final String TAG = "GroupMemberInfoActivity";
    private TextView tvName;
    private ImageView ivSex;
    private ImageView ivLoca;
    private TextView tvLoca;
    private TextView tvYixin;
    private HeadImageView ivHead;
    private TeamMember viewMember;
    private Team team;
    private String teamId;
    private String account;
    private TextView tvAdd;
    private TextView tvInvite;
    private NimUserInfo userInfo;
    /**
     * When true, initView hides the number line and the add-friend button; it stays false when the
     * extra is absent.
     */
    private boolean isproject=false;

    public static void start(Context context, String account, boolean isproject, Team t) {
        Intent intent = new Intent();
        intent.setClass(context, GroupMemberInfoActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("isproject", isproject);
        intent.putExtra("team", t);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("详细资料");
        titlemodule.setLeftEvent(v ->
                finish());
    }

    @Override
    public void initView() {
        tvName = (TextView) findViewById(R.id.tv_name);
        ivSex = (ImageView) findViewById(R.id.iv_sex);
        ivLoca = (ImageView) findViewById(R.id.iv_loca);
        tvLoca = (TextView) findViewById(R.id.tv_loc);
        tvYixin = (TextView) findViewById(R.id.tv_yixin);
        ivHead = (HeadImageView) findViewById(R.id.iv_head);
        tvAdd = (TextView) findViewById(R.id.tv_add_friend);
        tvInvite = (TextView) findViewById(R.id.tv_invite);

        ivHead.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvInvite.setOnClickListener(this);

        account = getIntent().getStringExtra("account");
        team = (Team) getIntent().getSerializableExtra("team");
        isproject = getIntent().getBooleanExtra("isproject",false);
        // Every lookup below needs both values, so missing data ends the screen before any
        // provider call, and the return keeps the rest of initView from running after finish.
        if (team == null || TextUtils.isEmpty(account)) {
            showTip("数据异常");
            finish();
            return;
        }
        teamId = team.getId();

        // userInfo starts as the viewed member's own profile; updateMemberInvitor later overwrites
        // it with the inviter's.
        viewMember = NimUIKit.getTeamProvider().getTeamMember(teamId, account);
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);

        String name = NimUIKit.getContactProvider().getAlias(account);

        // A non-empty alias set by the current user takes priority over the profile name.
        tvName.setText(TextUtils.isEmpty(name) ? userInfo.getName() : name);
        // UNKNOWN hides the icon, and any other value that is not MALE gets the women icon.
        if (userInfo.getGenderEnum() == GenderEnum.UNKNOWN) {
            ivSex.setVisibility(View.GONE);
        }else{
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(userInfo.getGenderEnum() == GenderEnum.MALE ? R.drawable.icon_man : R.drawable.icon_women);
        }

        Map<String, Object> ex = userInfo.getExtensionMap();
        if (isproject){
            tvYixin.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
        }

        String yixin = String.valueOf(ex == null ? null : ex.get("yxh"));
        tvYixin.setText(TextUtils.isEmpty(yixin) ? "亿信号：未知" : "亿信号：" + yixin);
        String loc = String.valueOf(ex == null ? null : ex.get("location"));
        // String.valueOf turns a missing map or key into the text "null", which is why this check
        // compares against "null" as well as emptiness.
        if (!TextUtils.isEmpty(loc) && !loc.equals("null")) {
            ivLoca.setVisibility(View.VISIBLE);
            tvLoca.setVisibility(View.VISIBLE);
            tvLoca.setText(loc);
        } else {
            ivLoca.setVisibility(View.GONE);
            tvLoca.setVisibility(View.GONE);
        }

        // Loaded before updateMemberInvitor replaces userInfo, so this is still the member's own
        // avatar.
        GlideUtil.loadCircleImage(this, userInfo.getAvatar(), ivHead);
        updateMemberInvitor();
    }

    @Override
    public void handleInfo(String info) {

    }

    /**
     * Part of the InfoContract view; it only closes the loading indicator.
     */
    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void onClick(View view) {

        // The avatar and add-friend clicks look the profile up again by account instead of using
        // userInfo, which by now may hold the inviter's profile.
        if (view.getId() == R.id.iv_head) {
            ShowImageActivity.start(this, NimUIKit.getUserInfoProvider().getUserInfo(account).getAvatar());
        } else if (view.getId() == R.id.tv_add_friend) {
            SendVerifyActivity.start(this, (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account), account, team.getName());
        } else if (view.getId() == R.id.tv_invite) {
            // Without a known inviter this does nothing.
            if (TextUtils.isEmpty(viewMember.getInvitorAccid())) {
                return;
            }
            // Checked in this order: the current user as inviter opens the own-profile screen, a
            // friend opens the friend screen, and anyone else opens the search screen with
            // userInfo, the inviter's account and the fixed text "群聊".
            boolean isfriend = NIMClient.getService(FriendService.class).isMyFriend(viewMember.getInvitorAccid());
            if (DemoCache.getAccount().equals(viewMember.getInvitorAccid())) {
                SelfInfoActivity.start(this);
            } else {
                if (isfriend) {
                    FriendInfoActivity.start(this, viewMember.getInvitorAccid());
                } else {
                    SearchFriendActivity.start(this, userInfo, viewMember.getInvitorAccid(), "群聊");
                }
            }

        }
    }

    /**
     * Uses the inviter cached on the member when present. Otherwise it asks the server for just
     * this one account; the result map is keyed by member account. Either way the userInfo field
     * ends up holding the inviter's profile, and that is what the invite click handler passes on.
     */
    private void updateMemberInvitor() {
        if (viewMember.getInvitorAccid() == null) {
            List<String> members = new ArrayList<>();
            members.add(viewMember.getAccount());
            NIMClient.getService(TeamService.class).getMemberInvitor(viewMember.getTid(),members).setCallback(new RequestCallbackWrapper<Map<String,String>>() {
                @Override
                public void onResult(int code, Map<String,String> result, Throwable exception) {
                    // Only code 200 with a non-null map counts; the map value is the inviter's
                    // account, turned into a profile through the provider, and when no profile is
                    // found the invite label is left unchanged.
                    if (code == 200 && result != null) {
                        String userinfo = result.get(viewMember.getAccount());
                        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(userinfo);
                        if (userInfo != null) {
                            tvInvite.setText(userInfo.getName());
                        }
                    }
                }
            });
        }else{
            userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(viewMember.getInvitorAccid());

            // A null profile from the provider leaves the invite label as the layout set it.
            if (userInfo != null) {
                tvInvite.setText(userInfo.getName());
            }
        }

    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_group_member;
    }
}
