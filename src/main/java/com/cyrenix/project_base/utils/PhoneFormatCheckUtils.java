/*
 * Checks a string against an 11-digit mobile pattern; null or empty input is rejected before
 * matching.
 */
package com.cyrenix.project_base.utils;

import android.text.TextUtils;

public class PhoneFormatCheckUtils {
    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位。
     */
    public static boolean isPhonenum(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }
}
