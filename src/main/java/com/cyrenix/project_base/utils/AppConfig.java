/*
 * Answers two kinds of question for the rest of the app: whether an account id appears in the
 * current user's service or assistant lists, and which feature switches and money or count limits
 * are in effect. The account checks read `AppClient.getYxUserInfo()` fresh on every call. The
 * config getters share the static `appConfigInfo`, which is loaded lazily from shared storage
 * under "app_config" by whichever getter runs first. Once loaded, this class never reloads it.
 * Each getter falls back to a fixed default when the config, or the section it needs (yxswitch,
 * redconfig or payconfig), is missing. Every switch defaults to on, and every limit defaults to a
 * constant.
 */
package com.cyrenix.project_base.utils;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.http.bean.AppConfigInfo;
import com.cyrenix.project_base.http.bean.YxUserInfo;

public class AppConfig {
    /**
     * Cache shared by every config getter. It stays null while storage holds nothing under
     * "app_config", so until then each getter hits storage again on every call.
     */
    private static AppConfigInfo appConfigInfo;

    /**
     * Gives the first entry of the service list, so a list of ["a", "b"] yields "a". It returns ""
     * when the user info or the list is null or empty, so callers must treat "" as "no account"
     * rather than as an id.
     */
    public static String getKefuAcc() {
        YxUserInfo yxUserInfo = AppClient.getYxUserInfo();
        if (yxUserInfo == null || yxUserInfo.getServiceList() == null || yxUserInfo.getServiceList().size() <= 0) {
            return "";
        }
        return yxUserInfo.getServiceList().get(0);
    }

