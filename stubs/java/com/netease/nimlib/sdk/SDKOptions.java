// Stand-in for the NIM SDK's SDKOptions: the options handed to NIMClient.init.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
