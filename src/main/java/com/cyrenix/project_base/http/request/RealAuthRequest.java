/*
 * Groups the user id, real name, id card, phone and message for an identity request.
 */
package com.cyrenix.project_base.http.request;

public class RealAuthRequest {
    public String yxuserid;
    public String realname;
    public String idcard;
    public String phone;
    public String message;
}
