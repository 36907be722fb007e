package com.cyrenix.project_base.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Re-sends non-2xx responses. The counter is shared by every call through this instance.
 */
public class RetryIntercept implements Interceptor {
    private int retryCount;

    public RetryIntercept(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // The counter is never reset, so once it reaches 2 later requests get no retries. A start
        // value of 0 gives at most two extra attempts.
        while (!response.isSuccessful() && retryCount < 2) {   //失败时重试，直到retryCount达到2
            retryCount ++;
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
