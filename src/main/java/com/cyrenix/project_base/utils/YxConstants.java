/*
 * Holds string keys shared across the app, such as the token, team, account, search, user info,
 * configuration and font scale names, plus the app id and secret fields used for WX login. The
 * keys are final constants. WX_APP_ID and WX_APP_SECRET are not final, so other code can assign
 * them at runtime.
 */
package com.cyrenix.project_base.utils;

public class YxConstants {

    public static final String TOKEN = "token";
    public static final String TEAM_ID = "team_id";
    public static final String TEAM = "team";
    public static final String ACCOUNT  = "account";
    public static final String ADD_ACCOUNT2  = "account2";
    public static final String ADD_ACCOUNT3  = "account3";
    public static final String SHOW_PRIVATE  = "show_private";
    public static final String SYSTEM_MESSAGE = "system_message";
    public static final String SEARCH_ACCID = "search_accid";
    public static final String SEARCH_USERINFO = "search_userinfo";
    public static final String YX_USER_INFO = "yx_user_info";
    public static final String APP_CONFIG = "app_config";//app配置
    public static final String PAY_CONFIG = "pay_config";//支付配置
    public static final String MONEY_CONFIG = "money_config";//金钱配置
    public static final String SP_FontScale = "SP_FontScale";//界面大小



    //微信登陆appid
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    public static String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public static final String Key_isIntRenZheng = "Key_isIntRenZheng";
}
