/*
 * OkHttp interceptor that replaces each response body with only its data part. Requests tagged
 * with a String pass through untouched. For all others the JSON envelope is parsed into
 * DataBaseBean and the body is rebuilt.
 */
package com.cyrenix.project_base.http;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cyrenix.project_base.http.bean.DataBaseBean;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * describe:将返回结果替换为data内容，status失败或解析出错时替换为false
 */

public class DealDataInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (request.tag() instanceof String) {
            return response;
        }
        // Reading the body consumes it, so a new body is always built below.
        String data = response.body().string();
        String code = "false";
        DataBaseBean dataInfo = null;
        try {
            dataInfo = new Gson().fromJson(data, DataBaseBean.class);
            // Status true with data {"a":1} gives the body {"a":1}. Status true with no data gives
            // "true". Status false, empty input or invalid JSON leave "false".
            if (null != dataInfo && dataInfo.isStatus()) {
                if(null != dataInfo.getData()){
                    code = new Gson().toJson(dataInfo.getData());
                }else{
                    code = "true";
                }
            }
        } catch (JsonSyntaxException e1) {
            e1.printStackTrace();
        }
        MediaType mediaType = response.body().contentType();
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, code))
                .build();
    }
}
