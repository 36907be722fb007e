/*
 * Lets the user edit a nickname and hands it back to the screen that opened it. start opens this
 * screen for a result and passes the current name as an extra. initView puts that name in the edit
 * box. The title bar's right action trims the input, refuses empty text and returns it under
 * "name" with result code 10001. The left action closes without setting a result.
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
 * 修改昵称
 */
public class ChangeNameActivity extends BaseActivity {

    private TitleModule titlemodule;
    private EditText etNote;
    private String info;
    private TextView tvDesc;
    private String content;
    private static final String INFO_NAME = "info_name";

    /**
     * The context is cast to Activity so the screen can be started for a result; request_code
     * comes back to that activity's onActivityResult.
     */
    public static final void start(Context context, String name,int request_code) {
        Intent intent = new Intent();
        intent.setClass(context, ChangeNameActivity.class);
        intent.putExtra(INFO_NAME, name);
        ((Activity) context).startActivityForResult(intent, request_code);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.initActionMode(true, false, true, true, false);
        titlemodule.setActionTitle("设置昵称");
        titlemodule.setActionRightText("确定", Color.parseColor("#ffff8e5d"));
        titlemodule.setLeftEvent(view -> finish());
        titlemodule.setRightEvent(view -> {
            // Trimming first means input made only of spaces counts as empty and is refused with a
            // toast.
            content = etNote.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastHelper.showToast(ChangeNameActivity.this, "昵称不能为空");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("name", content);
            // The caller must match on 10001 rather than RESULT_OK and read the new name from the
            // "name" extra.
            setResult(10001, intent);
            finish();

        });

    }

    @Override
    public void initView() {
        info = getIntent().getStringExtra(INFO_NAME);
        etNote = findViewById(R.id.et_remark);
        tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText("设置昵称");
        etNote.setText(info);
        // Puts the cursor after the prefilled name, so typing appends to it.
        etNote.setSelection(info.length());

    }


    @Override
    public int initLayoutId() {
        return R.layout.activity_friend_note;
    }
}
