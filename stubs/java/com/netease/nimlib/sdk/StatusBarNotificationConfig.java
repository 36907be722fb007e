// Stand-in for the NIM SDK's StatusBarNotificationConfig: the notification settings the app keeps.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;

    public StatusBarNotificationConfig() {
    }
}
