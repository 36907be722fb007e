/*
 * Builds the SDKOptions for the NIM SDK. The status-bar notification config comes from
 * UserPreferences when the user has saved one, and from DemoCache's default otherwise. SDK storage
 * goes in a "nim" folder under the app's private files directory.
 */
package com.dalrato.yixin.utils;

import android.content.Context;

import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.io.File;

/**
 * 云信 SDK 初始化参数
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        // 状态栏提醒：优先使用用户保存的设置
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        if (config == null) {
            // getStatusConfig returns null until setStatusConfig has been called at least once.
            config = DemoCache.getNotificationConfig();
        }
        options.statusBarNotificationConfig = config;
        options.sdkStorageRootPath = new File(context.getFilesDir(), "nim").getAbsolutePath();
        return options;
    }
}
