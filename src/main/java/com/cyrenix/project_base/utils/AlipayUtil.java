/*
 * Wraps the Alipay SDK's blocking payV2 and authV2 calls. Each request runs inside a Runnable
 * handed to ThreadManager's executor, and deliver wraps the SDK's result map in a PayResult and
 * posts it to HandlerUtil's main handler. One eagerly created instance is shared; it keeps no
 * per-request state, so overlapping calls do not share anything.
 */
package com.cyrenix.project_base.utils;

import android.app.Activity;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.cyrenix.project_base.notify.HandlerUtil;

import java.util.Map;

/**
 * 支付宝支付与授权：在子线程调用 SDK，结果回到主线程交给 AlipayCallBack。
 */
public class AlipayUtil {
    private static final AlipayUtil instance = new AlipayUtil();

    private AlipayUtil() {
    }

    public static AlipayUtil getInstance() {
        return instance;
    }

    /**
     * orderInfo and showLoading go to payV2 unchanged; this method returns at once and the outcome
     * arrives later through callBack.
     */
    public void pay(final Activity activity, final String orderInfo, final boolean showLoading, final AlipayCallBack callBack) {
        ThreadManager.getInstance().executor(new Runnable() {
            @Override
            public void run() {
                deliver(new PayTask(activity).payV2(orderInfo, showLoading), callBack);
            }
        });
    }

    /**
     * 提现授权
     */
    public void out(final Activity activity, final String authInfo, final boolean showLoading, final AlipayCallBack callBack) {
        ThreadManager.getInstance().executor(new Runnable() {
            @Override
            public void run() {
                deliver(new AuthTask(activity).authV2(authInfo, showLoading), callBack);
            }
        });
    }

    /**
     * Runs on the worker thread: the PayResult is built there and only the callback is posted.
     * callBack therefore runs on the handler's thread, and a null callBack drops the result.
     */
    private void deliver(Map<String, String> raw, final AlipayCallBack callBack) {
        final PayResult result = new PayResult(raw);
        HandlerUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.callBack(result);
                }
            }
        });
    }

    public interface AlipayCallBack {
        void callBack(PayResult result);
    }

    /**
     * resultStatus：9000 成功，6001 取消，4000 失败；result 为 SDK 返回的结果串。
     */
    public static class PayResult {
        private final String resultStatus;
        private final String result;
        private final String memo;

        /**
         * A null map, or one missing a key, leaves the matching field null; toString then prints
         * "null" inside the braces.
         */
        PayResult(Map<String, String> raw) {
            resultStatus = raw == null ? null : raw.get("resultStatus");
            result = raw == null ? null : raw.get("result");
            memo = raw == null ? null : raw.get("memo");
        }

        public String getResult() {
            return result;
        }

        @Override
        public String toString() {
            return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
        }
    }
}
