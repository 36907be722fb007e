/*
 * Maps the integer red-packet type codes 1 to 3 to constants with display text.
 */
package com.cyrenix.project_base.http.bean;

public enum RedPacketType {

    //	红包类型 1individual个人红包 2group分享红包 3secret专属红包
    P2P(1, "个人红包"),
    SHARE(2, "普照红包"),
    PERSONNAL(3, "专属红包");
    private int code;
    private String desc;


    public String getDesc() {
        return desc;
    }

    private RedPacketType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getValue() {
        return this.code;
    }

    /**
     * Linear scan by code; any unmatched code returns SHARE, so 3 gives PERSONNAL and 7 gives
     * SHARE.
     */
    public static RedPacketType valueOf(int code) {
        for (RedPacketType property : RedPacketType.values()) {
            if (code == property.getValue()) {
                return property;
            }
        }
        return SHARE;
    }
}
