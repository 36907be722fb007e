/*
 * Holds only the user id sent when asking for card information.
 */
package com.cyrenix.project_base.http.request;

/**
 * description：获取银行卡信息 </br>
 */
public class BankRequest {
    public String yxuserid;

}
