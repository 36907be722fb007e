/*
 * Base fragment that inflates its layout from initLayout, then passes the root to initTitle and
 * initView before returning it. It also offers a toast helper and a loading dialog bound to the
 * host activity. The host is captured in onAttach, and the dialog is dismissed when the view is
 * destroyed.
 */
package com.cyrenix.project_base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyrenix.project_base.utils.ToastUtils;

/**
 * Fragment 基类：inflate(initLayout) → initTitle → initView。
 */
public abstract class BaseFragment extends Fragment {
    protected Activity context;
    private ProgressDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        // The cast assumes the host is an Activity; any other Context throws ClassCastException
        // here.
        context = (Activity) ctx;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(initLayout(), container, false);
        initTitle(root);
        initView(root);
        return root;
    }

    public abstract int initLayout();

    public void initTitle(View root) {
    }

    public abstract void initView(View root);

    protected void showTip(String msg) {
        ToastUtils.showMessage(msg);
    }

    public void showLoading() {
        // Returns without a dialog before onAttach has run or while the host is finishing.
        if (context == null || context.isFinishing()) {
            return;
        }
        // Unlike BaseActivity, the message is fixed when the dialog is first created.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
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
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
    }
}
