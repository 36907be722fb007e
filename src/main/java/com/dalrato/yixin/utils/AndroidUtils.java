/*
 * Maps a bank name to the resource id of a bank logo drawable by substring keyword matching, and
 * returns 0 when no keyword fits.
 */
package com.dalrato.yixin.utils;

import android.text.TextUtils;

import com.dalrato.yixin.R;

public class AndroidUtils {
    /**
     * 获取银行卡图标
     *
     * @param bankName 名称
     */
    public static int getBankIcon(String bankName) {
        // Null or empty names return 0, the same value as an unknown bank, so callers must treat 0
        // as "no icon" (Android never assigns 0 as a resource id).
        if (TextUtils.isEmpty(bankName)) return 0;
        // Checks run top to bottom and the first keyword found wins, so the order decides which
        // icon a name gets; for example "中国农业银行" does not contain "中国银行" as one run of characters
        // and falls through to the "农业" check.
        if (bankName.contains("工商")) {
            return R.drawable.ic_bank_gongshang;
        } else if (bankName.contains("农业")) {
            return R.drawable.ic_bank_nongye;
        } else if (bankName.contains("中国银行")) {
            return R.drawable.ic_bank_zhongguo;
        } else if (bankName.contains("建设")) {
            return R.drawable.ic_bank_jianse;
        } else if (bankName.contains("交通")) {
            return R.drawable.ic_bank_jiaotong;
        } else if (bankName.contains("中信")) {
            return R.drawable.ic_bank_zhongxin;
        } else if (bankName.contains("兴业")) {
            return R.drawable.ic_bank_xingye;
        } else if (bankName.contains("平安")) {
            return R.drawable.ic_bank_pingan;
        } else if (bankName.contains("光大")) {
            return R.drawable.ic_bank_guangda;
        } else if (bankName.contains("浦发")) {
            return R.drawable.ic_bank_pufa;
        } else if (bankName.contains("招商")) {
            return R.drawable.ic_bank_zhaoshang;
        } else if (bankName.contains("工商")) {
            return R.drawable.ic_bank_gongshang;
        } else if (bankName.contains("民生")) {
            return R.drawable.ic_bank_minsheng;
        } else if (bankName.contains("华夏")) {
            return R.drawable.ic_bank_huaxia;
        } else if (bankName.contains("广发")) {
            return R.drawable.ic_bank_guang_fa;
        } else if (bankName.contains("邮储")) {
            return R.drawable.ic_bank_youcu;
        } else if (bankName.contains("北京银行")) {
            return R.drawable.ic_bank_beijing;
        } else if (bankName.contains("北京银行")) {
            return R.drawable.ic_bank_beijing;
        } else if (bankName.contains("上海银行")) {
            return R.drawable.ic_bank_shanghai;
        }
        return 0;
    }

}
