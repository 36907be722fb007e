// Stand-in for the NIM SDK's ResponseCode: the result codes the in-process services answer with.
package com.netease.nimlib.sdk;

public class ResponseCode {
    public static final int RES_SUCCESS = 200;
    public static final int RES_EUIDPASS = 302;
    public static final int RES_FORBIDDEN = 403;
    public static final int RES_ENONEXIST = 404;
    public static final int RES_ETIMEOUT = 408;
    public static final int RES_EPARAM = 414;
    public static final int RES_TEAM_ENACCESS = 802;
    public static final int RES_TEAM_ENOTEXIST = 803;
    public static final int RES_TEAM_EMEMBER_NOTEXIST = 804;
    public static final int RES_TEAM_ALREADY_IN = 809;
    public static final int RES_EXCEPTION = 1000;
    public static final int RES_IN_BLACK_LIST = 7101;
}
