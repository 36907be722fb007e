/*
 * Every field of the order verification result is a String, so amounts, times and codes stay as
 * text. Callers must parse them before doing arithmetic or comparisons, and they should check
 * resultCode and errorCode/errorMsg to tell success from failure.
 */
package com.cyrenix.project_base.http.request;

/**
 * description：综合新生充值订单短信验证结果 </br>
 */
public class NewBornPayOrderVerifyResult {
    public String version;
    public String tranCode;
    public String merId;
    public String submitTime;
    public String merOrderId;
    public String businessType;
    public String userId;
    public String ncountOrderId;
    public String recvAcctAmount;
    public String tranAmount;
    public String resultCode;
    public String feeAmount;
    public String shortCardNo;
    public String bindCardAgrNo;
    public String divideAcctDtl;
    public String merAttach;
    public String cardType;
    public String tranFinishTime;
    public String checkDate;
    public String errorCode;
    public String errorMsg;
    public String bankCode;
    public String charset;
    public String signType;
    public String signValue;





}
