/*
 * Returns a fresh platform AlertDialog.Builder; this class name shadows the platform AlertDialog
 * inside this package.
 */
package com.cyrenix.project_base.permission;

import android.content.Context;

/**
 * 权限提示用的系统对话框构建入口。
 */
public class AlertDialog {
    public static android.app.AlertDialog.Builder build(Context context) {
        return new android.app.AlertDialog.Builder(context);
    }
}
