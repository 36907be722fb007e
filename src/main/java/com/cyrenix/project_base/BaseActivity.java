/*
 * Base activity that registers with AppManager and builds the page through subclass hooks in a
 * fixed order. It also offers toasts and one reusable loading dialog. getResources is overridden
 * to apply a user-chosen font scale read through SPUtils, and it returns unscaled resources until
 * AppClient holds a context. onDestroy dismisses the dialog and unregisters from AppManager before
 * the superclass tears down.
 */
package com.cyrenix.project_base;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.SystemBarTintManager;
import com.cyrenix.project_base.utils.ToastUtils;
import com.cyrenix.project_base.utils.YxConstants;

/**
 * 页面基类：setContentView(initLayoutId) → setStatusBarColor → initTitle → initView；
 * 提供提示与加载框，并按设置中的字体大小（SP_FontScale）缩放文字。
 */
public abstract class BaseActivity extends AppCompatActivity {
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // initTitle and initView run after this so they can find views in the inflated layout.
        setContentView(initLayoutId());
        setStatusBarColor();
        initTitle();
        initView();
    }

    public abstract int initLayoutId();

    public abstract void initView();

    protected void initTitle() {
    }

    protected void setStatusBarColor() {
        new SystemBarTintManager(this).changStatusIconCollor(this, true);
        // Window.setStatusBarColor exists only from API 21, so older devices get just the icon
        // colour change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (AppClient.getAppContext() == null) {
            return resources;
        }
        // The 0.0 default means no saved setting, and only values above 0.5 are applied: a stored
        // 1.15 replaces the system fontScale, while 0.0 or 0.4 leave it as it is.
        float scale = (float) SPUtils.getParam(YxConstants.SP_FontScale, 0.0f);
        Configuration configuration = resources.getConfiguration();
        // Updating only when the value differs avoids calling updateConfiguration on every
        // getResources call.
        if (scale > 0.5f && configuration.fontScale != scale) {
            configuration.fontScale = scale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    protected void showTip(String msg) {
        ToastUtils.showMessage(msg);
    }

    protected void showTip(int resId) {
        ToastUtils.showMessage(getString(resId));
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String msg) {
        // Showing a dialog window for a finishing activity can fail, so the call is ignored.
        if (isFinishing()) {
            return;
        }
        // The dialog is created once and reused; later calls only change its message.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity.
        dismissLoading();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
