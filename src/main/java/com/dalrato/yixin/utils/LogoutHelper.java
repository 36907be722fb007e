/*
 * Logs the user out of the NetEase IM UI kit and SDK, clears the demo cache and all shared
 * preferences except the show_private flag, then exits the app.
 */
package com.dalrato.yixin.utils;

import android.content.Context;

import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.utils.SPUtils;

public class LogoutHelper {
    // 注销
    public static void logout(Context context) {
        //退出KIT
        NimUIKit.logout();
        // 清理缓存
        DemoCache.clear();
        //退出 NeteaseIM
        NIMClient.getService(AuthService.class).logout();
        //保留 show_private 标记
        Boolean show_private = (Boolean) SPUtils.getParam("show_private", false);
        //清空本地存储
        SPUtils.clear(context);
        // This runs after SPUtils.clear, so the flag read just before the clear survives logout;
        // the value read defaults to false if the flag was never set.
        SPUtils.putParam("show_private", show_private);
        //退出应用
        AppClient.exit();
    }
}
