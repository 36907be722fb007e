/*
 * Request body of public fields: phone, verification code, and yx account name, token and id.
 */
package com.dalrato.yixin.adpter.bean;

public class BindPhoneRequest {
    public String phone;
    public String verificationcode;
    public String yx_username;
    public String yx_usertoken;
    public String yxuserid;
}
