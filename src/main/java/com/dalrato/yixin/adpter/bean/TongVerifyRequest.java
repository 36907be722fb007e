/*
 * Request body of public fields: phone, yx account name, token and id, and verificationcodetype.
 */
package com.dalrato.yixin.adpter.bean;

public class TongVerifyRequest {
    public String phone;
    public String yx_username;
    public String yx_usertoken;
    public String yxuserid;
    public String verificationcodetype;
}
