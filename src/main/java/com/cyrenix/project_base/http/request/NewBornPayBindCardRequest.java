/*
 * Carries card number, phone, auth trade id, SMS code and user id for one card-binding request.
 */
package com.cyrenix.project_base.http.request;

/**
 * description：综合新生绑卡 </br>
 */
public class NewBornPayBindCardRequest {
    public String cardno;
    public String phone;
    public String bankauthtradeid;
    public String smsCode;
    public String yxuserid;
}
