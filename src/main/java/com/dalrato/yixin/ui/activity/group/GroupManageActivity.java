/*
 * Team settings screen that receives a Team through the "team" intent extra and shows three
 * switches, set from the team's extension string and its mute mode, pushing each switch change to
 * the team service. The rows for setting managers and for handing over the group are made visible
 * when the current account created the team. Handing over runs in three steps: a one-person
 * contact selector, a confirmation dialog built in onActivityResult, then transferTeam, which
 * checks the chosen member locally before calling the HTTP endpoint. A failed switch update flips
 * that switch back so it shows the server's state again.
 */
package com.dalrato.yixin.ui.activity.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dalrato.yixin.R;
import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.helper.GroupExtension;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.YLog;

import java.util.ArrayList;

public class GroupManageActivity extends BaseActivity implements View.OnClickListener, SwitchButton.OnChangedListener {

    /**
     * Request code for the contact selector opened from the hand-over row; onActivityResult
     * matches it to read the chosen account.
     */
    private static final int REQUEST_MAKE_OVER = 101;
    private TitleModule titlemodule;
    private LinearLayout titleContainer;
    private SwitchButton sbProtect;
    private SwitchButton sb2code;
    private SwitchButton sbMute;
    private LinearLayout llSetManager;
    private LinearLayout llMakeOver;
    /**
     * True only when the current account equals the team creator; it is set once in initView.
     */
    private boolean isSelfAdmin;
    private String creator;
    private String teamId;
    private View viewLine;
    private View viewLine10;
    private Team team;


    /**
     * Stores the team under the "team" key, which initView reads back as a Serializable; initView
     * calls the team's getters without a check, so a non-null team is required.
     */
    public static void start(Context context, Team team) {
        Intent intent = new Intent();
        intent.setClass(context, GroupManageActivity.class);
        intent.putExtra("team", team);
        context.startActivity(intent);
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_group_manage;
    }

    @Override
    public void initView() {
        titleContainer = (LinearLayout) findViewById(R.id.title_container);
        sbProtect = (SwitchButton) findViewById(R.id.sb_protect);
        sb2code = (SwitchButton) findViewById(R.id.sb_2code);
        sbMute = (SwitchButton) findViewById(R.id.sb_mute);
        llSetManager = (LinearLayout) findViewById(R.id.ll_set_manager);
        llMakeOver = (LinearLayout) findViewById(R.id.ll_make_over);
        viewLine = (View) findViewById(R.id.view_line);
        viewLine10 = (View) findViewById(R.id.view_line10);

        team = (Team) getIntent().getSerializableExtra("team");

        creator = team.getCreator();
        teamId = team.getId();

        // Only the creator passes this test; for anyone else the rows and divider lines keep
        // whatever visibility the layout gives them.
        isSelfAdmin = creator.equals(NimUIKit.getAccount());
        if (isSelfAdmin) {
            llSetManager.setVisibility(View.VISIBLE);
            llMakeOver.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            viewLine10.setVisibility(View.VISIBLE);
        }

        YLog.e("zkw Extension", team.getExtension() + "ismute:" + (team.getMuteMode() == TeamAllMuteModeEnum.MuteNormal));
        // Both flags are parsed from the same extension string, and OnChanged later rebuilds that
        // whole string from the two switches.
        sbProtect.setCheck(GroupExtension.optStatus(team.getExtension(), "membersProtect"));
        sb2code.setCheck(GroupExtension.optStatus(team.getExtension(), "groupCode"));
        // The mute switch is checked exactly when the mute mode equals MuteNormal, and updateMute
        // later sends the switch state as the mute-all flag.
        sbMute.setCheck(team.getMuteMode() == TeamAllMuteModeEnum.MuteNormal);
        // Listeners are attached only after the initial states are set, so setting up the switches
        // never reaches OnChanged and sends no update.
        sbProtect.setOnChangedListener(this);
        sb2code.setOnChangedListener(this);
        sbMute.setOnChangedListener(this);
        llSetManager.setOnClickListener(this);
        llMakeOver.setOnClickListener(this);

    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("群管理");
        titlemodule.setLeftEvent(v ->
                finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reached only from the confirm click of the hand-over dialog. An account missing from the
     * cached team members, or a muted member, stops here with a toast and no request is sent;
     * otherwise the backend is asked to move ownership from the current account to account, and
     * only success is handled, closing this screen.
     */
    private void transferTeam(final String account) {
        // make sure member exists in team
        final TeamMember teamMember = NimUIKit.getTeamProvider().getTeamMember(teamId, account);

        if (teamMember == null) {
            ToastHelper.showToast(GroupManageActivity.this, "成员不存在");
            return;
        }

        if (teamMember.isMute()) {
            ToastHelper.showToastLong(GroupManageActivity.this, "该成员已被禁言，请先取消禁言");
            return;
        }

        HttpClient.getInstance().transferTeam(
                teamId, DemoCache.getAccount(),
                account, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result, int code) {
                        showTip("转让成功");
                        finish();
                    }
                });
    }

