/*
 * Runs the detail screen of one team chat: it loads the team from the provider cache, or fetches
 * it if absent, and fetches the member list to fill the header rows, the role flags and a member
 * grid. Shared state is the team snapshot, the members list with its parallel memberAccounts, the
 * managerList, creator, and the isSelfAdmin and isSelfManager flags. addTeamMembers recomputes
 * that state, and updateTeamMemberDataSource turns it into grid cells. Row clicks open other
 * screens under request codes, and onActivityResult sends their results to the server. Team
 * observers are registered in initView and unregistered in onDestroy, so changes made elsewhere
 * keep the grid and header current.
 */
package com.dalrato.yixin.ui.activity.group;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.selfinfo.SelfInfoActivity;
import com.dalrato.yixin.ui.activity.set.ReportActivity;
import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.session.helper.GroupExtension;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamMemberActivity;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamNicknameActivity;
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.ToastUtils;
import com.cyrenix.project_base.utils.YLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 群组详情
 */
public class GroupDetailActivity extends BaseActivity implements View.OnClickListener, TeamMemberAdapter.AddMemberCallback, TAdapterDelegate, TeamMemberHolder.TeamMemberHolderEventListener
        , TeamMemberAdapter.RemoveMemberCallback, SwitchButton.OnChangedListener {

    /**
     * Intent extra key from which initView reads teamId, the id every team, message and HTTP call
     * in this screen is made against.
     */
    private static final String GROUP_ID = "group_id";

    private LinearLayout llGroupName, llMyName, llGroup2code, llGroupManage, llGroupFile;
    private SwitchButton sbTop, sbNoDisturb;
    private LinearLayout llTipOff, llClearMsg;
    private RelativeLayout rlGroupNotice;
    private TextView tvGroupName, tvGroupNotice, tvMyName, tvMore;
    private TextView tvExit;
    /**
     * Request code for ChangeGroupNameActivity; its RESULT_OK data carries a "name" extra that
     * onActivityResult pushes to the server as the new team name.
     */
    public static final int REQ_NAME = 20001;

    private TitleModule titlemodule;
    /**
     * Set once in initView from the intent, before any loading starts; observers compare incoming
     * tids and team ids against it to ignore other teams.
     */
    private String teamId;

    // member data
    private List<TeamMemberAdapter.TeamMemberItem> dataSource; // 数据源
    /**
     * Accounts of members, rebuilt after each sort in addTeamMembers so its order matches members;
     * the grid iterates it, and addTeamMembers uses it to skip accounts already present.
     */
    private List<String> memberAccounts;
    /**
     * Entries are swapped in place by onUpdateTeamMember and re-sorted with
     * TeamHelper.teamMemberComparator on every addTeamMembers call.
     */
    private List<TeamMember> members; // 显示群成员
    /**
     * Cleared and refilled from members on every addTeamMembers call; getIdentity consults it to
     * tag a cell "admin".
     */
    private List<String> managerList;    // 管理员列表
    /**
     * Seeded from team.getCreator() in updateTeamInfo, set to the own account when addTeamMembers
     * finds self as Owner, and set to the new owner after a transfer; getIdentity and dismissTeam
     * read it.
     */
    private String creator;    // 群主

    // view
    private TeamMemberAdapter adapter;
    /**
     * Shown only while members is non-empty; updateTeamMemberDataSource switches its visibility.
     */
    private TeamInfoGridView gridView;

    // status
    private boolean isSelfAdmin = false;
    /**
     * Together with isSelfAdmin, both are reset to false and recomputed from member types in every
     * addTeamMembers call; they gate renaming, notice editing, the manage row and the add and
     * delete cells.
     */
    private boolean isSelfManager = false;


    /**
     * Cap on grid cells, add and delete cells included; for example, 30 members with invite rights
     * give 18 member cells plus 2, which makes 20.
     */
    private static final int TEAM_MEMBERS_SHOW_LIMIT = 20;

    /**
     * Latest team snapshot; null until loadTeamInfo or a fetch supplies one, and
     * updateTeamMemberDataSource returns early while it is null.
     */
    private Team team;

    /**
     * The title's left action just finishes the activity, with no result set.
     */
    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setLeftEvent(view -> {
            finish();
        });
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_group_detail;
    }

    /**
     * Binds every row and both switches to this activity as listener, then starts loading.
     */
    @Override
    public void initView() {
        teamId = getIntent().getStringExtra(GROUP_ID);
        gridView = findViewById(R.id.team_member_grid_view);
        llGroupName = findViewById(R.id.ll_group_name);
        tvGroupName = findViewById(R.id.tv_group_name);
        llMyName = findViewById(R.id.ll_my_name);
        tvMyName = findViewById(R.id.tv_my_name);
        llGroup2code = findViewById(R.id.ll_group_2code);

        rlGroupNotice = findViewById(R.id.rl_group_notice);
        llGroupManage = findViewById(R.id.ll_group_manage);
        tvGroupNotice = findViewById(R.id.tv_group_notice);
        llGroupFile = findViewById(R.id.ll_group_file);
        sbTop = findViewById(R.id.sb_top);
        sbNoDisturb = findViewById(R.id.sb_no_disturb);
        llTipOff = findViewById(R.id.ll_tip_off);
        llClearMsg = findViewById(R.id.ll_clear_msg);
        tvExit = findViewById(R.id.tv_exit);
        tvMore = findViewById(R.id.tv_more);

        llGroupName.setOnClickListener(this);
        llMyName.setOnClickListener(this);
        llGroup2code.setOnClickListener(this);
        llGroupManage.setOnClickListener(this);
        rlGroupNotice.setOnClickListener(this);
        llGroupFile.setOnClickListener(this);
        llTipOff.setOnClickListener(this);
        llClearMsg.setOnClickListener(this);
        tvExit.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        sbNoDisturb.setOnChangedListener(this);
        sbTop.setOnChangedListener(this);

        // initAdapter creates the member lists, so it must run before loadTeamInfo and
        // requestMembers, whose callbacks read and fill those lists.
        initAdapter();
        loadTeamInfo();
        requestMembers();
        // Paired with registerObservers(false) in onDestroy.
        registerObservers(true);
    }

    /**
     * Any result other than RESULT_OK is dropped; for RESULT_OK each branch reads its extras from
     * data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Code 20 carries an EXTRA_NAME string that becomes the user's own team nickname
            // through setBusinessCard.
            case 20:
                String businessCard = data.getStringExtra("EXTRA_NAME");
                setBusinessCard(businessCard);
                break;
            // Accounts picked in the selector opened by onRemoveMember; this branch only issues
            // the server removal and reports the outcome by toast, and it does not edit the local
            // lists.
            case REQUEST_CODE_TEAM_MEMBEN:
                ArrayList<String> ary_contact2 = data.getStringArrayListExtra("RESULT_DATA");
                if (ary_contact2 != null && !ary_contact2.isEmpty()) {
                    NIMClient.getService(TeamService.class)
                            .removeMembers(teamId, ary_contact2)
                            .setCallback(new RequestCallback<Void>() {

                                @Override
                                public void onSuccess(Void param) {
                                    ToastHelper.showToast(GroupDetailActivity.this, "移除成功");
                                }

                                @Override
                                public void onFailed(int code) {
                                    showTip("移除失败!");
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    showTip("移除异常!");
                                }
                            });
                }
                break;
            // Accounts picked in the selector opened by onAddMember; a null or empty list sends
            // nothing.
            case REQUEST_CODE_CONTACT_SELECT:
                ArrayList<String> ary_contact = data.getStringArrayListExtra("RESULT_DATA");
                if (ary_contact != null && !ary_contact.isEmpty()) {
                    inviteMembers(ary_contact);
                }
                break;
            // The name screen returns the new name; the grid and title follow through onUpdateTeams.
            case REQ_NAME:
                NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Name, data.getStringExtra("name"));
                break;
            // A true EXTRA_DATA flag triggers a full member refetch; false or absent leaves the
            // grid as it is.
            case REQUEST_CODE_MEMBER_LIST:
                boolean update = data.getBooleanExtra("EXTRA_DATA", false);
                if (update) {
                    requestMembers();
                }
                break;


        }
    }

    /**
     * Dispatches on view id; the name and notice rows do nothing unless self is owner or manager,
     * and the group-file row has no action.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_group_name) {
            if (isSelfAdmin || isSelfManager) {
                ChangeGroupNameActivity.start(this, team.getName(), REQ_NAME);
            }
        } else if (v.getId() == R.id.ll_my_name) {
            AdvancedTeamNicknameActivity.start(GroupDetailActivity.this, tvMyName.getText().toString());
        } else if (v.getId() == R.id.ll_group_2code) {
            Group2CodeActivity.start(this, team);
        } else if (v.getId() == R.id.rl_group_notice) {
            if (isSelfAdmin || isSelfManager) {
                ChangeIntroduceActivity.start(this, teamId, team.getAnnouncement());
            }
        } else if (v.getId() == R.id.ll_group_manage) {
            // Opens only once a team snapshot exists.
            if (team != null) {
                GroupManageActivity.start(this, team);
            }
        } else if (v.getId() == R.id.ll_group_file) {
        } else if (v.getId() == R.id.ll_tip_off) {
            ReportActivity.start(this, teamId, true);
        } else if (v.getId() == R.id.ll_clear_msg) {
            // After the user confirms, the server history is cleared, the open message list is
            // told to empty, and the toast shows at once without waiting for any server result.
            DialogUtils.showClearMsg(getSupportFragmentManager(), (dialogView) -> {
                // 清空服务端历史消息
                NIMClient.getService(MsgService.class).clearServerHistory(teamId, SessionTypeEnum.Team, true);
                // 通知更新UI
                MessageListPanelHelper.getInstance().notifyClearMessages(teamId);
                // 提示清空成功
                ToastUtils.showMessage("清空成功");
            });
        } else if (v.getId() == R.id.tv_exit) {
            // Owners get the dismiss dialog and everyone else the quit dialog, matching the tvExit
            // label set in updateTeamInfo.
            if (isSelfAdmin) {
                DialogUtils.showDismissTeam(getSupportFragmentManager(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissTeam();
                    }
                });
            } else {
                DialogUtils.showQuitTeam(getSupportFragmentManager(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quitTeam();
                    }
                });
            }
        } else if (v.getId() == R.id.tv_more) {
            // Its result comes back as REQUEST_CODE_MEMBER_LIST and may trigger requestMembers.
            AdvancedTeamMemberActivity.startActivityForResult(this, teamId, REQUEST_CODE_MEMBER_LIST);
        }
    }

    // 设置名片
    private void setBusinessCard(String card) {
        // The progress dialog is dismissed in each of the three callbacks; only success writes the
        // new nickname into tvMyName, and an exception shows no message.
        DialogMaker.showProgressDialog(this, getString(R.string.empty), true);
        final String account = NimUIKit.getAccount();
        final String nickname = card;
        NIMClient.getService(TeamService.class).updateMemberNick(teamId, account, nickname)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        DialogMaker.dismissProgressDialog();
                        tvMyName.setText(nickname);
                        ToastHelper.showToast(GroupDetailActivity.this, R.string.update_success);
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        // update_failed is a format string that receives the numeric error code.
                        ToastHelper.showToast(GroupDetailActivity.this, String.format(getString(R.string.update_failed), code));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DialogMaker.dismissProgressDialog();
                    }
                });
    }

    /**
     * 更新群名片
     *
     * @param members
     */
    private void updateTeamBusinessCard(List<TeamMember> members) {
        // Scans the list for the signed-in account and shows its team nickname, or the "未设置"
        // placeholder when the nickname is empty.
        for (TeamMember teamMember : members) {
            if (teamMember != null && teamMember.getAccount().equals(NimUIKit.getAccount())) {
                tvMyName.setText(!TextUtils.isEmpty(teamMember.getTeamNick()) ? teamMember.getTeamNick() : "未设置");
            }
        }
    }

    /**
     * ************************************* 观察者 *************************************
     **/

    private TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {
        // Keeps only updates for this team, replaces the matching members entries in place, then
        // calls addTeamMembers without clearing so that new accounts are appended and roles
        // recomputed; for example, an existing member promoted to manager gets its entry swapped,
        // is not appended again because memberAccounts already holds it, and can turn
        // isSelfManager on.
        @Override
        public void onUpdateTeamMember(List<TeamMember> users) {
            final List<TeamMember> tMembers = new ArrayList<>();
            for (TeamMember item : users) {
                if (TextUtils.equals(item.getTid(), teamId)) {
                    tMembers.add(item);
                }
            }

            // Updates that belong only to other teams end here, so no grid rebuild happens.
            if (tMembers.isEmpty()) {
                return;
            }

            for (TeamMember teamMember : tMembers) {
                for (TeamMember member : members) {
                    if (teamMember.getAccount().equals(member.getAccount())) {
                        // Replacing at the same index keeps the position until the sort that
                        // follows; the break ends the scan after the first account match.
                        members.set(members.indexOf(member), teamMember);
                        break;
                    }
                }
            }

            addTeamMembers(tMembers, false);

        }

        // Collects the removed accounts that belong to this team and hands them to removeMembers;
        // removals for other teams do nothing.
        @Override
        public void onRemoveTeamMember(@NotNull List<TeamMember> members) {
            final List<String> accounts = new ArrayList<>();
            for (TeamMember item : members) {
                if (TextUtils.equals(item.getTid(), teamId)) {
                    accounts.add(item.getAccount());
                }
            }
            if (accounts.size() > 0) {
                removeMembers(accounts);
            }
        }
    };

    /**
     * On an update to this team, the header is refreshed first and the grid rebuilt after, because
     * invite mode and role flags decide how many cells fit.
     */
    private TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            for (Team item : teams) {
                if (item.getId().equals(teamId)) {
                    updateTeamInfo(item);
                    updateTeamMemberDataSource();
                    break;
                }
            }
        }

        // Stores the removed team and closes the screen.
        @Override
        public void onRemoveTeam(Team team) {
            if (team.getId().equals(teamId)) {
                GroupDetailActivity.this.team = team;
                finish();
            }
        }
    };

    /**
     * Created lazily on first registration and kept, so that unregistering passes the same
     * instance that was registered.
     */
    private UserInfoObserver userInfoObserver;

    /**
     * A single boolean drives registration and removal of all three observers, which keeps
     * initView and onDestroy symmetric.
     */
    private void registerObservers(boolean register) {
        // team member changed
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        // team changed
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        // user
        registerUserInfoChangedObserver(register);
    }

    private void registerUserInfoChangedObserver(boolean register) {
        if (register) {
            if (userInfoObserver == null) {
                userInfoObserver = new UserInfoObserver() {
                    @Override
                    public void onUserInfoChanged(List<String> accounts) {
                        // Names or avatars changed, so the cells are redrawn and the member data
                        // is left untouched.
                        adapter.notifyDataSetChanged();
                    }
                };
            }
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
        } else {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }

    /**
     * ************************************* 群资料信息初始化 *************************************
     **/

    private void loadTeamInfo() {
        // On a cache hit only the header is filled, since the grid is built once requestMembers
        // returns. A fetched team also rebuilds the grid, because the members may already have
        // arrived. A failed fetch shows team_not_exist and closes.
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team != null) {
            updateTeamInfo(team);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                        updateTeamMemberDataSource();
                    } else {
                        ToastHelper.showToast(GroupDetailActivity.this, getString(R.string.team_not_exist));
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Stores the snapshot, then fills the title with the member count (for example "群聊详情(12)"),
     * the name, the notice, the exit label and both switches. A null team closes the screen.
     */
    private void updateTeamInfo(Team team) {
        this.team = team;
        if (this.team == null) {
            ToastHelper.showToast(this, getString(R.string.team_not_exist));
            finish();
            return;
        }

        // sync
        creator = this.team.getCreator();

        // status
        if (creator.equals(NimUIKit.getAccount())) {
            // This only ever sets the flag; resetting to false happens only in addTeamMembers.
            isSelfAdmin = true;
        }

        titlemodule.setActionTitle("群聊详情(" + this.team.getMemberCount() + ")");

        tvGroupName.setText(this.team.getName());
        tvGroupNotice.setText(this.team.getAnnouncement());

        tvExit.setText(isSelfAdmin ? "解散群聊" : "退出群聊");

        // Checked only for the Mute notify type; any other type shows unchecked.
        sbNoDisturb.setCheck(this.team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute);
        // The pin state comes from MsgService for this team session, not from the Team object.
        boolean stickTopSession = NIMClient.getService(MsgService.class).isStickTopSession(team.getId(), SessionTypeEnum.Team);
        sbTop.setCheck(stickTopSession);
    }

    /**
     * ************************************* 群成员管理 *************************************
     **/

    // 请求群成员
    private void requestMembers() {
        // A failed, null or empty result leaves the grid and nickname unchanged; otherwise the
        // member list is replaced wholesale and the own nickname refreshed.
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                if (success && result != null && !result.isEmpty()) {
                    updateTeamMember(result);
                    updateTeamBusinessCard(result);
                }
            }
        });
    }

    // 处理群成员变化
    private void updateTeamMember(List<TeamMember> members) {
        // Null or empty input does nothing; anything else fully replaces the current members
        // because needClear is true.
        if (members == null || members.isEmpty()) {
            return;
        }

        addTeamMembers(members, true);
    }

    // 请求码
    private static final int REQUEST_CODE_TEAM_MEMBEN = 101;
    /**
     * 101 to 103 differ from 20 and REQ_NAME, so each onActivityResult branch receives only its
     * own screen's result.
     */
    private static final int REQUEST_CODE_MEMBER_LIST = 102;
    private static final int REQUEST_CODE_CONTACT_SELECT = 103;

    /**
     * Merges members and rebuilds every piece of derived state. Role flags are reset, the list is
     * replaced (needClear) or extended with unseen accounts, then sorted. memberAccounts,
     * managerList, creator and both flags are recomputed from the sorted list, the manage row is
     * toggled, and the grid is rebuilt.
     */
    private void addTeamMembers(List<TeamMember> members, boolean needClear) {
        if (members == null || members.isEmpty()) {
            return;
        }

        isSelfManager = false;
        isSelfAdmin = false;

        if (needClear) {
            this.members.clear();
            this.memberAccounts.clear();
        }

        // An empty list takes the input as is, without the account check.
        if (this.members.isEmpty()) {
            this.members.addAll(members);
        } else {
            for (TeamMember member : members) {
                // Accounts already present are skipped; their fresh objects were swapped in by the
                // observer beforehand.
                if (!memberAccounts.contains(member.getAccount())) {
                    this.members.add(member);
                }
            }
        }
        // 按群成员比较器排序
        Collections.sort(this.members, TeamHelper.teamMemberComparator);

        // Rebuilt after sorting so its order matches members, which is the order the grid cells
        // follow.
        memberAccounts.clear();
        managerList.clear();
        for (TeamMember m : this.members) {
            // Null entries are skipped, so they never reach memberAccounts or the grid.
            if (m == null) {
                continue;
            }

            if (m.getType() == TeamMemberType.Manager) {
                managerList.add(m.getAccount());
            }

            if (m.getAccount().equals(NimUIKit.getAccount())) {
                if (m.getType() == TeamMemberType.Manager) {
                    isSelfManager = true;
                } else if (m.getType() == TeamMemberType.Owner) {
                    // Finding self as Owner also overrides creator, so getIdentity tags self
                    // "owner" even before the team snapshot agrees.
                    isSelfAdmin = true;
                    creator = NimUIKit.getAccount();
                }
            }

            memberAccounts.add(m.getAccount());
        }

        // The manage row is visible only to the owner or a manager.
        if (!isSelfAdmin && !isSelfManager) {
            llGroupManage.setVisibility(View.GONE);
        } else {
            llGroupManage.setVisibility(View.VISIBLE);
        }

        // 更新成员列表
        updateTeamMemberDataSource();
    }

    // 更新群成员数据源
    private void updateTeamMemberDataSource() {

        // With no members the grid is hidden and dataSource is left untouched.
        if (members.size() > 0) {
            gridView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.GONE);
            return;
        }

        // The invite mode read below needs the team snapshot.
        if (team == null) {
            return;
        }

        // The list given to the adapter at construction is cleared and refilled in place, then the
        // adapter is notified.
        dataSource.clear();


        int count = 0;
        // Worked case: 25 members with invite mode All give a limit of 18, so accounts 0 to 17
        // become cells; ADD and DELETE make 20 cells and tvMore shows. With 5 members and no
        // invite right there are 5 cells, no extras, and tvMore stays hidden.
        for (String account : memberAccounts) {
            // 可邀请时为添加、删除按钮预留两个位置
            if (count < (team.getTeamInviteMode() == TeamInviteModeEnum.All || isSelfAdmin || isSelfManager ? TEAM_MEMBERS_SHOW_LIMIT - 2 : TEAM_MEMBERS_SHOW_LIMIT)) {
                // "owner", "admin" or null, which the cell uses to mark the role.
                String identity = getIdentity(account);
                dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.NORMAL, teamId, account, identity));
            }
            count++;
        }

        // The same condition that reserved the two slots above decides whether the ADD and DELETE
        // cells are appended.
        if (team.getTeamInviteMode() == TeamInviteModeEnum.All || isSelfAdmin || isSelfManager) {
            dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.ADD, null, null, null));
            dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.DELETE, null, null, null));
        }

        // The test counts cells, not hidden members, so 18 members with invite rights give 18 plus
        // 2, which is 20, and tvMore shows even though everyone fits.
        tvMore.setVisibility(dataSource.size() >= TEAM_MEMBERS_SHOW_LIMIT ? View.VISIBLE : View.GONE);

        YLog.e("zkw", "items:" + adapter.getItems().size());
        adapter.setFlag(false);
        adapter.notifyDataSetChanged();
    }

    private String getIdentity(String account) {
        // The creator test runs first, so an account that is both creator and in managerList shows
        // as "owner".
        return creator.equals(account) ?
                "owner" :
                managerList.contains(account) ?
                        "admin" : null;
    }

    /**
     * Creates the four lists that the rest of the class fills in place. The adapter gets
     * dataSource plus this activity as the add and remove callbacks and as view delegate; the
     * event listener routes avatar taps to onHeadImageViewClick.
     */
    private void initAdapter() {
        memberAccounts = new ArrayList<>();
        members = new ArrayList<>();
        dataSource = new ArrayList<>();
        managerList = new ArrayList<>();

        adapter = new TeamMemberAdapter(this, dataSource, this, this, this);
        adapter.setEventListener(this);
        gridView.setSelector(R.color.transparent);
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The cells are redrawn once scrolling stops.
                if (scrollState == SCROLL_STATE_IDLE) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        gridView.setAdapter(adapter);
    }

    /**
     * 删除群成员
     *
     * @param accounts
     */
    private void removeMembers(List<String> accounts) {

        // For each account it drops the account, the first matching member and the first matching
        // cell; ADD and DELETE cells have null accounts and are never matched. The grid is only
        // notified, not rebuilt, so no hidden member fills the freed slot, and the role flags are
        // not recomputed.
        for (String account : accounts) {
            memberAccounts.remove(account);

            for (TeamMember member : members) {
                if (member.getAccount().equals(account)) {
                    // The break right after remove ends the for-each, which would otherwise throw
                    // ConcurrentModificationException on the next step.
                    members.remove(member);
                    break;
                }
            }

            for (TeamMemberAdapter.TeamMemberItem tmbi : dataSource) {
                if (tmbi.getAccount() != null && tmbi.getAccount().equals(account)) {
                    dataSource.remove(tmbi);
                    break;
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    // 邀请群成员
    private void inviteMembers(final ArrayList<String> accounts) {

        // On success, a non-empty list of accounts that could not be added goes to
        // TeamHelper.onMemberTeamNumOverrun; otherwise a success toast shows. Failure code 810
        // shows the team_invite_members_success string, and other codes show the raw code.
        RequestCallback<List<String>> callback = new RequestCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> failedAccounts) {
                if (failedAccounts != null && !failedAccounts.isEmpty()) {
                    // 显示无法添加的帐号
                    TeamHelper.onMemberTeamNumOverrun(failedAccounts, GroupDetailActivity.this);
                } else {
                    ToastHelper.showToast(GroupDetailActivity.this, "添加群成员成功");
                }
            }

            @Override
            public void onFailed(int code) {
                if (code == 810) {
                    ToastHelper.showToast(GroupDetailActivity.this, R.string.team_invite_members_success);
                } else {
                    ToastHelper.showToast(GroupDetailActivity.this, "invite members failed, code=" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        };

        // Both extra string arguments are sent empty.
        NIMClient.getService(TeamService.class).addMembersEx(teamId, accounts, "", "")
                .setCallback(callback);
    }

    // 移交群主
    private void transferTeam(final String account) {
        // Uses the cached member: a missing member or a muted one stops the transfer with a toast
        // before any server call.
        TeamMember member = NimUIKit.getTeamProvider().getTeamMember(teamId, account);
        if (member == null) {
            ToastHelper.showToast(this, "成员不存在");
            return;
        }

        if (member.isMute()) {
            ToastHelper.showToastLong(this, "该成员已被禁言，请先取消禁言");
            return;
        }


        NIMClient.getService(TeamService.class).transferTeam(teamId, account, false)
                .setCallback(new RequestCallback<List<TeamMember>>() {
                    @Override
                    public void onSuccess(List<TeamMember> members) {
                        // On success creator becomes the new owner, and the cached member list is
                        // re-applied so roles, flags and the grid are recomputed.
                        creator = account;
                        List<TeamMember> list = NimUIKit.getTeamProvider().getTeamMemberList(teamId);
                        updateTeamMember(list);
                        ToastHelper.showToast(GroupDetailActivity.this, R.string.team_transfer_success);
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastHelper.showToast(GroupDetailActivity.this, R.string.team_transfer_failed);
                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });

    }

    // 退群
    public static final String RESULT_EXTRA_REASON = "RESULT_EXTRA_REASON";
    public static final String RESULT_EXTRA_REASON_QUIT = "RESULT_EXTRA_REASON_QUIT";
    public static final String RESULT_EXTRA_REASON_DISMISS = "RESULT_EXTRA_REASON_DISMISS";

    /**
     * Only success closes the screen, setting RESULT_OK with RESULT_EXTRA_REASON_QUIT under
     * RESULT_EXTRA_REASON; a failure only shows a toast.
     */
    private void quitTeam() {
        NIMClient.getService(TeamService.class).quitTeam(teamId).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ToastHelper.showToast(GroupDetailActivity.this, R.string.quit_team_success);
                setResult(RESULT_OK, new Intent().putExtra(RESULT_EXTRA_REASON, RESULT_EXTRA_REASON_QUIT));
                finish();
            }

            @Override
            public void onFailed(int code) {
                ToastHelper.showToast(GroupDetailActivity.this, R.string.quit_team_failed);
            }

            @Override
            public void onException(Throwable exception) {

            }

        });
    }

    // 解散群
    private void dismissTeam() {
        // Dismisses through the app's own HTTP client with teamId and creator; success only shows
        // a toast and does not call finish, while onRemoveTeam finishes the screen if that event
        // arrives for this team.
        HttpClient.getInstance().removeTeam(teamId, creator, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s, int t) {
                ToastHelper.showToast(GroupDetailActivity.this, R.string.dismiss_team_success);
            }

        });
    }

    @Override
    public void onAddMember() {
        // memberAccounts goes into the selector option; picked accounts return under
        // REQUEST_CODE_CONTACT_SELECT.
        NimUIKit.startContactSelector(this, TeamHelper.getContactSelectOption(memberAccounts), REQUEST_CODE_CONTACT_SELECT);
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        // Every cell, add and delete included, uses one holder type, which matches
        // getViewTypeCount returning 1.
        return TeamMemberHolder.class;
    }

    @Override
    public boolean enabled(int position) {
        // Cells are disabled as list items, so taps reach this class only through the holder's
        // callbacks.
        return false;
    }

    @Override
    public void onHeadImageViewClick(String account) {

        // Rejects taps before the team has loaded and taps on cells without an account.
        if (team == null || TextUtils.isEmpty(account)) {
            showTip("群组异常");
            return;
        }

        // Self opens the own profile, a friend opens the friend page, and anyone else opens the
        // member page with the team extension's "membersProtect" status.
        if (account.equals(DemoCache.getAccount())) {
            SelfInfoActivity.start(this);
            return;
        }

        if (NIMClient.getService(FriendService.class).isMyFriend(account)) {
            FriendInfoActivity.start(this, account);
        } else {

            GroupMemberInfoActivity.start(this, account, GroupExtension.optStatus(team.getExtension(), "membersProtect"), team);
        }
    }

    @Override
    public void onRemoveMember(String account) {
        // The tapped account is ignored; a selector over this team's members opens instead, and
        // its picks return as REQUEST_CODE_TEAM_MEMBEN.
        NimUIKit.startContactSelector(this, TeamHelper.getGroupSelectOption(teamId), REQUEST_CODE_TEAM_MEMBEN);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    protected void onDestroy() {
        // Observers are removed before super.onDestroy.
        registerObservers(false);
        super.onDestroy();
    }

    @Override
    public void OnChanged(View v, boolean checkState) {
        // This notification is sent for both switches before any server call, whatever the
        // outcome.
        NotifyUtil.getInstance().notifyUI(20002, teamId);
        final MsgService msgService = NIMClient.getService(MsgService.class);
        final String sessionId = teamId;
        final SessionTypeEnum sessionType = SessionTypeEnum.Team;

        // Muting and pinning are kept mutually exclusive: a successful mute also removes the pin,
        // and a successful pin resets notifications to All. A failure flips the changed switch
        // back.
        if (v.getId() == R.id.sb_no_disturb) {
            TeamMessageNotifyTypeEnum tmnte = checkState ?
                    TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All;

            NIMClient.getService(TeamService.class).muteTeam(teamId, tmnte).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void v) {
                    showTip("设置成功!");
                    if (checkState) {
                        // Runs only after muting succeeds; when unpinning returns 200 the top
                        // switch is set to !checkState, which is false in this branch.
                        msgService.removeStickTopSession(sessionId, sessionType, "").setCallback(new RequestCallbackWrapper<Void>() {
                            @Override
                            public void onResult(int code, Void result, Throwable exception) {
                                if (200 == code) {
                                    sbTop.setCheck(!checkState);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailed(int code) {
                    showTip("设置失败!");
                    // Reverts the switch so it matches the server state that did not change.
                    sbNoDisturb.setCheck(!checkState);
                }

                @Override
                public void onException(Throwable exception) {
                    showTip("设置失败!");
                    sbNoDisturb.setCheck(!checkState);
                }
            });

        } else if (v.getId() == R.id.sb_top) {
            if (checkState) {
                msgService.addStickTopSession(sessionId, sessionType, "").setCallback(new RequestCallbackWrapper<StickTopSessionInfo>() {
                    @Override
                    public void onResult(int code, StickTopSessionInfo stickTopSessionInfo, Throwable exception) {
                        if (200 == code) {
                            showTip("设置成功!");
                            // The pin is already stored when this runs; if resetting the notify
                            // type fails, the mute switch keeps its previous state.
                            NIMClient.getService(TeamService.class).muteTeam(teamId, TeamMessageNotifyTypeEnum.All).setCallback(new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void v) {
                                    showTip("设置成功!");
                                    sbNoDisturb.setCheck(false);
                                }

                                @Override
                                public void onFailed(int code) {
                                    showTip("设置失败!");
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    showTip("设置失败!");
                                }
                            });
                        } else {
                            showTip("设置失败!");
                            // A non-200 result unchecks the top switch again.
                            sbTop.setCheck(!checkState);
                        }
                    }
                });
            } else {
                msgService.removeStickTopSession(sessionId, sessionType, "").setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if (200 == code) {
                            showTip("设置成功!");
                        } else {
                            showTip("设置失败!");
                            // A failed unpin re-checks the top switch.
                            sbTop.setCheck(!checkState);
                        }
                    }
                });
            }
        }
    }

}
