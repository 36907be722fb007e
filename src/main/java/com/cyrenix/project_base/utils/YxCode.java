/*
 * Holds int codes that label app events such as registration, muting, team dismissal, account
 * adding, red-packet checks, contact scrolling, group @ mentions, balance refresh and WX login.
 */
package com.cyrenix.project_base.utils;

public class YxCode {

    public static final int REGIST_SUCCESS = 10001;
    public static final int MUTE_ALL = 10002;
    public static final int DISSMISS_TEAM = 10003;
    public static final int ADD_ACCOUNT = 10004;
    public static final int REQ_CHECK_REDPACKET=20001;//红包初始化检测
    public static final int CONTACT_TOP=20002;//通讯录滑动置顶
    public static final int GROUP_AIT=20003;//群聊@
    public static final int UPDATE_BALANCE = 30001;//刷新更新余额
    public static final int WX_USER_DATA= 30002;//微信登陆成功

}
