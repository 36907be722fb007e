// Stand-in for the NIM SDK's NIMClient: in-process services over NimStore; holds the logged-in account.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.superteam.SuperTeamService;

public class NIMClient {
    static Context context;
    static SDKOptions options;
    static String account;
    static StatusCode status = StatusCode.UNLOGIN;
    static boolean notificationEnabled = true;
    static StatusBarNotificationConfig notificationConfig;
    static boolean initDone;

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NIMClient.options = options != null ? options : new SDKOptions();
        if (NIMClient.options.statusBarNotificationConfig != null) {
            notificationConfig = NIMClient.options.statusBarNotificationConfig;
        }
        if (info != null) {
            NimServices.INSTANCE.login(info);
        }
        NimServices.INSTANCE.initComplete();
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        // Service interfaces that NimServices does not implement throw here, while the SDK serves
        // each one it defines.
        if (clazz == SuperTeamService.class) {
            return (T) NimServices.SUPER_TEAM;
        }
        if (clazz.isInstance(NimServices.INSTANCE)) {
            return (T) NimServices.INSTANCE;
        }
        throw new IllegalArgumentException("no in-process service for " + clazz.getName());
    }

    public static StatusCode getStatus() {
        return status;
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }
}
