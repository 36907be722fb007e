/*
 * Sets up the app's SDKs each time an Android process starts: multidex, the app HTTP client, the
 * WeChat API, crash reporting, the NIM messaging client and its location provider. The saved
 * account and token from SPUtils become the NIM login info, or null when either one is missing.
 * The red-packet filters and the UIKit start only in the main process. getApplication returns the
 * instance that init stores, for code that has no Context.
 */
package com.dalrato.yixin;

import android.app.Application;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.dalrato.yixin.uikit.DemoCache;
import com.dalrato.yixin.uikit.redpacket.PersonnalRedFilter;
import com.dalrato.yixin.uikit.redpacket.RpOpenedMessageFilter;
import com.dalrato.yixin.uikit.session.NimDemoLocationProvider;
import com.dalrato.yixin.uikit.session.SessionHelper;
import com.dalrato.yixin.utils.NimSDKOptionConfig;
import com.dalrato.yixin.utils.UserPreferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.YxConstants;

public class YixinApplication extends Application {

    /**
     * Set at the start of init, so it stays null until onCreate has run.
     */
    private static YixinApplication myApplication;

    public static YixinApplication getApplication() {
        return myApplication;
    }

    private IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        // Assigned before any other setup, so getApplication already returns this instance while
        // the calls below run.
        myApplication = this;
        //分包
        MultiDex.install(this);
        //App请求
        AppClient.init(this);
        //微信
        api = WXAPIFactory.createWXAPI(this, YxConstants.WX_APP_ID, true);
        api.registerApp(YxConstants.WX_APP_ID);

        //bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // 保存app上下文
        DemoCache.setContext(this);
        // 初始化SDK
        NIMClient.init(this, loginInfo(), NimSDKOptionConfig.getSDKOptions(this));
        // 设置地理位置提供者
        NimUIKit.setLocationProvider(new NimDemoLocationProvider());
        // 初始化红包模块
        if (NIMUtil.isMainProcess(this)) {
            // Application.onCreate runs in every process of the app, so these filters and the
            // UIKit are started only in the main one.
            RpOpenedMessageFilter.startFilter();
            PersonnalRedFilter.startFilter();
            // 初始化UIKit模块
            initUiKit();
        }
        // Runs after initUiKit, so in the main process the saved notification preference replaces
        // the true set there; other processes get only this call.
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        //更新当前用户信息
        AppClient.getYxUserInfo();
    }

    /**
     * Both the saved account and token must be non-empty to build a LoginInfo; otherwise null is
     * returned and NIMClient.init gets no login info.
     */
    private LoginInfo loginInfo() {
        String account = (String) SPUtils.getParam("account", "");
        String token = (String) SPUtils.getParam("token", "");

        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // The caches get the account in lower case, e.g. "Alice01" becomes "alice01", while
            // LoginInfo keeps the stored spelling.
            DemoCache.setAccount(account.toLowerCase());
            AppClient.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {

            return null;
        }
    }

    private void initUiKit() {
        // 初始化
        NimUIKit.init(this);
        NIMClient.toggleNotification(true);
        PinYin.init(this);
        PinYin.validate();
        // 会话窗口的定制初始化。
        SessionHelper.init();
    }

}
