/*
 * Shows an order-centre web page in a WebView and answers requests that other code posts through
 * NotifyUtil under the keys 11111 to 11115. Those handlers hand the page an account id, start a
 * payment, open a share dialog, open the first service account's profile, or close the screen. A
 * payment stores the request in jsPayBean, then goPay picks payType and opens a password dialog.
 * completeListener sends the password to the server and reports SUCCESS or FAILED back to the page
 * by calling the script function named in the request. initView must run first: it registers the
 * handlers, configures the WebView and loads the "url" extra.
 */
package com.dalrato.yixin.ui.activity.selfinfo;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.add.SearchFriendActivity;
import com.dalrato.yixin.utils.JsAndroidMethod;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.JsPayBean;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.YLog;
import com.cyrenix.project_base.utils.YxConstants;
import com.cyrenix.project_base.witget.InputPwdDialog;
import com.cyrenix.project_base.witget.PayBottomDialog;
import com.cyrenix.project_base.witget.ShareDialog;
import com.cyrenix.project_base.witget.VerifyCodeView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Call;

/**
 *  @description: 订单中心
 */
public class OrderCenterActivity extends BaseActivity {
    /**
     * Created in initView. The handlers below and the payment callbacks all run script in this
     * view.
     */
    private WebView webView;
    private ProgressBar webProgress;
    /**
     * The password dialog most recently opened by goPay. completeListener reads the entered
     * password from it after dismissing it.
     */
    private InputPwdDialog dialog;
    /**
     * The last payment request received under key 11112. goPay and completeListener read the fee,
     * order number and callback name from it.
     */
    private JsPayBean jsPayBean;
    /**
     * Display amount in the main unit, derived from the fee in goPay.
     */
    private String money;

