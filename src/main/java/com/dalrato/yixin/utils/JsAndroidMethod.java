/*
 * Exposes native actions to JavaScript running in a WebView. Each @JavascriptInterface method logs
 * its arguments, then posts a Runnable to the main thread that calls NotifyUtil.notifyUI with a
 * fixed event code (11111 to 11115) and an optional payload. Listeners registered with NotifyUtil
 * tell the actions apart only by these codes, so a code must not change on one side alone. The
 * method names and parameter lists form the contract with the page script.
 */
package com.dalrato.yixin.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.cyrenix.project_base.http.bean.JsPayBean;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.notify.HandlerUtil;
import com.cyrenix.project_base.utils.YLog;

/**
 * 给js调用函数里面抽离出来的JsAndroidMethod    外部js调用获得当前对象的方法
 */
@SuppressLint("StaticFieldLeak")//忽略警告
public class JsAndroidMethod {

    //上下文对象
    Context context;

    public JsAndroidMethod(Context context) {
        this.context = context;
    }

    /**
     * 方法名和参数必须一致否则无法调用
     *
     * @param callStr JS回调
     */
    @JavascriptInterface
    public void getEncryptToken(final String callStr) {
        // WebView calls bridge methods on its own background thread, not the UI thread, so the
        // actual work is posted to the main handler below.
        YLog.e("JsAndroidMethod", callStr);
        //主线程刷新UI
        HandlerUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // Code 11111 carries the raw JS callback string as its payload.
                NotifyUtil.getInstance().notifyUI(11111, callStr);
            }
        });
    }

    /**
     * 方法名和参数必须一致否则无法调用
     *
     * @param payorder_no        订单号
     * @param total_fee          提交金额
     * @param order_goods_desc   内容
     * @param paytype_id         支付方式
     * @param callStr            JS回调
     */
    @JavascriptInterface
    public void startPayment(String payorder_no, double total_fee, String order_goods_desc, int paytype_id,
                             String callStr) {
        // Logs every payment argument, including the amount and order number, at error level.
        YLog.e("JsAndroidMethod", payorder_no + "____" + total_fee + "____" + order_goods_desc
                + "____" + paytype_id + "____" + callStr);
        // Packs the five arguments into one JsPayBean so they travel as a single payload with code
        // 11112; it is final so the posted Runnable can capture it.
        final JsPayBean jsPayBean = new JsPayBean();
        jsPayBean.setCallStr(callStr);
        jsPayBean.setOrder_goods_desc(order_goods_desc);
        jsPayBean.setPay_type(paytype_id);
        jsPayBean.setPayorder_no(payorder_no);
        jsPayBean.setTotal_fee(total_fee);
        //主线程刷新UI
        HandlerUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                NotifyUtil.getInstance().notifyUI(11112, jsPayBean);
            }
        });
    }


    /**
     * 方法名和参数必须一致否则无法调用
     */
    @JavascriptInterface
    public void nativeShare(final String activity_id) {
        YLog.e("JsAndroidMethod", activity_id);
        //主线程刷新UI
        HandlerUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // Code 11113 carries the activity id passed in from the page.
                NotifyUtil.getInstance().notifyUI(11113, activity_id);
            }
        });
    }

    /**
     * 方法名和参数必须一致否则无法调用
     */
    @JavascriptInterface
    public void nativeHelp() {
        YLog.e("JsAndroidMethod", "nativeHelp");
        //主线程刷新UI
        HandlerUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // Codes 11114 and 11115 carry no payload; the event code alone is the signal.
                NotifyUtil.getInstance().notifyUI(11114);
            }
        });
    }

    /**
     * 方法名和参数必须一致否则无法调用
     */
    @JavascriptInterface
    public void nativeFinish() {
        YLog.e("JsAndroidMethod", "nativeFinish");
        //主线程刷新UI
        HandlerUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                NotifyUtil.getInstance().notifyUI(11115);
            }
        });
    }

}