    /**
     * Each extension switch rebuilds the full status string, taking the new value for the switch
     * just toggled and the current value of the other, so changing one flag keeps the other; the
     * first updateEx argument tells it which switch to undo on failure.
     */
    @Override
    public void OnChanged(View v, boolean checkState) {
        if (v.getId() == R.id.sb_protect) {
            updateEx(true, GroupExtension.buildStatusString(checkState, sb2code.getCheck(), true));
        }else if (v.getId() == R.id.sb_2code) {
            updateEx(false, GroupExtension.buildStatusString(sbProtect.getCheck(), checkState, false));
        }else if (v.getId() == R.id.sb_mute) {
            updateMute(checkState);
        }
    }

    private void updateMute(boolean checkState) {
        NIMClient.getService(TeamService.class).muteAllTeamMember(teamId,checkState).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                showTip("设置成功");
            }

            @Override
            public void onFailed(int code) {
                showTip("设置失败");
                // The switch already shows the requested state before the server replies, so on
                // failure or exception it is toggled back.
                sbMute.setCheck(!sbMute.getCheck());
            }

            @Override
            public void onException(Throwable exception) {
                showTip("设置失败");
                sbMute.setCheck(!sbMute.getCheck());
            }
        });
    }

    /**
     * Writes ex as the team's whole Extension field; isProtect only chooses which switch is
     * reverted when the update fails or throws, and success just shows a tip.
     */
    private void updateEx(boolean isProtect, String ex) {
        NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Extension,
                ex).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                showTip("设置成功");
            }

            @Override
            public void onFailed(int code) {
                showTip("设置失败");
                if (isProtect) {
                    sbProtect.setCheck(!sbProtect.getCheck());
                } else {
                    sb2code.setCheck(!sb2code.getCheck());
                }
            }

            @Override
            public void onException(Throwable exception) {
                showTip("设置失败");
                if (isProtect) {
                    sbProtect.setCheck(!sbProtect.getCheck());
                } else {
                    sb2code.setCheck(!sb2code.getCheck());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ll_set_manager:
                DealGroupManagerActivity.start(this, teamId);
                break;

            case R.id.ll_make_over:

                // The selector starts from this team's member options and is capped at one pick,
                // which is why onActivityResult reads only index 0 of the result lists.
                ContactSelectActivity.Option option = TeamHelper.getGroupSelectOption(teamId);
                option.maxSelectNum = 1;
                option.title = "群主转让";
                NimUIKit.startContactSelector(this, option, REQUEST_MAKE_OVER);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections are ignored, so the result data is read only when the selector
        // returned RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_MAKE_OVER:
                // RESULT_DATA holds the selected accounts and RESULT_NAME their display names; the
                // name fills the confirmation dialog, and the account is captured for its confirm
                // click, the only path into transferTeam.
                final ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");

                ArrayList<String> name = data.getStringArrayListExtra("RESULT_NAME");
                DialogUtils.showTransfTeam(getSupportFragmentManager(), name.get(0), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        transferTeam(selected.get(0));
                    }
                });
                break;
            default:
                break;
        }
    }
}
