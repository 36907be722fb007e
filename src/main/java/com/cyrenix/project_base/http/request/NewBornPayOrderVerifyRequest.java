/*
 * Carries the token, user name, SMS code, recharge id and user id used to confirm an order.
 */
package com.cyrenix.project_base.http.request;

/**
 * description：综合新生充值订单短信验证 </br>
 */
public class NewBornPayOrderVerifyRequest {
    public String yx_usertoken;
    public String yx_username;
    public String smsCode;
    public String rechargeid;
    public String yxuserid;
}
