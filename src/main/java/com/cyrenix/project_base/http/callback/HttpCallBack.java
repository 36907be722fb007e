/*
 * Turns an encrypted HTTP response into a typed result. The body is unwrapped and decrypted by
 * unBunding, which records the server code and message. The resultData string is then returned
 * as-is for String callbacks, or converted by Gson into the subclass's type argument. onResponse
 * then routes to onSuccess when the code is 200. Failures go to onError, posted on the main
 * handler.
 */
package com.cyrenix.project_base.http.callback;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.zhy.http.okhttp.callback.Callback;
import com.cyrenix.project_base.utils.AESUtils;
import com.cyrenix.project_base.notify.HandlerUtil;
import com.cyrenix.project_base.utils.ToastUtils;
import com.cyrenix.project_base.utils.YLog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * description：请求数据回调 </br>
 */
public abstract class HttpCallBack<T> extends Callback<T> {
    /**
     * Written by unBunding during parsing and read later in onResponse, so one callback instance
     * should serve one request at a time.
     */
    private int resultCode;
    private String resultMsg;
    /**
     * Reset at the start of every parse and set only when the Gson conversion throws, so
     * onResponse does not report that response a second time.
     */
    private boolean parseFailed;

    //先将加密串拆包解密，再把解密后的json解析成目标类型
    @Override
    public T parseNetworkResponse(Response response, final int id) throws Exception {
        parseFailed = false;
        String result = response.body().string();
        final String json;
        //先解加密串，
        try {
            json = unBunding(result);
        } catch (final Exception e) {
            // The error is reported through the main handler, so onError's default toast runs on
            // the main looper.
            HandlerUtil.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    onError(null, e, id);
                }
            });
            return null;
        }

        //是否拿到泛型的类型，
        if (getClass().getGenericSuperclass() == HttpCallBack.class) {
            return (T) json;
        }
        //判断是否是返回String
        if (((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0] == String.class) {
            return (T) json;
        } else {
            final T bean;
            //json转对象
            try {
                // Canonicalizing the declared argument lets Gson build generic targets. For
                // example, HttpCallBack<List<Bean>> yields a list of Bean.
                Type type = $Gson$Types.canonicalize(((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                bean = new Gson().fromJson(json, type);
            } catch (final Exception e) {
                parseFailed = true;
                HandlerUtil.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        onError(null, e, id);
                    }
                });
                return null;
            }

            return bean;
        }
    }

    @Override
    public void onResponse(T response, int id) {
        if (parseFailed) {
            return;
        }
        // resultCode comes from the last unBunding call. Only 200 reaches onSuccess; other codes
        // become an NO200Exception carrying the server message.
        if (resultCode == 200) {
            onSuccess(response, id);
        } else {
            //交给自己设置的Exception类分发
            HandlerUtil.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    onError(null, new NO200Exception(resultCode, resultMsg), id);
                }
            });
        }
    }

    @Override
    public void onError(Call call, final Exception e, int id) {
        e.printStackTrace();
        HandlerUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showMessage(e.getMessage());
            }
        });
    }

    public abstract void onSuccess(T bean, int id);

    public String unBunding(String result) throws Exception {
        // The outer JSON carries cer, data and sign, which AESUtils.decryptTradeInfo turns into
        // the inner JSON holding code, msg and resultData.
        JSONObject json = new JSONObject(result);
        String PWD = "YOUR_AES_KEY_16B";
        String answer = AESUtils.decryptTradeInfo(json.optString("cer"), json.optString("data"), json.optString("sign"), PWD);
        YLog.e("okhttp respond", answer);
        json = new JSONObject(answer);
        // A code that is not numeric makes parseInt throw, and parseNetworkResponse then reports
        // that through onError like any other decryption failure.
        int code = Integer.parseInt(json.optString("code"));
        resultCode = code;
        resultMsg = json.optString("msg");
        // A non-200 code throws here, after resultCode and resultMsg are already stored.
        if (code != 200) {
            throw new NO200Exception(code, json.optString("msg"));
        } else {
            return json.optString("resultData");
        }
    }
}
