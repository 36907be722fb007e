/*
 * Edits the account number shown as 亿信号 and returns it to the caller. start passes the current
 * value as an extra and opens the screen for a result. initView fills the edit box with that
 * value. The right title action trims the input, checks it, and returns it under "yx_no" with
 * result code 10001. The left action closes without a result.
 */
package com.dalrato.yixin.ui.activity.selfinfo;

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

/**
 * 修改亿信号
 */
public class ChangeYxNumActivity extends BaseActivity {

    private TitleModule titlemodule;
    private EditText etNote;
    private String info;
    private TextView tvDesc;
    private String content;
    private static final String INFO_NAME = "info_name";

    public static final void start(Context context, String name,int request_code) {
        Intent intent = new Intent();
        intent.setClass(context, ChangeYxNumActivity.class);
        intent.putExtra(INFO_NAME, name);
        ((Activity) context).startActivityForResult(intent, request_code);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.initActionMode(true, false, true, true, false);
        titlemodule.setActionTitle("设置亿信号");
        titlemodule.setActionRightText("确定", Color.parseColor("#ffff8e5d"));
        titlemodule.setLeftEvent(view -> finish());
        titlemodule.setRightEvent(view -> {
            content = etNote.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastHelper.showToast(ChangeYxNumActivity.this, "亿信号不能为空");
                return;
            }
            // Length is counted after trimming, so "12345" is refused and "123456" passes; no
            // upper limit or character check is made here.
            if (content.length()<6) {
                ToastHelper.showToast(ChangeYxNumActivity.this, "至少六位");
                return;
            }
            Intent intent = new Intent();
            // The caller reads the value from "yx_no" and must match on result code 10001.
            intent.putExtra("yx_no", content);
            setResult(10001, intent);
            finish();

        });

    }

    @Override
    public void initView() {
        info = getIntent().getStringExtra(INFO_NAME);
        etNote = findViewById(R.id.et_remark);
        tvDesc = findViewById(R.id.tv_desc);
        etNote.setText(info);
        // Places the cursor at the end of the prefilled text.
        etNote.setSelection(info.length());

    }


    @Override
    public int initLayoutId() {
        return R.layout.activity_change_yx_num;
    }
}
