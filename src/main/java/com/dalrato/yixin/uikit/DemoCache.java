/*
 * Process-wide static holder for the application context, the logged-in account and one shared
 * status-bar notification config.
 */
package com.dalrato.yixin.uikit;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 应用上下文与当前登录账号的缓存
 */
public class DemoCache {

    private static Context context;

    private static String account;

    private static StatusBarNotificationConfig notificationConfig;

    public static void setContext(Context context) {
        // Keeps the application context when there is one, so the static field does not hold on to
        // an Activity.
        DemoCache.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /**
     * Only the account is reset; the context and the notification config stay.
     */
    public static void clear() {
        account = null;
    }

    /**
     * 默认的状态栏提醒配置：响铃、震动
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        // Built on the first call and the same instance is returned afterwards, so a change made
        // by one caller is seen by all.
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
            notificationConfig.ring = true;
            notificationConfig.vibrate = true;
        }
        return notificationConfig;
    }
}
