/*
 * Lists seven report reasons as constants with codes 1 to 7 and display text.
 */
package com.cyrenix.project_base.http.bean;

public enum ReportType {

    REACTIONARY(1, "存在反动与政治言论"),
    SEXY(2, "存在淫秽色情信息"),
    GAMEBLE(3, "存在赌博行为"),
    CHEAT(4, "存在欺诈骗钱行为"),
    FORCE(5, "存在暴力血腥或涉恐内容"),
    PALM_OFF(6, "存在出售假冒伪劣商品行为"),
    HARASS(7, "发布骚扰内容");

    private int code;
    private String desc;


    public String getDesc() {
        return desc;
    }

    private ReportType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getValue() {
        return this.code;
    }

    /**
     * Returns the constant whose code matches, scanning in declaration order; unmatched codes such
     * as 0 or 8 fall back to REACTIONARY.
     */
    public static ReportType valueOf(int code) {
        for (ReportType property : ReportType.values()) {
            if (code == property.getValue()) {
                return property;
            }
        }
        return REACTIONARY;
    }
}
