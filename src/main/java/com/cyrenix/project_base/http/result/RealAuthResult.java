/*
 * Returns id card, phone, real name and user id as plain strings.
 */
package com.cyrenix.project_base.http.result;

public class RealAuthResult {
    public String idcard;
    public String phone;
    public String realname;
    public String yxuserid;
}
