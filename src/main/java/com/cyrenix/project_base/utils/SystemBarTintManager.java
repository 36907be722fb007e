/*
 * Keeps one coloured View per Activity at the top of the decor view, where it serves as the
 * status-bar background. setStatusBarTintEnabled(true) must come before setStatusBarTintResource,
 * which does nothing until that view exists.
 */
package com.cyrenix.project_base.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 状态栏着色：4.4 上在透明状态栏下方垫一块与状态栏等高的色块；6.0 起可切换深色状态栏图标。
 */
public class SystemBarTintManager {
    private final Activity activity;
    private View statusBarTintView;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        // The first enable makes the status bar translucent and adds a view as tall as the status
        // bar. Later calls only toggle its visibility, and disabling never clears the translucent
        // flag.
        if (enabled && statusBarTintView == null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            statusBarTintView = new View(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
            ((ViewGroup) activity.getWindow().getDecorView()).addView(statusBarTintView, params);
        }
        if (statusBarTintView != null) {
            statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void setStatusBarTintResource(int res) {
        if (statusBarTintView != null) {
            statusBarTintView.setBackgroundResource(res);
        }
    }

    /**
     * dark 为 true 时状态栏图标和文字为深色。
     */
    public void changStatusIconCollor(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Only the light-status-bar bit is changed, keeping the other system UI flags; below
            // API 23 nothing happens.
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    private int getStatusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the framework dimension is missing, which makes the tint view zero
        // height.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
