/*
 * Lets the user write a team announcement and saves it through the NIM TeamService as the team's
 * Announcement field. start launches the screen for a result and passes the team id and the
 * current text as extras, which initView reads back. The title bar's right action calls
 * saveIntroduce. Its asynchronous callback shows a success toast and closes the screen, or shows a
 * permission or error toast and keeps the screen open.
 */
package com.dalrato.yixin.ui.activity.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import com.dalrato.yixin.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

public class AddIntroduceActivity extends BaseActivity {
	private EditText etIntroduce;
	private String teamId,introduce;

	private TitleModule titlemodule;
	
	private static final int REQUEST_CODE_MEMBER_LIST = 40000;
	/**
	 * The context is cast to Activity, so the caller must pass an Activity. The extra keys
	 * "teamId" and "introduce" must match the ones read in initView.
	 */
	public static void start(Context context, String teamId, String introduce) {
		Intent intent = new Intent();
		intent.setClass(context, AddIntroduceActivity.class);
		intent.putExtra("teamId", teamId);
		intent.putExtra("introduce", introduce);
		((Activity)context).startActivityForResult(intent, REQUEST_CODE_MEMBER_LIST);
	}
	@Override
	protected void initTitle() {
		titlemodule = new TitleModule(findViewById(R.id.title_container));
		// The left action only finishes, so leaving this way sets no result and saves nothing.
		titlemodule.initActionMode(true,false,true,true,false);
		titlemodule.setActionRightText("完成", Color.parseColor("#ffff8e5d"));
		titlemodule.setActionTitle("创建群公告");
		titlemodule.setLeftEvent(view -> {
			finish();
		});
		titlemodule.setRightEvent(view -> {
			saveIntroduce();
		});
	}
	@Override
	public void initView() {
		etIntroduce = findViewById(R.id.et_remark);
		teamId = getIntent().getStringExtra("teamId");
		introduce = getIntent().getStringExtra("introduce");
		etIntroduce.setBackgroundResource(R.drawable.bg_999999_stroke);
	}

	public void saveIntroduce(){
		// Sends the edit text's full contents, untrimmed, as the new announcement, so an empty box
		// is sent as an empty string. The call returns at once and the outcome arrives in the
		// callback below.
		NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Announcement, etIntroduce.getText().toString())
				.setCallback(new RequestCallback<Void>() {
					@Override
					public void onSuccess(Void param) {
						ToastHelper.showToast(AddIntroduceActivity.this, R.string.update_success);
						// The screen closes only on success, so after a failure the typed text
						// stays and the user can try again.
						finish();
					}

					@Override
					public void onFailed(int code) {
						// 802: no permission to edit the team
						if (code == 802) {
							ToastHelper.showToast(AddIntroduceActivity.this, R.string.no_permission);
						}else{
							// update_failed is a format string that takes the numeric failure
							// code, for example showing 408 when the request times out with that
							// code.
							ToastHelper.showToast(AddIntroduceActivity.this, String.format(getString(R.string.update_failed), code));
						}
					}

					@Override
					public void onException(Throwable exception) {
					}
				});
	}
	@Override
	public int initLayoutId() {
		return R.layout.activity_change_introduce;
	}
}
