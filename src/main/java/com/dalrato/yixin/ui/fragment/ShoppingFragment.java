/*
 * Hosts a shop page in a WebView and answers requests that arrive through NotifyUtil notifiers
 * 11111 to 11114. Each notifier carries a different payload: a JavaScript callback name, a
 * JsPayBean, a share URL, or nothing used. initView registers all four notifiers and then calls
 * initWebView, which loads the page and exposes JsAndroidMethod to it as myjs. A pay request is
 * stored in jsPayBean, and goPay shows a method chooser that sets payType and opens a password
 * dialog. completeListener then submits the payment and reports SUCCESS or FAILED to the page's
 * callback. Pay, share and service-contact requests are dropped unless MainActivity is the top
 * activity.
 */
package com.dalrato.yixin.ui.fragment;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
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

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.add.SearchFriendActivity;
import com.dalrato.yixin.uikit.DemoCache;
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
import com.cyrenix.project_base.BaseFragment;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.JsPayBean;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.notify.INotifyCallBack;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.TitleModule;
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

public class ShoppingFragment extends BaseFragment {
    private TitleModule titlemodule;
    private WebView webView;
    /**
     * Password dialog of the current payment; goPay creates it and completeListener reads the
     * entered password from it.
     */
    private InputPwdDialog dialog;
    /**
     * Last pay request received through notifier 11112; goPay and completeListener both read it,
     * so a newer request replaces the one whose password is being entered.
     */
    private JsPayBean jsPayBean;
    /**
     * Order amount shown in the pay dialog: total_fee divided by 100.0 and passed through
     * doubleTrans, so a total_fee of 1990 gives 19.9 before formatting.
     */
    private String money;
    @Override
    public int initLayout() {
        return R.layout.fragment_shopping;
    }

    @Override
    public void initTitle(View view) {
        View titleview = view.findViewById(R.id.title_container);
        titlemodule = new TitleModule(titleview);
        titlemodule.setActionTitle("精选");
        titlemodule.showActionLeftIcon(false);
    }

