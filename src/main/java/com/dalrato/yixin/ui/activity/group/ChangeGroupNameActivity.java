/*
 * Collects a new group name and hands it back to the caller rather than saving it. start passes
 * the current name under INFO_NAME and launches with a request code chosen by the caller. initView
 * pre-fills the box with that name. Confirming returns the trimmed text under "name" with
 * RESULT_OK. Backing out through the left action sets no result, so the caller gets Android's
 * default RESULT_CANCELED.
 */
package com.dalrato.yixin.ui.activity.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

public class ChangeGroupNameActivity extends BaseActivity {
	private static final String INFO_NAME = "info_name";
	private String info, content;
	private EditText etNote;
	private TextView tvDesc;

	private TitleModule titlemodule;


	public static final void start(Context context, String info, int code) {
		Intent intent = new Intent();
		intent.setClass(context, ChangeGroupNameActivity.class);
		intent.putExtra(INFO_NAME, info);
		((Activity)context).startActivityForResult(intent,code);
	}

	@Override
	protected void initTitle() {
		titlemodule = new TitleModule(findViewById(R.id.title_container));
		titlemodule.initActionMode(true,false,true,true,false);
		titlemodule.setActionTitle("设置群聊名称");
		titlemodule.setActionRightText("确定", Color.parseColor("#ffff8e5d"));
		titlemodule.setLeftEvent(view -> {
			finish();
		});
		titlemodule.setRightEvent(view -> {
			// Trimming first means input that is only spaces counts as empty and is rejected, and
			// a value like "  Team A " comes back as "Team A".
			content = etNote.getText().toString().trim();
			if (TextUtils.isEmpty(content)) {
				ToastHelper.showToast(ChangeGroupNameActivity.this, "不能为空");
				return;
			} else {
				Intent intent = new Intent();
				intent.putExtra("name", content);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}
	@Override
	public void initView() {
		info = getIntent().getStringExtra(INFO_NAME);
		etNote = findViewById(R.id.et_remark);
		tvDesc = findViewById(R.id.tv_desc);
		tvDesc.setText("设置群聊名称");
		if(!TextUtils.isEmpty(info)) {
			etNote.setText(info);
			// Places the cursor after the existing name so typing appends to it.
			etNote.setSelection(info.length());
		}
	}
	@Override
	public int initLayoutId() {
		return R.layout.activity_friend_note;
	}
}
