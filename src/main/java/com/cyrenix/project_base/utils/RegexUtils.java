/*
 * Holds anchored patterns and tests whole-string matches through one shared helper, which rejects
 * null or empty input first.
 */
package com.cyrenix.project_base.utils;

import java.util.regex.Pattern;

/**
 * 常用格式校验。
 */
public class RegexUtils {
    //1 开头的 11 位数字
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    //地区码 + 出生年月日（18xx/19xx/20xx）+ 顺序码 + 校验位
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$";
    private static final String REGEX_ZH = "^[\\u4e00-\\u9fa5]+$";

    public static boolean isMobileSimple(CharSequence input) {
        return matches(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return matches(REGEX_ID_CARD18, input);
    }

    public static boolean isZh(CharSequence input) {
        return matches(REGEX_ZH, input);
    }

    private static boolean matches(String regex, CharSequence input) {
        // Pattern.matches compiles the regex again on every call.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
