/*
 * Checks whether the app may post notifications and sends the user to the system settings page
 * where they can turn them on. isNotificationEnabled picks a check by API level: reflection into
 * AppOpsManager below Android 8.0, and reflection into the notification service from 8.0 on,
 * falling back to the public areNotificationsEnabled. showNotifyDialog prompts the user, and its
 * button calls gotoNotificationSetting. That method launches settings for a result under one of
 * the two request codes, so the calling activity should match those codes in onActivityResult.
 */
package com.cyrenix.project_base.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.cyrenix.project_base.permission.AlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 描述：通知权限
 */

public class NotifyAdapterO {
    /**
     * Request code used only on API 19, when the app details page is opened.
     */
    public static final int EQUEST_SETTING_NOTIFICATION = 101;//跳转到应用信息页的请求码
    /**
     * Request code for the notification page on API 21 and above, and for every general settings
     * fallback.
     */
    public static final int REQUEST_SETTING_NOTIFICATION = 102;//跳转到通知设置页的请求码
    /**
     * 显示提示是否设置通知
     */
    public static void showNotifyDialog(final Activity activity) {
        AlertDialog.build(activity)
                .setCancelable(false)
                .setTitle("获取通知权限")
                .setMessage("请去设置中开启通知权限,否则无法正常使用!")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The click runs the settings jump with the activity captured from the
                        // outer call, and the dialog offers no other button here.
                        gotoNotificationSetting(activity);
                    }
                }).show();
    }

    /**
     * 判断通知权限是否打开
     */
    public static boolean isNotificationEnabled(Context context) {
        // API 26 and above take the notification service path, and everything lower goes through
        // app ops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isEnableV26(context);
        } else {
            return isEnableV19(context);
        }
    }

    /**
     * Names of the AppOpsManager method and field looked up by reflection below. If either lookup
     * finds nothing, it throws NoSuchMethodException or NoSuchFieldException and the check returns
     * false.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * 8.0以下版本是否打开了通知权限
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isEnableV19(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            // The lookup needs the exact signature (int, int, String), matching the op code, uid
            // and package passed at the invoke below.
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // The field is static, so the object passed to get is ignored and its int value is
            // read.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled, and any other mode returned gives false.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException e) {
            Log.e("NotifyAdapterO",e.toString());
        } catch (NoSuchMethodException e) {
            Log.e("NotifyAdapterO",e.toString());
        } catch (NoSuchFieldException e) {
            Log.e("NotifyAdapterO",e.toString());
        } catch (InvocationTargetException e) {
             Log.e("NotifyAdapterO",e.toString());
        } catch (IllegalAccessException e) {
            Log.e("NotifyAdapterO",e.toString());
        }
        // Reached only after one of the caught reflection failures was logged, so an unknown state
        // is reported as disabled.
        return false;
    }

    /**
     * 8.0及以上是否打开了通知权限
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isEnableV26(Context context) {
        // Both getService and areNotificationsEnabledForPackage are reached through reflection,
        // and setAccessible lets the code call them even when they are not public. Any failure
        // falls back to the public areNotificationsEnabled.
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Method sService = notificationManager.getClass().getDeclaredMethod("getService");
            sService.setAccessible(true);
            Object sINotificationManager = sService.invoke(notificationManager);

            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            // The parameter types must match (String, int) exactly, or getDeclaredMethod throws
            // and the check falls back to areNotificationsEnabled.
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = String.class;
            parameterTypes[1] = Integer.TYPE;
            Method areNotificationsEnabledForPackage = sINotificationManager
                    .getClass()
                    .getDeclaredMethod("areNotificationsEnabledForPackage", parameterTypes);
            areNotificationsEnabledForPackage.setAccessible(true);

            // Arguments go in the order package name then uid, matching the String and int
            // parameter types declared above.
            return (boolean) areNotificationsEnabledForPackage.invoke(sINotificationManager, pkg, uid);
        } catch (Exception e) {
            Log.e("NotifyAdapterO",e.toString());
            // Public fallback that answers for the calling app itself.
            return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
        }
    }

    /**
     * 跳转到系统设置页面
     */
    public static void gotoNotificationSetting(Activity activity) {
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            // API 21 and above open the app's notification page. The package is put under both
            // android.provider.extra.APP_PACKAGE and app_package, and the uid under app_uid.
            if (Build.VERSION.SDK_INT >= 21) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID",uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                activity.startActivityForResult(intent, REQUEST_SETTING_NOTIFICATION);
            } else if (Build.VERSION.SDK_INT == 19) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package URI is built from the current process name found by
                // getAppProcessName, not from getPackageName.
                intent.setData(Uri.parse("package:" + getAppProcessName(activity)));
                activity.startActivityForResult(intent, EQUEST_SETTING_NOTIFICATION);
            } else {// 低版本跳转系统设置页面
                activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), REQUEST_SETTING_NOTIFICATION);
            }
        } catch (Exception e) {
            // If any launch above throws, for example when no activity handles the intent, the
            // general settings page is opened with request code 102.
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), REQUEST_SETTING_NOTIFICATION);
            Log.e("NotifyAdapterO",e.toString());
        }
    }

    /**
     * Finds the running process whose pid equals this process's pid and returns its name, or an
     * empty string when no entry matches.
     */
    private static String getAppProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : list) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

}
