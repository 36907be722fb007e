/*
 * Rounds half-up from the double's decimal form, so 2.345 becomes "2.35" rather than suffering
 * binary error.
 */
package com.cyrenix.project_base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil {
    /**
     * 金额保留两位小数，如 1.5 → "1.50"。
     */
    public static String parseMoney(double money) {
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
