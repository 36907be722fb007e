/*
 * Groups the user name, token, ids and SMS code sent to verify a card binding.
 */
package com.cyrenix.project_base.http.request;

/**
 * description：综合新生绑卡短信验证 </br>
 */
public class NewBornPayBindCardVerifyRequest {

    public String yx_username;
    public String yx_usertoken;
    public String userId;
    public String ncountOrderId;
    public String smsCode;
}
