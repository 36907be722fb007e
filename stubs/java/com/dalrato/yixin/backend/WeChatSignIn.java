// Stand-in for WeChat's sign-in (open platform /sns/oauth2/access_token and /sns/userinfo), written from WXEntryActivity's calls.
package com.dalrato.yixin.backend;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The WeChat app's part is the test's: authorize(nickname, sex, headimgurl) signs that WeChat user in
 * and gives the one-time code that WeChat hands to the app in its SendAuth response.
 */
class WeChatSignIn {
    private final Map<String, String> openids = new HashMap<>();
    // openid -> {nickname, sex, headimgurl} as the WeChat user last signed in
    private final Map<String, Object[]> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /**
     * Tokens here never lapse, though the answer gives expires_in 7200, and the refresh_token is
     * never stored, so it cannot be redeemed; WeChat's access tokens expire after that many
     * seconds and can be renewed.
     */
    private final Map<String, String> tokens = new HashMap<>();

    synchronized String authorize(String nickname, int sex, String headimgurl) {
        String openid = openids.get(nickname);
        if (openid == null) {
            openid = "o" + Store.hex(14);
            openids.put(nickname, openid);
        }
        users.put(openid, new Object[]{nickname, sex, headimgurl});
        String code = Store.hex(16);
        codes.put(code, openid);
        return code;
    }

    synchronized void serve(HttpExchange ex) throws IOException {
        Map<String, String> q = BackendStandIn.parseQuery(ex.getRequestURI().getRawQuery(), true);
        JSONObject answer = new JSONObject();
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/sns/oauth2/access_token")) {
                // appid and secret are not read here, while WeChat refuses a code exchange that
                // lacks the app's matching pair.
                String openid = codes.remove(String.valueOf(q.get("code")));
                if (openid == null || !"authorization_code".equals(q.get("grant_type"))) {
                    answer.put("errcode", 40029).put("errmsg", "invalid code");
                } else {
                    String token = Store.hex(24);
                    tokens.put(token, openid);
                    answer.put("access_token", token).put("expires_in", 7200).put("refresh_token", Store.hex(24))
                            .put("openid", openid).put("scope", "snsapi_userinfo");
                }
            } else if (path.equals("/sns/userinfo")) {
                String openid = tokens.get(String.valueOf(q.get("access_token")));
                if (openid == null || !openid.equals(q.get("openid"))) {
                    answer.put("errcode", 40014).put("errmsg", "invalid access_token");
                } else {
                    Object[] user = users.get(openid);
                    answer.put("openid", openid).put("nickname", user[0]).put("sex", user[1])
                            .put("headimgurl", user[2]);
                }
            } else {
                answer.put("errcode", 404).put("errmsg", "not found");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
