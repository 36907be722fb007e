/*
 * Lets the user pick a sex value and returns it to the caller. start passes the current value as
 * an int extra and opens the screen for a result. initView checks the matching radio button and
 * keeps info in step with the choice as 1 or 2. The right title action returns info under "sex"
 * with result code 10001, and the left action just closes.
 */
package com.dalrato.yixin.ui.activity.selfinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RadioGroup;

import com.dalrato.yixin.R;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

public class ChangeSexActivity extends BaseActivity {

    private TitleModule titlemodule;
    private RadioGroup rgSex;
    /**
     * Value sent back: 1 shows radioButton1 checked, and any other value shows radioButton2.
     */
    private int info;
    private static final String INFO_NAME = "info_name";

    public static final void start(Context context, int name, int request_code) {
        Intent intent = new Intent();
        intent.setClass(context, ChangeSexActivity.class);
        intent.putExtra(INFO_NAME, name);
        ((Activity) context).startActivityForResult(intent, request_code);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.initActionMode(true, false, true, true, false);
        titlemodule.setActionTitle("设置性别");
        titlemodule.setActionRightText("确定", Color.parseColor("#ffff8e5d"));
        titlemodule.setLeftEvent(view -> finish());
        titlemodule.setRightEvent(view -> {
            Intent intent = new Intent();
            intent.putExtra("sex", info);
            setResult(10001, intent);
            finish();
        });

    }

    @Override
    public void initView() {
        info = getIntent().getIntExtra(INFO_NAME, 0);
        rgSex = findViewById(R.id.radioGroup);
        // The button is checked before the listener is attached, so this call does not change
        // info; info keeps the passed value until the user taps a button.
        rgSex.check(info == 1 ? R.id.radioButton1 : R.id.radioButton2);
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than radioButton1 maps to 2.
                if (checkedId == R.id.radioButton1) {
                    info = 1;
                } else {
                    info = 2;
                }
            }
        });

    }


    @Override
    public int initLayoutId() {
        return R.layout.activity_change_sex;
    }
}
