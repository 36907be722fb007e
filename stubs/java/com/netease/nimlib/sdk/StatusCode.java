// Stand-in for the NIM SDK's StatusCode: the login state of the in-process client.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(1, "未登录"),
    NET_BROKEN(2, "网络连接已断开"),
    CONNECTING(3, "正在连接服务器"),
    LOGINING(4, "正在登录"),
    LOGINED(6, "已登录"),
    KICKOUT(7, "被其他端踢掉"),
    KICK_BY_OTHER_CLIENT(8, "被同时在线的其他端踢掉"),
    PWD_ERROR(10, "用户名或密码错误"),
    DATA_UPGRADE(13, "数据库需要迁移");

    private final int value;
    private final String desc;

    StatusCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The SDK's FORBIDDEN state also stops auto-login; this enum lacks it.
     */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == PWD_ERROR;
    }
}
