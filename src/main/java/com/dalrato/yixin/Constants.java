/*
 * Holds shared string keys and codes in one place: a header name, a success code, two bank type
 * values, two bank refresh keys, two action names and three bank payment names.
 */
package com.dalrato.yixin;

public class Constants {
    public static final String HEADER_NAME = "YOUXIN";
    public static final String SUCCESS_CODE = "0000";

    public static final String BANK_TYPE_1 = "1";
    public static final String BANK_TYPE_2 = "2";
    public static final String BANK_REFRESH = "refreshBankCards";
    public static final String BANK_REFRESH_2 = "refreshBankCards_2";

    public static final String ACTION_BANK_PAY = "ACTION_BANK_PAY";
    public static final String ACTION_WEB_BANK_PAY = "ACTION_WEB_BANK_PAY";

    public static final String BANK_PAY = "BANK_PAY";
    public static final String BANK_PAY_2 = "BANK_PAY_2";
    public static final String BANK_PAY_HF = "BANK_PAY_HF";
}
