// Stand-in for okhttputils' GET builder: written from this app's calls; builds an okhttp3 request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder {
    private String url;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestCall build() {
        try {
            return new RequestCall(new Request.Builder().url(url).get().build(), 0, null);
        } catch (RuntimeException e) {
            return new RequestCall(null, 0, e);
        }
    }
}
