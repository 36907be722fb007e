// Stand-in for the Alipay SDK's AuthTask: in-process, written from this app's calls (AlipayUtil).
// There is no Alipay client here, so every authorisation answers "cancelled" (6001) unless a
// test's own call to setNextAuthCode() approves the next one with that auth code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static String nextAuthCode;

    public AuthTask(Activity activity) {
    }

    /** Test hook: the next authV2 call answers authorised with this auth code. */
    public static synchronized void setNextAuthCode(String authCode) {
        nextAuthCode = authCode;
    }

    private static synchronized String takeAuthCode() {
        String code = nextAuthCode;
        nextAuthCode = null;
        return code;
    }

    /**
     * Returns at once without UI, unlike the Alipay SDK, which opens Alipay and blocks the calling
     * thread until the user finishes.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> info = parse(authInfo);
        Map<String, String> result = new HashMap<>();
        String code = takeAuthCode();
        if (code != null && !info.isEmpty()) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "success=true&result_code=200&app_id=" + str(info.get("app_id"))
                    + "&auth_code=" + code + "&scope=" + str(info.get("scope"))
                    + "&alipay_open_id=&user_id=&target_id=" + str(info.get("target_id")));
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消");
            result.put("result", "");
        }
        return result;
    }

    static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null) {
            return map;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) {
                continue;
            }
            try {
                map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (Exception e) {
                map.put(pair.substring(0, i), pair.substring(i + 1));
            }
        }
        return map;
    }

    static String str(String s) {
        return s == null ? "" : s;
    }

    static String quote(String s) {
        return "\"" + str(s).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
