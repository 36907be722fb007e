/*
 * Shows the about screen: a title bar whose back action closes the screen, the app's version name,
 * and two text rows that each open ProtocolActivity with a fixed web page and title, one for the
 * user agreement and one for the privacy policy. The overridden hooks of BaseActivity supply the
 * title, the layout and the view setup.
 */
package com.dalrato.yixin.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.login.ProtocolActivity;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.APKVersionCodeUtils;
import com.cyrenix.project_base.utils.TitleModule;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    private TitleModule titlemodule;

    /**
     * Opens the screen with an explicit intent that carries no extras, so any Context can call it.
     */
    public static void start(Context context) {
        Intent in = new Intent();
        in.setClass(context, AboutActivity.class);
        context.startActivity(in);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("关于我们");
        titlemodule.setLeftEvent(view -> finish());
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_about;
    }


    @Override
    public void initView() {
        TextView tvVersion = findViewById(R.id.tv_verison);
        TextView tvService = findViewById(R.id.tv_service);
        TextView tvYinsi = findViewById(R.id.tv_yinsi);
        // Prefixes the version name with the label, e.g. a version name "1.2.0" displays as "版本
        // 1.2.0".
        tvVersion.setText("版本 " + APKVersionCodeUtils.getVerName());
        tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ProtocolActivity receives the page address and the title to show; the two rows
                // differ only in these two arguments.
                ProtocolActivity.start(AboutActivity.this, "https://api.messenger.example/static/fuwuxieyi.html", "用户使用协议");
            }
        });
        tvYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolActivity.start(AboutActivity.this, "https://api.messenger.example/static/yinsi.html","隐私政策");
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