    /**
     * Linear search of the service list by `equals` on `accId`. A null `accId` throws
     * `NullPointerException` as soon as the list has an entry; with no user info or no list the
     * answer is false.
     */
    public static boolean isKefu(String accId) {
        YxUserInfo yxUserInfo = AppClient.getYxUserInfo();
        if (yxUserInfo == null || yxUserInfo.getServiceList() == null) {
            return false;
        }
        for (String kefuAcc : yxUserInfo.getServiceList()) {
            if (accId.equals(kefuAcc)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same search as `isKefu`, but over the assistant list instead of the service list.
     */
    public static boolean isPayHelper(String accId) {
        YxUserInfo yxUserInfo = AppClient.getYxUserInfo();
        if (yxUserInfo == null || yxUserInfo.getAssistantList() == null) {
            return false;
        }
        for (String helperAcc : yxUserInfo.getAssistantList()) {
            if (accId.equals(helperAcc)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when `accId` is in either list, with assistants checked first. Both lists must be
     * non-null: if only one of them is null, the result is false even when the id sits in the
     * other list.
     */
    public static boolean isService(String accId) {
        YxUserInfo yxUserInfo = AppClient.getYxUserInfo();
        if (yxUserInfo == null || yxUserInfo.getAssistantList() == null || yxUserInfo.getServiceList() == null) {
            return false;
        }
        for (String helperAcc : yxUserInfo.getAssistantList()) {
            if (accId.equals(helperAcc)) {
                return true;
            }
        }

        for (String kefuAcc : yxUserInfo.getServiceList()) {
            if (accId.equals(kefuAcc)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A switch counts as on only when its value is exactly 1, so 0, 2 or -1 all read as off. With
     * no config or no yxswitch section the feature is treated as on.
     */
    public static boolean isOpenRegist() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getYxswitch() == null) {
            return true;
        } else {
            return appConfigInfo.getYxswitch().getRegisterMsgSwitch() == 1;
        }
    }

    /**
     * Same lazy load and on-when-missing rule as `isOpenRegist`, applied to the group red-packet
     * switch.
     */
    public static boolean isOpenGroupRed() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getYxswitch() == null) {
            return true;
        } else {
            return appConfigInfo.getYxswitch().getShareRedSwitch() == 1;
        }
    }

    public static boolean isOpenP2pRed() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getYxswitch() == null) {
            return true;
        } else {
            return appConfigInfo.getYxswitch().getOrdinaryRedSwitch() == 1;
        }
    }

    /**
     * This getter and `isOpenYunP2pRed` read a second, separate pair of red-packet switches from
     * yxswitch, independent of the share and ordinary ones above.
     */
    public static boolean isOpenYunGroupRed() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getYxswitch() == null) {
            return true;
        } else {
            return appConfigInfo.getYxswitch().getYun_share_red_switch() == 1;
        }
    }

    public static boolean isOpenYunP2pRed() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getYxswitch() == null) {
            return true;
        } else {
            return appConfigInfo.getYxswitch().getYun_ordinary_red_switch() == 1;
        }
    }

    /**
     * The Alipay switches use the same rule as the others: 1 is on, anything else is off, and a
     * missing config means on.
     */
    public static boolean isOpenAliInvest() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getYxswitch() == null) {
            return true;
        } else {
            return appConfigInfo.getYxswitch().getAlipayswitch() == 1;
        }
    }

    public static boolean isOpenAliCashOut() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getYxswitch() == null) {
            return true;
        } else {
            return appConfigInfo.getYxswitch().getAliwithdrawswitch() == 1;
        }
    }

    /**
     * The default of true means the feature shows whenever no config has been stored yet.
     */
    public static boolean isOpenFind() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getYxswitch() == null) {
            return true;
        } else {
            return appConfigInfo.getYxswitch().getFindswitch() == 1;
        }
    }

    /**
     * Red-packet limits come from the redconfig section. When it is absent, the defaults are a
     * minimum of 0.01, normal and exclusive maxima of 200, a group maximum of 999 and at most 50
     * group recipients.
     */
    public static double redFeeMin() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getRedconfig() == null) {
            return 0.01;
        } else {
            return appConfigInfo.getRedconfig().getRedpackageFeeMin();
        }
    }

    public static double redFeeMax() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getRedconfig() == null) {
            return 200;
        } else {
            return appConfigInfo.getRedconfig().getNormalredFeeMax();
        }
    }

    /**
     * Reads the exclusive-packet maximum, which is a separate field from the normal maximum that
     * `redFeeMax` returns, even though both default to 200.
     */
    public static double personnalRedFeeMax() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getRedconfig() == null) {
            return 200;
        } else {
            return appConfigInfo.getRedconfig().getExcluredFeeMax();
        }
    }

    public static double groupRedFeeMax() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getRedconfig() == null) {
            return 999;
        } else {
            return appConfigInfo.getRedconfig().getGroupredFeeMax();
        }
    }

    /**
     * Returns an int count of recipients rather than an amount, defaulting to 50.
     */
    public static int groupRedPersonMax() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getRedconfig() == null) {
            return 50;
        } else {
            return appConfigInfo.getRedconfig().getGroupredNumMax();
        }
    }

    /**
     * Withdrawal limits come from the payconfig section. When it is absent, the defaults are a 10
     * minimum and a 5000 maximum.
     */
    public static double cashOutMin() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getPayconfig() == null) {
            return 10;
        } else {
            return appConfigInfo.getPayconfig().getWithdrawMin();
        }
    }

    public static double cashOutMax() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getPayconfig() == null) {
            return 5000;
        } else {
            return appConfigInfo.getPayconfig().getWithdrawMax();
        }
    }

    /**
     * The defaults for both the Alipay daily cap and the Alipay per-day withdrawal maximum are
     * 10000, but the two values come from different payconfig fields.
     */
    public static double aliDayMax() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getPayconfig() == null) {
            return 10000;
        } else {
            return appConfigInfo.getPayconfig().getAliDayMax();
        }
    }

    /**
     * Both count getters default to 3 and return ints taken from payconfig.
     */
    public static int aliCashOutNum() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getPayconfig() == null) {
            return 3;
        } else {
            return appConfigInfo.getPayconfig().getAliCountMax();
        }
    }

    public static int cardCashOutNum() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getPayconfig() == null) {
            return 3;
        } else {
            return appConfigInfo.getPayconfig().getCardCountMax();
        }
    }

    public static double aliCashOutMax() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getPayconfig() == null) {
            return 10000;
        } else {
            return appConfigInfo.getPayconfig().getAliDayWithdrawMax();
        }
    }

    public static double cardCashOutMax() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getPayconfig() == null) {
            return 10000;
        } else {
            return appConfigInfo.getPayconfig().getCardDayWithdrawMax();
        }
    }

    /**
     * Rate and base-tax values default to 1 when payconfig is missing and are returned exactly as
     * stored, with no scaling or range check.
     */
    public static double aliRate() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getPayconfig() == null) {
            return 1;
        } else {
            return appConfigInfo.getPayconfig().getAliRate();
        }
    }

    public static double aliBaseTax() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getPayconfig() == null) {
            return 1;
        } else {
            return appConfigInfo.getPayconfig().getAliBaseTax();
        }
    }

    /**
     * The bank switches live in yxswitch alongside the others, not in payconfig, so they fall back
     * to true when yxswitch alone is missing.
     */
    public static boolean isOpenBankPay() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getYxswitch() == null) {
            return true;
        } else {
            return appConfigInfo.getYxswitch().getBankpayswitch() == 1;
        }
    }

    public static boolean isOpenBankCashOut() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getYxswitch() == null) {
            return true;
        } else {
            return appConfigInfo.getYxswitch().getBankwithdrawswitch() == 1;
        }
    }

    /**
     * Card rate and card base tax mirror the Alipay pair, including the default of 1.
     */
    public static double cardRate() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getPayconfig() == null) {
            return 1;
        } else {
            return appConfigInfo.getPayconfig().getCardRate();
        }
    }

    public static double cardBaseTax() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getPayconfig() == null) {
            return 1;
        } else {
            return appConfigInfo.getPayconfig().getCardBaseTax();
        }
    }

    /**
     * The recharge caps default to 5000, the same value as the `cashOutMax` default, but they read
     * their own payconfig fields.
     */
    public static double getAli_recharge_max() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getPayconfig() == null) {
            return 5000;
        } else {
            return appConfigInfo.getPayconfig().getAli_recharge_max();
        }
    }

    public static double getCard_recharge_max() {
        if (appConfigInfo == null)
            appConfigInfo = (AppConfigInfo) SPUtils.getObjectFromShare("app_config");
        if (appConfigInfo == null || appConfigInfo.getPayconfig() == null) {
            return 5000;
        } else {
            return appConfigInfo.getPayconfig().getCard_recharge_max();
        }
    }
}
