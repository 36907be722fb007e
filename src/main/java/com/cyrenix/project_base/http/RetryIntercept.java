package com.cyrenix.project_base.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Re-sends non-2xx responses. Each call counts its own retries from the given start value.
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
        // A start value of 0 gives at most two extra attempts.
        int count = retryCount;
        while (!response.isSuccessful() && count < 2) {   //失败时重试，直到count达到2
            count ++;
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
