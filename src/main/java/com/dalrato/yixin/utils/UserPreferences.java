/*
 * Reads and writes notification settings in a private SharedPreferences file named
 * "Yixin.user_preferences", opened through DemoCache's context on each call. The three toggles
 * default to true when they were never set. The status-bar config is stored as a saved marker plus
 * ring and vibrate flags. getStatusConfig returns null until setStatusConfig has written the
 * marker, and NimSDKOptionConfig relies on that null to fall back to its default. Writes use
 * apply, so later reads in the same process see the new values at once while the disk write
 * happens in the background.
 */
package com.dalrato.yixin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 消息提醒设置，独立于 SPUtils 保存，退出登录后仍保留
 */
public class UserPreferences {
    private final static String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private final static String KEY_RING_TOGGLE = "ring_toggle";
    private final static String KEY_VIBRATE_TOGGLE = "vibrate_toggle";
    private final static String KEY_STATUS_CONFIG = "status_config";
    private final static String KEY_STATUS_RING = "status_config_ring";
    private final static String KEY_STATUS_VIBRATE = "status_config_vibrate";

    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static void setNotificationToggle(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_NOTIFICATION_TOGGLE, on).apply();
    }

    public static boolean getRingToggle() {
        return getSharedPreferences().getBoolean(KEY_RING_TOGGLE, true);
    }

    public static void setRingToggle(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_RING_TOGGLE, on).apply();
    }

    public static boolean getVibrateToggle() {
        return getSharedPreferences().getBoolean(KEY_VIBRATE_TOGGLE, true);
    }

    public static void setVibrateToggle(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_VIBRATE_TOGGLE, on).apply();
    }

    /**
     * 未保存过时返回 null
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        SharedPreferences sp = getSharedPreferences();
        // The marker tells "never saved" apart from saved values. setStatusConfig always writes
        // the marker together with both flags.
        if (!sp.getBoolean(KEY_STATUS_CONFIG, false)) {
            return null;
        }
        // Only ring and vibrate are restored. Every other field keeps whatever a new
        // StatusBarNotificationConfig starts with.
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = sp.getBoolean(KEY_STATUS_RING, true);
        config.vibrate = sp.getBoolean(KEY_STATUS_VIBRATE, true);
        return config;
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // A null config leaves the stored settings untouched.
        if (config == null) {
            return;
        }
        // The marker and both flags go through one editor, so they are applied together.
        getSharedPreferences().edit()
                .putBoolean(KEY_STATUS_CONFIG, true)
                .putBoolean(KEY_STATUS_RING, config.ring)
                .putBoolean(KEY_STATUS_VIBRATE, config.vibrate)
                .apply();
    }

    private static SharedPreferences getSharedPreferences() {
        // DemoCache must already hold a context before any method of this class is called.
        return DemoCache.getContext().getSharedPreferences("Yixin.user_preferences", Context.MODE_PRIVATE);
    }
}