    /**
     * Puts the "url" and "title" extras; initView loads the page from "url".
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent();
        intent.setClass(context, OrderCenterActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_web_order;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        webProgress = findViewById(R.id.web_progress);

        // The handler gets a script function name as data. For the name "setAcc" and encrypted
        // accid "x", the formatted string is javascript:setAcc('x'). requireNonNull makes the
        // handler throw when no user info is held.
        NotifyUtil.getInstance().registNotifier(11111, new INotifyCallBack() {
            @Override
            public void notifyCallBack(Object data) {
                //网易云账号
                String format = String.format(Locale.getDefault(), "javascript:%s(%s%s%s)", (String) data, "'"
                        , Objects.requireNonNull(AppClient.getYxUserInfo()).getYxuser().getEncryptAccid(), "'");
                webView.evaluateJavascript(format, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        YLog.e("onReceiveValue:" + value);
                    }
                });
            }
        });

        // Requests are dropped if this screen is destroyed or is not the top activity. A null bean
        // is also ignored, so jsPayBean keeps its previous value.
        NotifyUtil.getInstance().registNotifier(11112, new INotifyCallBack() {
            @Override
            public void notifyCallBack(Object data) {
                if (isDestroyed()) {
                    return;
                }
                if (!isForeground(OrderCenterActivity.this, OrderCenterActivity.class.getName())) {
                    return;
                }
                //订单信息
                JsPayBean bean = (JsPayBean) data;
                YLog.e("onReceiveValue:" + bean);
                if (bean != null) {
                    jsPayBean = bean;
                    goPay();

                }
            }
        });

        // The data is the page URL to share. Save is hidden, and only a tap on the WeChat item
        // shares and closes the dialog.
        NotifyUtil.getInstance().registNotifier(11113, new INotifyCallBack() {
            @Override
            public void notifyCallBack(Object data) {
                if (isDestroyed()) {
                    return;
                }
                if (!isForeground(OrderCenterActivity.this, OrderCenterActivity.class.getName())) {
                    return;
                }
                String url = (String) data;
                ShareDialog shareDialog = DialogUtils.showShareDialog(OrderCenterActivity.this);
                shareDialog.hideSave();
                shareDialog.show();
                shareDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.ll_share_wx) {
                            wechatShare(url);
                            shareDialog.dismiss();
                        }
                    }
                });
            }
        });

        // Uses only the first entry of the service list and does nothing when the list is null or
        // empty. If the user info is cached, it opens FriendInfoActivity when that account is
        // already a friend and SearchFriendActivity otherwise. If not cached, it fetches the info,
        // re-reads it from the cache on success, and makes the same choice. A failed fetch opens
        // nothing.
        NotifyUtil.getInstance().registNotifier(11114, new INotifyCallBack() {
            @Override
            public void notifyCallBack(Object data) {
                if (isFinishing()) {
                    return;
                }
                if (!isForeground(OrderCenterActivity.this, OrderCenterActivity.class.getName())) {
                    return;
                }
                if (AppClient.getYxUserInfo() != null && AppClient.getYxUserInfo().getServiceList() != null
                        && AppClient.getYxUserInfo().getServiceList().size() > 0) {
                    String serviceAcc = AppClient.getYxUserInfo().getServiceList().get(0);
                    NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(serviceAcc);
                    if (userInfo != null) {
                        if (NIMClient.getService(FriendService.class).isMyFriend(serviceAcc)) {
                            FriendInfoActivity.start(OrderCenterActivity.this, serviceAcc);
                        } else {
                            SearchFriendActivity.start(OrderCenterActivity.this, userInfo, serviceAcc, "搜索");
                        }
                    } else {
                        NimUIKit.getUserInfoProvider().getUserInfoAsync(serviceAcc, new SimpleCallback<NimUserInfo>() {
                            @Override
                            public void onResult(boolean success, NimUserInfo result, int code) {
                                if (success) {
                                    NimUserInfo userInfo1 = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(serviceAcc);
                                    if (NIMClient.getService(FriendService.class).isMyFriend(serviceAcc)) {
                                        FriendInfoActivity.start(OrderCenterActivity.this, serviceAcc);
                                    } else {
                                        SearchFriendActivity.start(OrderCenterActivity.this, userInfo1, serviceAcc, "搜索");
                                    }
                                }
                            }
                        });

                    }
                }
            }
        });

        NotifyUtil.getInstance().registNotifier(11115, new INotifyCallBack() {
            @Override
            public void notifyCallBack(Object data) {
                finish();
            }
        });

        // Settings and the "myjs" bridge are applied before the first load, so the page can use
        // them from the start.
        initWebParams();
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Sent to shoppingPay: "1" after a tap on fl_change, "2" after a tap on fl_change3. Both paths
     * then open the same password dialog.
     */
    private String payType = "1";

