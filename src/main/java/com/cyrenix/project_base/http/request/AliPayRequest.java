/*
 * Public string fields grouped as one payment request payload, with no logic.
 */
package com.cyrenix.project_base.http.request;

public class AliPayRequest {

    public String yxuserid;
    public String sign;
    public String type;
    public String sign2;//"1"=>"app支付" / "2"=>"wap支付"
}
