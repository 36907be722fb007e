/*
 * Maps verification-code purposes to integer codes with a text description, and turns an int back
 * into its constant.
 */
package com.cyrenix.project_base.http.bean;

public enum VerifyCodeType {
    REGISTER(0 ,"注册"),
    CONSUME(1 ,"消费"),
    BIND(2,"绑定"),
    RESET_PAY_PWD(3,"重置支付密码"),
    RESET_LOGIN_PWD(4,"重置登录密码"),
    CHANGE_DEVICE(5,"登录设备号改变验证码"),
    CHANGE_PHONE(6,"修改手机号"),
    WX(7,"微信授权验证手机号");
    private int code;
    private String desc;
    public String getDesc() {
        return desc;
    }

    VerifyCodeType(int code , String desc) {
        this.code = code;
        this.desc = desc;
    }
    public int getValue() {
        return code;
    }

    /**
     * Scans the constants in declaration order for a matching code. For example, 6 gives
     * CHANGE_PHONE, while an unknown code such as 99 falls through to REGISTER.
     */
    public static VerifyCodeType valueOf(int code) {
        for (VerifyCodeType reg:
                VerifyCodeType.values()) {
            if (code==reg.getValue()) {
                return reg;
            }
        }
        return REGISTER;
    }
}
