/*
 * Looks up the package info for the app's own package through AppClient's application context and
 * returns its versionName. Both a null name and NameNotFoundException become an empty string.
 */
package com.cyrenix.project_base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cyrenix.project_base.AppClient;

public class APKVersionCodeUtils {
    /**
     * 当前应用的 versionName，取不到时为 ""。
     */
    public static String getVerName() {
        Context context = AppClient.getAppContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
