/*
 * Reuses P2pRedDetailActivity's screen for cloud red packets. Its only override, reqStatus, sends
 * the packet's redinfo to getP2pYunRedStatus with the caller's callback. The two start overloads
 * put either the separate fields or a single JSON string into the extras.
 */
package com.dalrato.yixin.ui.activity.redpacket;

import android.content.Context;
import android.content.Intent;

import com.zhy.http.okhttp.callback.StringCallback;
import com.cyrenix.project_base.http.HttpClient;

/**
 * Detail screen for a one-to-one cloud red packet: as P2pRedDetailActivity, with the status read
 * from the cloud-wallet endpoint.
 */
public class P2pRedDetailActivity2 extends P2pRedDetailActivity {

    public static void start(Context context, String sendId, String content, String redinfo, String uuid) {
        context.startActivity(new Intent(context, P2pRedDetailActivity2.class).putExtra("sendId", sendId)
                .putExtra("content", content).putExtra("redinfo", redinfo).putExtra("uuid", uuid));
    }

    public static void start(Context context, String sendId, String jsonObject) {
        context.startActivity(new Intent(context, P2pRedDetailActivity2.class).putExtra("sendId", sendId)
                .putExtra("jsonObject", jsonObject));
    }

    @Override
    protected void reqStatus(String redinfo, StringCallback callback) {
        HttpClient.getInstance().getP2pYunRedStatus(redinfo, callback);
    }
}
