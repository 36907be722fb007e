/*
 * Shows a team's current announcement read-only, then lets the user either edit and save it or,
 * when there is none, open AddIntroduceActivity to create one. The right title action works as a
 * three-way button driven by two fields. isEmpty is fixed once in initView from the passed text,
 * and isFinish is set by the first edit tap. initView writes the right-action label through
 * titlemodule, so it depends on initTitle having created titlemodule first. Saving uses the same
 * TeamService Announcement update and callback handling as AddIntroduceActivity.
 */
package com.dalrato.yixin.ui.activity.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

public class ChangeIntroduceActivity extends BaseActivity {
	private EditText etIntroduce;
	private String teamId, introduce;
	private TextView tvEmpty;
	private ImageView ivEmpty;
	/**
	 * False until the first tap in edit mode, and never set back, so every later tap saves.
	 */
	private boolean isFinish;
	/**
	 * True when no announcement text was passed in, which switches the screen to its create path.
	 */
	private boolean isEmpty;

	private TitleModule titlemodule;

	private static final int REQUEST_CODE_MEMBER_LIST = 40000;
	public static void start(Context context, String teamId, String introduce) {
		Intent intent = new Intent();
		intent.setClass(context, ChangeIntroduceActivity.class);
		intent.putExtra("teamId", teamId);
		intent.putExtra("introduce", introduce);
		((Activity)context).startActivityForResult(intent, REQUEST_CODE_MEMBER_LIST);
	}
	@Override
	protected void initTitle() {
		titlemodule = new TitleModule(findViewById(R.id.title_container));
		titlemodule.initActionMode(true,false,true,true,false);
		titlemodule.setActionTitle("群公告");
		titlemodule.setLeftEvent(view -> {
			finish();
		});
		titlemodule.setRightEvent(view -> {
			// This check comes before isEmpty, but isFinish can only become true in the non-empty
			// branch, so the two paths never mix.
			if (isFinish) {
				saveIntroduce();
			} else if (isEmpty) {
				AddIntroduceActivity.start(ChangeIntroduceActivity.this, teamId, teamId);
				// Closes this screen after launching the create screen, so only the create screen
				// stays on the stack above the caller.
				finish();
			} else {
				// The first tap on a non-empty announcement unlocks the box and relabels the
				// action, and the next tap saves.
				isFinish = true;
				titlemodule.setActionRightText("完成", Color.parseColor("#ffff8e5d"));
				etIntroduce.setEnabled(true);
				etIntroduce.requestFocus();
			}
		});
	}
	@Override
	public void initView() {
		etIntroduce = findViewById(R.id.et_remark);
		ivEmpty = findViewById(R.id.iv_empty);
		tvEmpty = findViewById(R.id.tv_empty);
		teamId = getIntent().getStringExtra("teamId");
		introduce = getIntent().getStringExtra("introduce");
		// TextUtils.isEmpty treats both a missing extra (null) and "" as empty.
		isEmpty = TextUtils.isEmpty(introduce);
		// The box starts disabled so the announcement is view-only until edit mode is entered.
		etIntroduce.setEnabled(false);
		etIntroduce.setBackgroundResource(R.drawable.bg_999999_stroke);

		if(!isEmpty){
			etIntroduce.setText(introduce);
			etIntroduce.setSelection(etIntroduce.length());
		}

		// The empty state shows the placeholder image and text in place of the edit box, and the
		// filled state does the reverse.
		ivEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
		tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
		etIntroduce.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
		// The label shows the create text when there is no announcement and the edit text
		// otherwise. The right action later switches it to the finish text in edit mode.
		titlemodule.setActionRightText(isEmpty ? "创建" : "编辑", Color.parseColor("#ffff8e5d"));
	}

	public void saveIntroduce() {
		NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Announcement, etIntroduce.getText().toString())
				.setCallback(new RequestCallback<Void>() {
					@Override
					public void onSuccess(Void param) {
						ToastHelper.showToast(ChangeIntroduceActivity.this, R.string.update_success);
						// The screen closes only on success, so a failed save leaves the edited
						// text in place.
						finish();
					}

					@Override
					public void onFailed(int code) {
						// 802: no permission to edit the team
						if (code == 802) {
							ToastHelper.showToast(ChangeIntroduceActivity.this, R.string.no_permission);
						}else{
							ToastHelper.showToast(ChangeIntroduceActivity.this, String.format(getString(R.string.update_failed), code));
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
