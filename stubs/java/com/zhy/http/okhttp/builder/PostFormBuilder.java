// Stand-in for okhttputils' POST form builder: written from this app's calls; builds an okhttp3 request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, Map<String, File>> files = new LinkedHashMap<>();
    private String url;
    private int id;

    public PostFormBuilder addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder id(int id) {
        this.id = id;
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public PostFormBuilder files(String key, Map<String, File> files) {
        this.files.put(key, files);
        return this;
    }

    public RequestCall build() {
        try {
            return new RequestCall(buildRequest(), id, null);
        } catch (RuntimeException e) {
            return new RequestCall(null, id, e);
        }
    }

    private Request buildRequest() {
        RequestBody body;
        boolean hasFiles = false;
        for (Map<String, File> m : files.values()) {
            hasFiles |= m != null && !m.isEmpty();
        }
        if (hasFiles) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (Map.Entry<String, Map<String, File>> e : files.entrySet()) {
                if (e.getValue() == null) {
                    continue;
                }
                for (Map.Entry<String, File> f : e.getValue().entrySet()) {
                    // Each file part is sent as application/octet-stream, whereas okhttputils
                    // guesses the content type from the file name and uses that type only as a
                    // fallback.
                    mb.addFormDataPart(e.getKey(), f.getKey(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), f.getValue()));
                }
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                fb.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = fb.build();
        }
        Request.Builder rb = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            rb.header(e.getKey(), e.getValue());
        }
        return rb.build();
    }
}
