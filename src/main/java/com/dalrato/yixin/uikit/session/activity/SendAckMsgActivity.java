/*
 * Screen where the user types the text of a read-receipt message. The right "发送" title button
 * trims the input; if anything is left, it returns the text under EXTRA_CONTENT with RESULT_OK and
 * closes. The caller receives it in onActivityResult with the request code it passed to
 * startActivity. The left button closes without setting a result, so the caller gets no content.
 */
package com.dalrato.yixin.uikit.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalrato.yixin.R;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

/**
 * 编辑已读回执消息，"发送"时把内容以 extra_content 返回给会话
 */
public class SendAckMsgActivity extends BaseActivity {
    public static final String EXTRA_CONTENT = "extra_content";

    private TitleModule titlemodule;
    private EditText etContent;

    public static void startActivity(Activity activity, String sessionId, int requestCode) {
        Intent intent = new Intent(activity, SendAckMsgActivity.class);
        // Started for a result, so the caller must match requestCode in onActivityResult to pick
        // up EXTRA_CONTENT.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_send_ack_msg;
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("已读回执消息");
        titlemodule.setLeftEvent(v -> finish());
        titlemodule.setActionRightText("发送");
        titlemodule.setRightEvent(v -> send());
    }

    @Override
    public void initView() {
        etContent = findViewById(R.id.et_content);
    }

    private void send() {
        // Trimming means input made only of spaces counts as empty: a tip is shown and the screen
        // stays open.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showTip("请输入消息内容");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_CONTENT, content));
        finish();
    }
}
