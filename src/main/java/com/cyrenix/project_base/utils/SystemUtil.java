/*
 * Reports device and app details: a device identifier, the model, the OS release, and the app's
 * versionName through APKVersionCodeUtils.
 */
package com.cyrenix.project_base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cyrenix.project_base.AppClient;

public class SystemUtil {
    /**
     * 设备标识：能取到 IMEI 时用 IMEI，否则用 ANDROID_ID。
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        Context context = AppClient.getAppContext();
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // getDeviceId can throw without the phone-state permission; both the catch and the
                // empty check fall back to ANDROID_ID.
                id = tm.getDeviceId();
            }
        } catch (Exception e) {
            id = null;
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Returns an empty string instead of null when neither source yields an id.
        return id == null ? "" : id;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersionName() {
        return APKVersionCodeUtils.getVerName();
    }
}
