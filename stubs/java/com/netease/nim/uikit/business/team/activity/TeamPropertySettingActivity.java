// Stand-in for the NIM UIKit's TeamPropertySettingActivity: edits one team field and saves it through TeamService.
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

public class TeamPropertySettingActivity extends TextEditActivity {

    private static final String EXTRA_TID = "EXTRA_TID";
    private static final String EXTRA_FIELD = "EXTRA_FIELD";
    private static final String EXTRA_DATA = "EXTRA_DATA";

    public static void start(Activity activity, String teamId, TeamFieldEnum field, String initialValue) {
        Intent intent = new Intent(activity, TeamPropertySettingActivity.class);
        intent.putExtra(EXTRA_TID, teamId);
        intent.putExtra(EXTRA_FIELD, field);
        intent.putExtra(EXTRA_DATA, initialValue);
        activity.startActivity(intent);
    }

    private TeamFieldEnum field() {
        return (TeamFieldEnum) getIntent().getSerializableExtra(EXTRA_FIELD);
    }

    @Override
    protected String title() {
        TeamFieldEnum field = field();
        return field == TeamFieldEnum.Name ? "群名称" : field == TeamFieldEnum.Announcement ? "群公告" : "群资料";
    }

    @Override
    protected String initialText() {
        return getIntent().getStringExtra(EXTRA_DATA);
    }

    @Override
    protected void onSave(String text) {
        if (field() == TeamFieldEnum.Name && TextUtils.isEmpty(text)) {
            ToastHelper.showToast(this, "群名称不能为空");
            return;
        }
        NIMClient.getService(TeamService.class).updateTeam(getIntent().getStringExtra(EXTRA_TID), field(), text)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if (code == 200) {
                            ToastHelper.showToast(TeamPropertySettingActivity.this, "修改成功");
                            finish();
                        } else {
                            ToastHelper.showToast(TeamPropertySettingActivity.this, "修改失败，错误码：" + code);
                        }
                    }
                });
    }
}
