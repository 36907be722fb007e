/*
 * Serializable holder for a payment order: pay type, description, order number and total amount,
 * plus a callStr string. It has only accessors and a toString that prints all five fields.
 */
package com.cyrenix.project_base.http.bean;

import java.io.Serializable;

public class JsPayBean implements Serializable {

    /**
     * pay_type : 1
     * order_goods_desc : 充值
     * payorder_no : RU565562
     * total_fee : 10
     */

    private int pay_type;
    /**
     * The underscored field names match the keys listed in the sample above.
     */
    private String order_goods_desc;
    private String payorder_no;
    /**
     * total_fee is a double, so the sample's 10 is held as 10.0 and printed that way by toString.
     */
    private double total_fee;

    /**
     * Unlike the other fields, callStr has no entry in the sample above.
     */
    private String callStr;

    public String getOrder_goods_desc() {
        return order_goods_desc;
    }

    public void setOrder_goods_desc(String order_goods_desc) {
        this.order_goods_desc = order_goods_desc;
    }

    public String getPayorder_no() {
        return payorder_no;
    }

    public void setPayorder_no(String payorder_no) {
        this.payorder_no = payorder_no;
    }

    public double getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getCallStr() {
        return callStr;
    }

    public void setCallStr(String callStr) {
        this.callStr = callStr;
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declaration: pay_type comes fourth, after
        // total_fee.
        return "JsPayBean{" +
                "order_goods_desc='" + order_goods_desc + '\'' +
                ", payorder_no='" + payorder_no + '\'' +
                ", total_fee=" + total_fee +
                ", pay_type=" + pay_type +
                ", callStr='" + callStr + '\'' +
                '}';
    }
}
