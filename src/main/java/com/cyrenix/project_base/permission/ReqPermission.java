/*
 * Contact-permission shortcuts: a synchronous grant check, and a request through AndPermission
 * with no rationale step.
 */
package com.cyrenix.project_base.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 常用权限的检查与申请。
 */
public class ReqPermission {
    /**
     * Activities compare against this code in onRequestPermissionsResult to recognise the contact
     * request.
     */
    public static final int REQ_CODE_CONTACT = 10004;

    public static boolean isHasContactPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 结果经 Activity.onRequestPermissionsResult 返回，请求码 10004。
     */
    public static void reqContactPermission(Activity activity) {
        // If the permission is already granted, or the device is below API 23, the activity
        // callback fires from within this call.
        AndPermission.with(activity)
                .requestCode(REQ_CODE_CONTACT)
                .permission(Manifest.permission.READ_CONTACTS)
                .send();
    }
}
