/*
 * Maps red-packet status codes to constants with display text, using two sets of codes for
 * receivable, received and expired.
 */
package com.cyrenix.project_base.http.bean;

public enum RedPacketStatus {


    UNRECEIVE(10123, "领取红包"),
    /**
     * 已领取,已过期状态码
     */
    RECEIVE(902, "已领取"),
    NONE(901, "已领完"),
    EXPIRE(10119, "已过期"),

    UNRECEIVE2(10133, "领取红包"),
    RECEIVE2(10112, "已领取"),
    EXPIRE2(10114, "已过期");

    private int code;
    private String desc;


    public String getDesc() {
        return desc;
    }

    private RedPacketStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getValue() {
        return this.code;
    }

    /**
     * Scans values() in declaration order and returns the first code match; unknown codes fall
     * back to UNRECEIVE, so 902 gives RECEIVE and 0 gives UNRECEIVE.
     */
    public static RedPacketStatus valueOf(int code) {
        for (RedPacketStatus property : RedPacketStatus.values()) {
            if (code == property.getValue()) {
                return property;
            }
        }
        return UNRECEIVE;
    }
}
