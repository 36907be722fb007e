/*
 * Serves as the settings hub: most rows open a sub-screen. The customer-service row takes the
 * first account in the user's service list. It opens that account's profile if it is already a
 * friend, or the search screen if not, and fetches the user info from the cloud first when it is
 * not cached. Logout runs only after the confirmation dialog. It clears stored login users and
 * session data, then opens the login screen.
 */
package com.dalrato.yixin.ui.activity.set;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.SettingContract;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.add.SearchFriendActivity;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.dalrato.yixin.utils.LogoutHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.dao.LoginUserDao;
import com.cyrenix.project_base.utils.APKVersionCodeUtils;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.TitleModule;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity implements SettingContract.View, View.OnClickListener {
    private static final String TAG = "SettingActivity";
    private TitleModule titlemodule;
    private LinearLayout llNewMsg, llSafe, llCommen, llAbout, llFeedback, llService, llChangeAcc;
    private TextView tvLogout, tvVersion;

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("设置");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        llNewMsg = findViewById(R.id.ll_new_msg);
        llSafe = findViewById(R.id.ll_safe);
        llCommen = findViewById(R.id.ll_commen);
        llAbout = findViewById(R.id.ll_about);
        tvVersion = findViewById(R.id.tv_version);

        llFeedback = findViewById(R.id.ll_feedback);
        llService = findViewById(R.id.ll_service);
        llChangeAcc = findViewById(R.id.ll_change_acc);

        tvLogout = findViewById(R.id.tv_logout);

        llNewMsg.setOnClickListener(this);
        llSafe.setOnClickListener(this);
        llCommen.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        llService.setOnClickListener(this);
        llChangeAcc.setOnClickListener(this);
        tvLogout.setOnClickListener(this);

        // Shows the app's version name from APKVersionCodeUtils.
        tvVersion.setText(APKVersionCodeUtils.getVerName());
    }

    /**
     * Left empty; logging out is done locally in logout(), not through this callback.
     */
    @Override
    public void handleLogout() {

    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_new_msg) {
            startActivity(new Intent(this, NewMsgNotifyActivity.class));
        } else if (v.getId() == R.id.ll_safe) {
            startActivity(new Intent(this, SecurityActivity.class));
        } else if (v.getId() == R.id.ll_commen) {
            startActivity(new Intent(this, CommonActivity.class));
        } else if (v.getId() == R.id.ll_about) {
            AboutActivity.start(this);
        } else if (v.getId() == R.id.ll_feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (v.getId() == R.id.ll_service) {
            // Does nothing unless the user info exists and its service list has at least one
            // entry.
            if (AppClient.getYxUserInfo() != null && AppClient.getYxUserInfo().getServiceList() != null && AppClient.getYxUserInfo().getServiceList().size() > 0) {
                //有客服
                final String serviceAcc = (String) AppClient.getYxUserInfo().getServiceList().get(0);
                NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(serviceAcc);
                // Cached info: branch at once on whether the account is already a friend.
                if (userInfo != null) {
                    if (NIMClient.getService(FriendService.class).isMyFriend(serviceAcc)) {
                        FriendInfoActivity.start(this, serviceAcc);
                    } else {
                        SearchFriendActivity.start(this, userInfo, serviceAcc, "搜索");
                    }
                } else {
                    // Not cached: fetch the info first. If the fetch fails, the tap has no effect.
                    NimUIKit.getUserInfoProvider().getUserInfoAsync(serviceAcc, new SimpleCallback() {
                        @Override
                        public void onResult(boolean success, Object result, int code) {
                            if (success) {
                                // Read again after the fetch; SettingActivity.this is needed
                                // because this code runs inside the anonymous callback.
                                NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(serviceAcc);
                                if (NIMClient.getService(FriendService.class).isMyFriend(serviceAcc)) {
                                    FriendInfoActivity.start(SettingActivity.this, serviceAcc);
                                } else {
                                    SearchFriendActivity.start(SettingActivity.this, userInfo, serviceAcc, "搜索");
                                }
                            }
                        }
                    });
                }
            }
        } else if (v.getId() == R.id.ll_change_acc) {
            ChangeAccountActivity.start(this);
        } else if (v.getId() == R.id.tv_logout) {
            // logout() runs only from the dialog's confirm listener, so dismissing the dialog
            // keeps the session.
            DialogUtils.showExit(getSupportFragmentManager(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logout();
                }
            });
        }
    }

    /**
     * 退出登入
     */
    private void logout() {
        // Stored login users are cleared first, then the session cache, and only after that does
        // login open and this screen finish.
        LoginUserDao.getInstance().deleteAll(); //清空数据库
        //清除缓存
        LogoutHelper.logout(this);

        LoginActivity.start(this, false, "");
        finish();
    }
}
