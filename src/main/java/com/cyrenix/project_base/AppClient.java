/*
 * Holds process-wide static state: the application context set by init, the current account string
 * and a network flag. It also reads the logged-in user back from shared storage through SPUtils.
 * init must run before getAppContext is used, and before anything that relies on the logging, file
 * or database helpers it initialises. getYxuser builds on getYxUserInfo, and exit clears both the
 * account and the stored user object.
 */
package com.cyrenix.project_base;

import android.content.Context;
import android.os.Environment;

import com.cyrenix.project_base.dao.base.DbContext;
import com.cyrenix.project_base.dao.base.DbManager;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.YFileHelper;
import com.cyrenix.project_base.utils.YLog;
import com.cyrenix.project_base.utils.YxConstants;

/**
 * 应用上下文与当前登录用户的静态入口；须在 Application.onCreate 中最先 init。
 */
public class AppClient {
    private static final String DB_NAME = "data.db";

    private static Context appContext;
    private static String account;
    private static boolean netEnable = true;

    public static void init(Context context) {
        // Uses the application context so no Activity is retained; it falls back to the passed
        // context only when getApplicationContext returns null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        YLog.init(appContext);
        // getExternalFilesDir returns null when shared storage is unavailable, so the file helper
        // is set up only when a directory exists.
        if (appContext.getExternalFilesDir(null) != null) {
            YFileHelper.init(appContext);
        }
        // 外部存储可用时数据库放在外部存储（DbContext），否则用应用私有目录
        boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        DbManager.init(mounted ? new DbContext(appContext) : appContext, DB_NAME);
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 从本地存储读出当前用户，未登录时为 null。
     */
    public static YxUserInfo getYxUserInfo() {
        Object info = SPUtils.getObjectFromShare(YxConstants.YX_USER_INFO);
        // A missing entry (null) or an object of any other type both yield null rather than a
        // ClassCastException.
        return info instanceof YxUserInfo ? (YxUserInfo) info : null;
    }

    public static YxUserInfo.YxuserBean getYxuser() {
        YxUserInfo info = getYxUserInfo();
        return info == null ? null : info.getYxuser();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static void setNetEnable(boolean enable) {
        netEnable = enable;
    }

    /**
     * 清除登录状态（账号与本地用户信息），进程和页面保持不变。
     */
    public static void exit() {
        account = null;
        SPUtils.setObjectToShare(YxConstants.YX_USER_INFO, null);
    }
}
