/*
 * Collects feedback text and submits it. A TextWatcher keeps content and a counter up to date and
 * cuts input to 150 characters. The confirm button rejects empty content, otherwise sends it
 * through HttpClient.feedback, then on success shows a tip and closes.
 */
package com.dalrato.yixin.ui.activity.set;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.utils.TitleModule;

public class FeedbackActivity extends BaseActivity {

    private EditText etContent;
    private TextView tvConfirm;
    /**
     * Latest text set by the watcher and read by the click handler; null until the first edit.
     */
    private String content;
    private TextView tvCount;
    private TitleModule titlemodule;

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("意见反馈");
        titlemodule.setLeftEvent(view -> finish());

    }

    @Override
    public void initView() {
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCount = findViewById(R.id.tv_count);
        etContent = findViewById(R.id.et_content);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                content = s.toString();
                // The counter updates only for non-empty text, so clearing the field leaves the
                // last count shown.
                if (!TextUtils.isEmpty(content)) {
                    tvCount.setText(content.length() + "/150");
                    if (content.length() > 150) {
                        // Pasting 160 characters shows 160/150, then keeps the first 150 and moves
                        // the cursor to the end. setText fires this watcher again with 150
                        // characters, which sets 150/150 and stops because 150 is not over the
                        // limit.
                        String substring = content.substring(0, 150);
                        etContent.setText(substring);
                        etContent.setSelection(substring.length());
                    }
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(content)) {
                    showTip("请输入您对亿信的意见与反馈");
                    return;
                }
                // Only success is overridden, so errors get the default callback handling and the
                // screen stays open.
                HttpClient.getInstance().feedback(content, new HttpCallBack() {

                    @Override
                    public void onSuccess(Object bean, int id) {
                        showTip("提交成功,请耐心等待我们处理");
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_feedback;
    }
}
