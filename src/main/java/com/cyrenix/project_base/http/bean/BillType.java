/*
 * Bill categories, each with a numeric code from 1 to 8 and a Chinese label, plus a lookup from a
 * code back to its constant.
 */
package com.cyrenix.project_base.http.bean;

public enum  BillType {
    /**
     * 账单-充值
     */
    chongzhi(1,"充值"),

    /**
     * 账单-提现
     */
    tixian(2,"提现"),

    /**
     * 账单-红包
     */
    hongbao(3,"红包"),

    /**
     * 账单-红包退款
     */
    hongbaotuikuan(4,"红包退款"),

    /**
     * 账单-群AA
     */
    qunAA(5,"群AA"),

    /**
     * 账单-群AA退款
     */
    qunAAtuikuan(6,"群AA退款"),

    /**
     * 账单-消费
     */
    xiaofei(7,"消费"),

    /**
     * 账单-消费退款
     */
    xiaofeituikuan(8,"消费退款");

    private int code;
    private String desc;

    private BillType(int code,String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getValue() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Overloads the built-in valueOf(String) with a lookup by code. It scans values() in order,
     * and any unknown code, such as 0 or 9, falls back to chongzhi rather than null.
     */
    public static BillType valueOf(int code) {
        BillType[] billTypes = BillType.values();
        for (BillType billType:billTypes) {
            if(code == billType.getValue()){
                return billType;
            }
        }
        return chongzhi;
    }
}
