/*
 * Runs the general-settings menu. It shows the size of the external cache directory and routes
 * four rows to the cooperation page, the font-size page, a cache-clearing dialog and a
 * message-history clearing dialog. formatSize is computed once in initView and passed to the cache
 * dialog for display.
 */
package com.dalrato.yixin.ui.activity.set;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.DataCleanManager;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.TitleModule;

public class CommonActivity extends BaseActivity implements View.OnClickListener {
    private TitleModule titlemodule;
    private LinearLayout llCooperation;
    private LinearLayout llTvSize;
    private LinearLayout llClear;
    private LinearLayout llClearMsg;
    private TextView tvCache;
    private String formatSize;

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("通用");
        titlemodule.setLeftEvent(view -> finish());
    }

    @Override
    public void initView() {
        llCooperation = findViewById(R.id.ll_cooperation);
        llTvSize = findViewById(R.id.ll_tv_size);
        llClear = findViewById(R.id.ll_clear);
        llClearMsg = findViewById(R.id.ll_clear_msg);
        tvCache = findViewById(R.id.tv_cache);
        llCooperation.setOnClickListener(this);
        llTvSize.setOnClickListener(this);
        llClear.setOnClickListener(this);
        llClearMsg.setOnClickListener(this);

        // If the size lookup throws, the stack trace is printed, tvCache keeps its layout text and
        // formatSize stays null.
        try {
            long folderSize = DataCleanManager.getFolderSize(getExternalCacheDir());
            formatSize = DataCleanManager.getFormatSize(folderSize);
            tvCache.setText(formatSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_cooperation) {
            Intent intent = new Intent(this, CooperationActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_tv_size) {
            Intent intent = new Intent(this, FontSizeActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_clear) {
            // The dialog's confirm callback clears the external cache through DataCleanManager.
            DialogUtils.showClearCashe(getSupportFragmentManager(),formatSize,view -> DataCleanManager.cleanExternalCache(this));
        } else if (v.getId() == R.id.ll_clear_msg) {
            DialogUtils.showClearAllMsg(getSupportFragmentManager(), view -> {
                // Clears the NIM local message database through MsgService, then shows the success
                // tip right after the call returns.
                NIMClient.getService(MsgService.class).clearMsgDatabase(true);
                showTip("清除成功");
            });
        }
    }
}
