/*
 * Reacts to a broadcast by checking the mobile and Wi-Fi entries of the connectivity service. It
 * shows a toast describing the result and stores a network-enabled flag through
 * AppClient.setNetEnable.
 */
package com.cyrenix.project_base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.utils.ToastUtils;

public class NetWorkReceiver extends BroadcastReceiver {
    @Override

    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null for a network type the device does not have, so both lookups
        // are null-checked below.
        NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        //都为空下 网络不可用
        if (mobNetInfo == null && wifiNetInfo == null) {
            ToastUtils.showMessage("网络不可用!");
            AppClient.setNetEnable(false);
            return;
        }

        //移动网络和WIFI网络都未连接 网络不可用
        if ((mobNetInfo == null || !mobNetInfo.isConnected()) && (wifiNetInfo == null || !wifiNetInfo.isConnected()) ) {
            ToastUtils.showMessage("网络不可用!");
            AppClient.setNetEnable(false);
        } else if (mobNetInfo != null && mobNetInfo.isConnected()) {
            ToastUtils.showMessage("移动网络可用!");
            AppClient.setNetEnable(true);
        } else if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
            ToastUtils.showMessage("WIFI网络可用!");
            AppClient.setNetEnable(true);
        }
    }
}