    private void goPay() {
        // total_fee is divided by 100.0 for display. For example, 1999 becomes 19.99 before
        // doubleTrans formats it.
        money = BigDecimalUtils.doubleTrans(BigDecimalUtils.divide(jsPayBean.getTotal_fee(), 100.0));
        PayBottomDialog payBottomDialog = DialogUtils.showPayDialog(this, false, money);
        payBottomDialog.showBanlancePay();
        payBottomDialog.show();
        payBottomDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.fl_change) {
                    payBottomDialog.dismiss();
                    payType = "1";
                    dialog = DialogUtils.showInputPwdDialog(OrderCenterActivity.this, BigDecimalUtils.divide(jsPayBean.getTotal_fee(), 100.0));
                    dialog.setDesc("需要支付");
                    dialog.show();
                    dialog.setInputCompleteListener(completeListener);
                } else if (v.getId() == R.id.fl_change3) {
                    payBottomDialog.dismiss();
                    payType = "2";
                    dialog = DialogUtils.showInputPwdDialog(OrderCenterActivity.this, BigDecimalUtils.divide(jsPayBean.getTotal_fee(), 100.0));
                    dialog.setDesc("需要支付");
                    dialog.show();
                    dialog.setInputCompleteListener(completeListener);
                }
            }
        });
    }

    /**
     * invalidContent does nothing. inputComplete runs once the password entry is filled.
     */
    private VerifyCodeView.InputCompleteListener completeListener = new VerifyCodeView.InputCompleteListener() {

        @Override
        public void invalidContent() {

        }

        @Override
        public void inputComplete() {
            // The dialog is only dismissed here. Its password is still read from the same object
            // on the next lines.
            if (dialog != null) {
                dialog.dismiss();
            }
            showLoading();
            // The result is reported to the page through the function named by getCallStr. For
            // callStr "payBack" and order "A1", success runs javascript:payBack('A1','SUCCESS'). A
            // tip is shown only on success.
            HttpClient.getInstance().shoppingPay(jsPayBean.getPayorder_no(), dialog.getPwd(), payType, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String result, int code) {
                    dismissLoading();
                    showTip("支付成功");
                    String format = String.format(Locale.getDefault(), "javascript:%s(%s%s%s,%s)", jsPayBean.getCallStr(), "'"
                            , jsPayBean.getPayorder_no(), "'", "'SUCCESS'");
                    webView.evaluateJavascript(format, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            YLog.e("onReceiveValue:" + value);
                        }
                    });
                }

                @Override
                public void onError(Call call, Exception e, int code) {
                    // The base handling runs first. Then the loading indicator is closed and the
                    // page is told 'FAILED' with the same order number.
                    super.onError(call, e, code);
                    dismissLoading();
                    String format = String.format(Locale.getDefault(), "javascript:%s(%s%s%s,%s)", jsPayBean.getCallStr(),
                            "'", jsPayBean.getPayorder_no(), "'", "'FAILED'");
                    webView.evaluateJavascript(format, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            YLog.e("onReceiveValue:" + value);
                        }
                    });
                }
            });
        }
    };


    /**
     * Returns true only when the top activity of the first running task has exactly this class
     * name. It returns false for a null activity, an empty name, or an empty task list. The 11112,
     * 11113 and 11114 handlers use it to ignore requests while another screen is on top.
     */
    public static boolean isForeground(Activity activity, String className) {
        if (activity == null || TextUtils.isEmpty(className)) {
            return false;
        }

        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }

        return false;
    }


    /**
     * Registers the app id before sending. The request carries a webpage message with a fixed
     * title, a fixed description and the app logo as thumbnail, and is sent to a chat session. The
     * current time in milliseconds serves as the transaction id.
     */
    private void wechatShare(String webPageUrl) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, YxConstants.WX_APP_ID);
        iwxapi.registerApp(YxConstants.WX_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webPageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "我在亿信发现一个好东西,快来看看吧";
        msg.description = "亿信最安全便捷的同城交友软件";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.yixin_logo);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    /**
     * 初始化webview参数
     */
    private void initWebParams() {
        WebSettings settings;
        settings = webView.getSettings();
        // JavaScript must be on, both for the evaluateJavascript calls in the handlers and for the
        // "myjs" bridge.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Uses a cached copy of a page whenever one exists, even an expired one, and fetches from
        // the network only otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setDomStorageEnabled(true);
        JsAndroidMethod androidMethodImpl = new JsAndroidMethod(this);
        // Page scripts reach JsAndroidMethod under the name "myjs".
        webView.addJavascriptInterface(androidMethodImpl, "myjs");
        if (Build.VERSION.SDK_INT > 21) {
            //https页面只加载http的图片等内容，不加载http脚本
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //是否加载图片
        settings.setBlockNetworkImage(false);
        //开启应用缓存
        settings.setAppCacheEnabled(true);
        //是否开启存储机制
        settings.setDatabaseEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        // The bar is made visible on each progress update and hidden when loading reaches 100.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webProgress.setVisibility(View.VISIBLE);
                webProgress.setProgress(newProgress);
                if (newProgress == 100) {
                    webProgress.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the page's cache, form data and history before the activity is torn down.
        if (webView != null) {
            webView.removeAllViews();
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
        }
        super.onDestroy();
    }
}