    @Override
    public void initView(View view) {
        webView = (WebView) view.findViewById(R.id.web_view);

        // The page asks for the user's encrypted account id: data is the name of a JS function,
        // which is called with the id as one quoted string argument.
        NotifyUtil.getInstance().registNotifier(11111, new INotifyCallBack() {
            @Override
            public void notifyCallBack(final Object data) {
                if (context != null) {
                    // evaluateJavascript must run on the UI thread, so the script is posted there;
                    // nothing is posted while context is null.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // For data onAccid and id abc the script is javascript:onAccid('abc'),
                            // with the quotes passed as separate %s arguments; requireNonNull
                            // throws if no user info is cached.
                            String script = String.format(Locale.getDefault(), "javascript:%s(%s%s%s)", (String) data, "'", Objects.requireNonNull(AppClient.getYxUserInfo()).getYxuser().getEncryptAccid(), "'");
                            webView.evaluateJavascript(script, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                    YLog.e("onReceiveValue:"+s);
                                }
                            });
                        }
                    });
                }
            }
        });
        NotifyUtil.getInstance().registNotifier(11112, new INotifyCallBack() {
            @Override
            public void notifyCallBack(Object data) {
                // Payment only starts while MainActivity is on top, so a request arriving while
                // another screen is shown is dropped.
                if (!isForeground(getActivity(),MainActivity.class.getName())){
                    return;
                }
                JsPayBean payBean = (JsPayBean) data;
                YLog.e("onReceiveValue:"+payBean);
                // A null payload is ignored; a non-null one replaces jsPayBean before the pay
                // dialog opens.
                if(payBean!=null){
                    jsPayBean = payBean;
                    goPay();
                }
            }
        });

        NotifyUtil.getInstance().registNotifier(11113, new INotifyCallBack() {
                    @Override
                    public void notifyCallBack(Object data) {
                        // Share requests are dropped once the host activity is destroyed or not on
                        // top; data is the URL to share.
                        if (getActivity().isDestroyed()) {
                            return;
                        }
                        if (!isForeground(getActivity(), MainActivity.class.getName())) {
                            return;
                        }
                        String shareUrl = (String) data;
                        ShareDialog shareDialog = DialogUtils.showShareDialog(getContext());
                        shareDialog.hideSave();
                        shareDialog.show();
                        // Only the WX share entry is handled; clicks on other views do nothing
                        // here.
                        shareDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.ll_share_wx) {
                                    wechatShare(shareUrl);
                                    shareDialog.dismiss();

                                }
                            }
                        });
                    }
                });
        NotifyUtil.getInstance().registNotifier(11114, new INotifyCallBack() {
            @Override
            public void notifyCallBack(Object data) {
                if (getActivity().isDestroyed()) {
                    return;
                }
                if (!isForeground(getActivity(), MainActivity.class.getName())) {
                    return;
                }


                // Opens the first account in the user's service list: its profile if it is already
                // a friend, otherwise the add-friend search screen. Nothing happens when no user
                // info or service list is cached or the list is empty.
                if (AppClient.getYxUserInfo() != null && AppClient.getYxUserInfo().getServiceList() != null && AppClient.getYxUserInfo().getServiceList().size() > 0) {
                    final String account = AppClient.getYxUserInfo().getServiceList().get(0);
                    // User info may not be cached locally; the else branch fetches it
                    // asynchronously and repeats the friend check once it arrives.
                    NimUserInfo user = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);
                    if (user != null) {
                        boolean isFriend = NIMClient.getService(FriendService.class).isMyFriend(account);
                        if (isFriend) {
                            FriendInfoActivity.start(getContext(), account);
                        } else {
                            SearchFriendActivity.start(getContext(), user, account, "搜索");
                        }
                    } else {
                        NimUIKit.getUserInfoProvider().getUserInfoAsync(account, new SimpleCallback() {
                            @Override
                            public void onResult(boolean success, Object param, int code) {
                                // A failed fetch is ignored, so no screen opens.
                                if (success) {
                                    NimUserInfo user = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);
                                    boolean isFriend = NIMClient.getService(FriendService.class).isMyFriend(account);
                                    if (isFriend) {
                                        FriendInfoActivity.start(getContext(), account);
                                    } else {
                                        SearchFriendActivity.start(getContext(), user, account, "搜索");
                                    }

                                }
                            }
                        });
                    }
                }
            }
        });

        // The page is loaded only after all four notifiers are registered.
        initWebView();
    }


    /**
     * Runs when the password is fully entered. It closes the dialog, submits jsPayBean's order
     * with the password and payType, and reports the outcome by calling jsPayBean's callStr
     * function with the order number and a status.
     */
    private VerifyCodeView.InputCompleteListener completeListener = new VerifyCodeView.InputCompleteListener() {
        @Override
        public void inputComplete() {
            if (dialog != null) {
                dialog.dismiss();
            }
            showLoading();
            // dialog is dismissed above but is still read here for its entered password.
            HttpClient.getInstance().shoppingPay(jsPayBean.getPayorder_no(), dialog.getPwd(), payType, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String result, int code) {
                    dismissLoading();
                    showTip("支付成功");

                    // For callStr payBack and order 123 this builds
                    // javascript:payBack('123','SUCCESS').
                    String script = String.format(Locale.getDefault(), "javascript:%s(%s%s%s,%s)", jsPayBean.getCallStr(), "'", jsPayBean.getPayorder_no(), "'", "'SUCCESS'");
                    webView.evaluateJavascript(script, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            YLog.e("onReceiveValue:"+s);
                        }
                    });
                }

                @Override
                public void onError(Call call, Exception e, int code) {
                    // On any error the page gets the same call with FAILED, and no success tip is
                    // shown.
                    super.onError(call, e, code);
                    dismissLoading();
                    String script = String.format(Locale.getDefault(), "javascript:%s(%s%s%s,%s)", jsPayBean.getCallStr(), "'", jsPayBean.getPayorder_no(), "'", "'FAILED'");
                    webView.evaluateJavascript(script, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            YLog.e("onReceiveValue:"+s);
                        }
                    });
                }
            });
        }

        @Override
        public void invalidContent() {
        }
    };
    /**
     * Pay method sent with the order; goPay sets "1" or "2" according to the clicked row before
     * the password dialog opens.
     */
    private String payType = "1";
    private void goPay() {
        money=BigDecimalUtils.doubleTrans(BigDecimalUtils.divide(jsPayBean.getTotal_fee(),100.0));
        final PayBottomDialog payBottomDialog = DialogUtils.showPayDialog(getContext(), false, money);
        payBottomDialog.showBanlancePay();
        payBottomDialog.show();
        payBottomDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both rows open the same password dialog and differ only in payType; the listener
                // is attached after show, and completeListener reads whichever dialog is current.
                if (view.getId() == R.id.fl_change) {
                    payBottomDialog.dismiss();
                    payType = "1";
                    dialog = DialogUtils.showInputPwdDialog(getContext(), BigDecimalUtils.divide(jsPayBean.getTotal_fee(),100.0));
                    dialog.setDesc("需要支付");
                    dialog.show();
                    dialog.setInputCompleteListener(completeListener);
                }else if (view.getId() == R.id.fl_change3) {
                    payBottomDialog.dismiss();
                    payType = "2";
                    dialog = DialogUtils.showInputPwdDialog(getContext(), BigDecimalUtils.divide(jsPayBean.getTotal_fee(),100.0));
                    dialog.setDesc("需要支付");
                    dialog.show();
                    dialog.setInputCompleteListener(completeListener);
                }
            }
        });
    }

    /**
     * Checks whether the top activity of the most recently running task has exactly className. It
     * returns false for a null activity, an empty name, or no task.
     */
    public static boolean isForeground(Activity context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            // The full class name is compared, so MainActivity.class.getName() matches only that
            // exact class.
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a web page message with a fixed title, description and logo thumbnail and sends it to
     * a WX chat session; the app id is registered before each send.
     */
    private void wechatShare(String url) {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), YxConstants.WX_APP_ID);
        api.registerApp(YxConstants.WX_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "我在亿信发现一个好东西,快来看看吧";
        msg.description = "亿信最安全便捷的同城交友软件";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.yixin_logo);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction tag of this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private void initWebView() {
        //加载需要显示的网页 精选
        webView.loadUrl("https://shop.example/shop/index");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //优先使用缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置可以支持缩放
        settings.setSupportZoom(true);
        //设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        //扩大比例的缩放
        settings.setUseWideViewPort(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        //设置支持运行JS脚本
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        // Mixed content mode is set only above API 21.
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 不阻塞图片
        settings.setBlockNetworkImage(false);
        // 开启缓存
        settings.setAppCacheEnabled(true);
        // 开启数据库
        settings.setDatabaseEnabled(true);
        //JS方法提供给HTML使用
        JsAndroidMethod myjs = new JsAndroidMethod(getActivity());
        // Page scripts call JsAndroidMethod methods through the global name myjs.
        webView.addJavascriptInterface(myjs, "myjs");

        // An empty WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient() {
        });
        //如果在获取web加载进度，需要覆写WebChromeClient类
        webView.setWebChromeClient(new WebChromeClient() {
            // Progress updates are received but not used.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }
}
