/*
 * Runs double arithmetic through BigDecimal.valueOf, which uses each double's shortest decimal
 * string. So add(0.1, 0.2) gives 0.3 instead of 0.30000000000000004, and each result is turned
 * back into a double.
 */
package com.cyrenix.project_base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额运算：用 BigDecimal 避免浮点误差，除法保留两位小数（四舍五入）。
 */
public class BigDecimalUtils {
    private static final int DIV_SCALE = 2;

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double subtract(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static Double multiply(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double divide(double v1, double v2) {
        // The quotient is rounded to DIV_SCALE places half-up, e.g. divide(2, 3) → 0.67; a zero
        // divisor throws ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 保留两位小数，如 12.5 → "12.50"。
     */
    public static String format(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 整数去掉 ".0"，如 3.0 → "3"，3.5 → "3.5"。
     */
    public static String doubleTrans(double num) {
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }
}
