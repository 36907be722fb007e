// Stand-in for okhttputils' RequestCall: runs the request on okhttp3's threads, parses there and answers on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;
    private final Exception buildError;

    public RequestCall(Request request, int id, Exception buildError) {
        this.request = request;
        this.id = id;
        this.buildError = buildError;
    }

    public void execute(final Callback callback) {
        if (buildError != null) {
            fail(callback, null, buildError);
            return;
        }
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                fail(callback, call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(callback, call, new IOException("request failed, response code " + response.code()));
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    // Unlike okhttputils, which hands whatever parseNetworkResponse returns to
                    // onResponse, a null result here ends the request with no further callback.
                    final Object result = callback.parseNetworkResponse(response, id);
                    // A null result means the callback has already reported the failure itself.
                    if (result != null) {
                        OkHttpUtils.runOnMain(() -> callback.onResponse(result, id));
                    }
                } catch (Exception e) {
                    fail(callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void fail(final Callback callback, final Call call, final Exception e) {
        if (callback != null) {
            OkHttpUtils.runOnMain(() -> callback.onError(call, e, id));
        }
    }
}
