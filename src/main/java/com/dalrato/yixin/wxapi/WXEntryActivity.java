/*
 * Handles WeChat SDK callbacks through handleIntent, from both onCreate and onNewIntent. A
 * successful auth response starts two chained asynchronous GET requests on a shared OkHttpClient.
 * The first exchanges the code for access_token and openid; the second uses those to fetch the
 * profile. The profile's openid, nickname and avatar URL are packed into a WxUserData and posted
 * through NotifyUtil. Every failure (a network error, a non-zero errcode, an unreadable body or a
 * missing token) ends in a single toast on the main thread. The activity finishes right after each
 * callback while the requests continue on OkHttp threads. get and fail are static and use no
 * activity state, so they keep working after finish.
 */
package com.dalrato.yixin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyrenix.project_base.http.bean.WxUserData;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.ToastUtils;
import com.cyrenix.project_base.utils.YxCode;
import com.cyrenix.project_base.utils.YxConstants;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微信回调页面：授权成功后用 code 换取 openid 与微信资料，以 WX_USER_DATA(30002) 通知登录页或个人资料页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    // 微信开放平台接口地址；设置系统属性 yixin.wx.api.url 时改用该地址
    private static final String WX_API_URL = System.getProperty("yixin.wx.api.url", "https://api.weixin.qq.com");
    /**
     * One static client is shared by every instance, so all requests use the same connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, YxConstants.WX_APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback Intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests sent from WeChat are not handled; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type than an auth response only close the page.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The cast is safe because the type has just been checked as COMMAND_SENDAUTH.
                getAccessToken(((SendAuth.Resp) resp).code);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showMessage("授权已取消");
            } else {
                ToastUtils.showMessage("授权失败");
            }
        }
        // Runs for every response, including success, while the token request is still pending.
        finish();
    }

    private void getAccessToken(String code) {
        // HttpUrl.get throws IllegalArgumentException if WX_API_URL is not a valid http or https
        // URL.
        HttpUrl url = HttpUrl.get(WX_API_URL + "/sns/oauth2/access_token").newBuilder()
                .addQueryParameter("appid", YxConstants.WX_APP_ID)
                .addQueryParameter("secret", YxConstants.WX_APP_SECRET)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code")
                .build();
        get(url, json -> {
            // optString returns "" for an absent key, so the isEmpty checks also catch missing
            // fields.
            String accessToken = json.optString("access_token");
            String openid = json.optString("openid");
            if (accessToken.isEmpty() || openid.isEmpty()) {
                fail();
                return;
            }
            // This callback runs on an OkHttp thread, and the second request is queued from there.
            getUserInfo(accessToken, openid);
        });
    }

    private void getUserInfo(String accessToken, String openid) {
        HttpUrl url = HttpUrl.get(WX_API_URL + "/sns/userinfo").newBuilder()
                .addQueryParameter("access_token", accessToken)
                .addQueryParameter("openid", openid)
                .build();
        get(url, json -> {
            JsonObject data = new JsonObject();
            // If the profile response has no openid, the one from the token step is used instead.
            data.addProperty("openid", json.optString("openid", openid));
            // These JSON keys must match what WxUserData maps, or Gson leaves the matching fields
            // unset.
            data.addProperty("nikename", json.optString("nickname"));
            data.addProperty("headurl", json.optString("headimgurl"));
            WxUserData wxUserData = new Gson().fromJson(data, WxUserData.class);
            NotifyUtil.getInstance().notifyUI(YxCode.WX_USER_DATA, wxUserData);
        });
    }

    private interface JsonCallback {
        void onJson(JSONObject json);
    }

    private static void get(HttpUrl url, JsonCallback callback) {
        // enqueue returns at once. Both callbacks run on OkHttp dispatcher threads, not on the
        // main thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    // An error body carries a non-zero errcode, and a body without errcode counts
                    // as 0, which means success.
                    if (json.optInt("errcode", 0) != 0) {
                        fail();
                    } else {
                        callback.onJson(json);
                    }
                } catch (Exception e) {
                    // Catches failures in reading the body, in parsing the JSON and inside
                    // callback.onJson itself, such as the Gson mapping.
                    fail();
                } finally {
                    // Closes the response on every path, including after an exception.
                    response.close();
                }
            }
        });
    }

    private static void fail() {
        // Toasts have to be shown on the main thread, so the message is posted to the main looper
        // from the OkHttp thread.
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showMessage("微信授权失败"));
    }
}
