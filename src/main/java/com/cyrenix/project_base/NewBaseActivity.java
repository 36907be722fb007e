/*
 * Base activity for ButterKnife-bound pages: it registers with AppManager, sets the layout, binds
 * the annotated views, then calls initViews and loadData with the saved state. onDestroy dismisses
 * the loading dialog, unbinds the views and unregisters the page.
 */
package com.cyrenix.project_base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类（ButterKnife）：setContentView(getLayoutId) → 绑定视图 → initViews → loadData。
 */
public abstract class NewBaseActivity extends AppCompatActivity {
    protected Context mContext;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView because ButterKnife looks views up in the inflated
        // layout; initViews can then use the bound fields.
        unbinder = ButterKnife.bind(this);
        initViews();
        // savedInstanceState is null on a first launch and non-null when the activity is
        // recreated.
        loadData(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void loadData(Bundle savedInstanceState);

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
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
        dismissLoading();
        if (unbinder != null) {
            // Unbinding clears the bound view references so they are not used after destruction.
            unbinder.unbind();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
