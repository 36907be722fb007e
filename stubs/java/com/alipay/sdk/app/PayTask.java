// Stand-in for the Alipay SDK's PayTask: in-process, written from this app's calls (AlipayUtil).
// There is no Alipay client here, so every payment answers "cancelled" (6001) unless a test's own
// call to setNextPaid() approves the next one.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean nextPaid;

    public PayTask(Activity activity) {
    }

    /** Test hook: the next payV2 call answers paid (9000). */
    public static synchronized void setNextPaid() {
        nextPaid = true;
    }

    private static synchronized boolean takePaid() {
        boolean paid = nextPaid;
        nextPaid = false;
        return paid;
    }

    /**
     * Returns at once, unlike the Alipay SDK, which opens Alipay and blocks until the user
     * finishes.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> order = AuthTask.parse(orderInfo);
        Map<String, String> result = new HashMap<>();
        if (order.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单参数错误");
            result.put("result", "");
        } else if (takePaid()) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\","
                    + "\"app_id\":\"" + AuthTask.str(order.get("app_id")) + "\","
                    + "\"biz_content\":" + AuthTask.quote(order.get("biz_content")) + "}}");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }
}
