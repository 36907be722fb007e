/*
 * Manages a team's manager roles. On start it fetches the member list through the NIM team
 * provider and sorts the accounts into three lists. The click handler uses those lists to cap and
 * filter a contact picker. The picker's result then goes to TeamService to add or remove managers.
 * After each successful change the member list is fetched again, so the lists are only as current
 * as the last fetch that finished.
 */
package com.dalrato.yixin.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dalrato.yixin.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.ArrayList;
import java.util.List;

public class DealGroupManagerActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout llAdd;
    private LinearLayout llRemove;
    private String teamId;
    /**
     * Holds every fetched account, whatever its member type; members whose type is not Owner,
     * Manager or Normal appear only here.
     */
    private List<String> allMembers = new ArrayList<>();
    /**
     * Holds the owner plus the managers, so the owner is always counted: a team with no managers
     * gives size 1.
     */
    private List<String> managers = new ArrayList<>();
    /**
     * Holds the owner plus the normal members, the accounts that are not offered for removal.
     */
    private List<String> noManagers = new ArrayList<>();
    private TitleModule titlemodule;
    /**
     * Request codes that route the picker's result in onActivityResult.
     */
    private static final int REQUEST_ADD_MANAGER = 101;
    private static final int REQUEST_REMOVE_MANAGER = 102;

    public static void start(Context context, String teamId) {
        Intent intent = new Intent();
        intent.setClass(context, DealGroupManagerActivity.class);
        intent.putExtra("team_id", teamId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Read before requestMembers, which needs it for the fetch.
        teamId = getIntent().getStringExtra("team_id");
        llAdd = findViewById(R.id.ll_add);
        llRemove = findViewById(R.id.ll_remove);
        llAdd.setOnClickListener(this);
        llRemove.setOnClickListener(this);
        requestMembers();
    }

    /**
     * The lists are cleared at once but refilled only inside the asynchronous callback. Until it
     * returns, or if it fails or returns no members, they stay empty and onClick sees zero counts.
     */
    private void requestMembers() {
        allMembers.clear();
        noManagers.clear();
        managers.clear();
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean b, List<TeamMember> teamMembers, int i) {
                if (b && teamMembers != null && !teamMembers.isEmpty()) {
                    for (TeamMember member : teamMembers) {
                        allMembers.add(member.getAccount());
                        // The owner goes into both managers and noManagers: it counts toward the
                        // manager cap but is kept out of the removal picker.
                        if(member.getType() == TeamMemberType.Owner){
                            noManagers.add(member.getAccount());
                            managers.add(member.getAccount());
                        }
                        if(member.getType() == TeamMemberType.Manager){
                            managers.add(member.getAccount());
                        }
                        if(member.getType() == TeamMemberType.Normal){
                            noManagers.add(member.getAccount());
                        }

                    }
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("群管理员");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                // The cap of 6 includes the owner, which leaves 5 actual managers, matching the
                // tip text.
                if (managers.size() >= 6) {
                    showTip("已经有5个管理员了哦");
                } else if (managers.size() >= allMembers.size()) {
                    showTip("没有可以设置的人员了");
                } else {
                    ContactSelectActivity.Option option = TeamHelper.getGroupSelectOption(teamId);
                    // Sets the remaining slots: owner plus 2 managers gives size 3, so up to 6 - 3
                    // = 3 accounts may be picked.
                    option.maxSelectNum = 6 - managers.size();
                    option.title = "添加管理员";
                    // The owner and current managers are given to the filter so they are not
                    // offered again.
                    option.itemFilter = new ContactIdFilter(managers);
                    NimUIKit.startContactSelector(this, option, REQUEST_ADD_MANAGER);
                }
                break;
            case R.id.ll_remove:
                // Size 1 means only the owner is in the list, so there is no manager to remove.
                if (managers.size() == 1) {
                    showTip("还没设置管理员哦");
                } else {
                    ContactSelectActivity.Option option = TeamHelper.getGroupSelectOption(teamId);
                    option.maxSelectNum = managers.size();
                    // Filtering out the owner and normal members leaves the managers as the
                    // picker's choices.
                    option.itemFilter = new ContactIdFilter(noManagers);
                    option.title = "移除管理员";
                    NimUIKit.startContactSelector(this, option, REQUEST_REMOVE_MANAGER);
                }
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed picker changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ADD_MANAGER:
                // The picker returns the selected accounts under RESULT_DATA; a null or empty list
                // falls through to break without sending a request.
                ArrayList<String> accounts = intent.getStringArrayListExtra("RESULT_DATA");
                if (accounts != null && !accounts.isEmpty()) {
                    addManagers(accounts);
                    return;
                }
                break;
            case REQUEST_REMOVE_MANAGER:
                ArrayList<String> account = intent.getStringArrayListExtra("RESULT_DATA");
                if (account != null && !account.isEmpty()) {
                    removeManagers(account);
                    return;
                }
                break;
            default:
        }
    }

    /**
     * Shows a progress dialog and asks TeamService to promote the accounts. On success it re-runs
     * requestMembers so the caps in onClick reflect the new roles. Failure shows the SDK's error
     * code inside the update_failed format; an exception only closes the dialog.
     */
    private void addManagers(ArrayList<String> accounts) {
        DialogMaker.showProgressDialog(this, getString(R.string.empty));
        NIMClient.getService(TeamService.class).addManagers(teamId, accounts)
                .setCallback(new RequestCallback<List<TeamMember>>() {
                    @Override
                    public void onSuccess(List<TeamMember> teamMembers) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToastLong(DealGroupManagerActivity.this, R.string.update_success);
                        requestMembers();
                    }

                    @Override
                    public void onFailed(int i) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToastLong(DealGroupManagerActivity.this, String.format(getString(R.string.update_failed), i));
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        DialogMaker.dismissProgressDialog();
                    }
                });
    }

    /**
     * Same flow as addManagers but demotes the accounts; the refetch afterwards moves them back
     * into noManagers.
     */
    private void removeManagers(ArrayList<String> accounts) {
        DialogMaker.showProgressDialog(this, getString(R.string.empty));
        NIMClient.getService(TeamService.class).removeManagers(teamId, accounts)
                .setCallback(new RequestCallback<List<TeamMember>>() {
                    @Override
                    public void onSuccess(List<TeamMember> teamMembers) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToastLong(DealGroupManagerActivity.this, R.string.update_success);
                        requestMembers();
                    }

                    @Override
                    public void onFailed(int i) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToastLong(DealGroupManagerActivity.this, String.format(getString(R.string.update_failed), i));
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        DialogMaker.dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_group_manager_deal;
    }
}
