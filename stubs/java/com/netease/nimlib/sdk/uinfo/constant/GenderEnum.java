// Stand-in for the NIM SDK's GenderEnum.
package com.netease.nimlib.sdk.uinfo.constant;

public enum GenderEnum {
    UNKNOWN(0), MALE(1), FEMALE(2);

    private final int value;

    GenderEnum(int value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    public static GenderEnum typeOfValue(Integer value) {
        for (GenderEnum g : values()) {
            if (value != null && g.value == value) {
                return g;
            }
        }
        return UNKNOWN;
    }
}
