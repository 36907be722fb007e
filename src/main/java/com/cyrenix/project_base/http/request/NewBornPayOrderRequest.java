/*
 * Fields of a recharge order request. It is Serializable, so it can be passed whole between
 * components. The meaning of money depends on busitype, as the field notes say.
 */
package com.cyrenix.project_base.http.request;

import java.io.Serializable;

/**
 * description： 综合新生充值订单生成</br>
 */
public class NewBornPayOrderRequest implements Serializable {
    public String yxuserid;
//    1.该金额转入信用卡时，此金额为 整数（2元起），如 1500、1700

//2.该金额转入储蓄卡时，此金额单位为分，可为小数，如 15.00、20.15
    public String money;
    public String bankcardid;
    public String busitype;//0转到储蓄卡，1支付信用卡
    public String variate;
    public String phonetype;//0 android  1ios
}
