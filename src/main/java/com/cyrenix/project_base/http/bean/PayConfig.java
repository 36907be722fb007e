/*
 * Carries payment settings that Gson fills from a JSON reply in two parts: a YxswitchDTO of on/off
 * switches per channel, and a ConfigDTO of withdrawal limits, rates and tax values. Callers reach
 * the two parts through getYxswitch and getConfig. Each of these returns null when its key is
 * absent, so both need a null check before any nested read. All nested numbers are plain fields
 * with no range checks, and values are stored exactly as the server sends them.
 */
package com.cyrenix.project_base.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayConfig implements Serializable {
    @SerializedName("yxswitch")
    private YxswitchDTO yxswitch;
    @SerializedName("config")
    private ConfigDTO config;

    public YxswitchDTO getYxswitch() {
        return yxswitch;
    }

    public void setYxswitch(YxswitchDTO yxswitch) {
        this.yxswitch = yxswitch;
    }

    public ConfigDTO getConfig() {
        return config;
    }

    public void setConfig(ConfigDTO config) {
        this.config = config;
    }

    /**
     * Non-static inner class grouping the withdrawal limits. Every int field reads 0 when its key
     * is missing, which cannot be told apart from a limit the server sent as 0.
     */
    public class ConfigDTO implements Serializable {
        // 支付宝每天提现金额限额
        @SerializedName("ali_day_max")
        private int aliDayMax;
        // 银行卡每天提现金额限额
        @SerializedName("card_day_max")
        private int cardDayMax;
        // 支付宝单笔提现金额上限（分）
        @SerializedName("ali_count_max")
        private int aliCountMax;
        // 银行卡单笔提现金额上限（分）
        @SerializedName("card_count_max")
        private int cardCountMax;
        // 支付宝提现税率
        @SerializedName("ali_rate")
        private double aliRate;
        // 银行卡配置税率
        @SerializedName("card_rate")
        private double cardRate;
        // 支付宝提现起征点
        @SerializedName("ali_tax")
        private int aliTax;
        // 银行卡提现起征点
        @SerializedName("card_tax")
        private int cardTax;
        // 支付宝基础税收
        @SerializedName("ali_base_tax")
        private int aliBaseTax;
        // 银行卡基础税收
        @SerializedName("card_base_tax")
        private int cardBaseTax;
        // 单笔提现金额下限(分)
        @SerializedName("withdraw_min")
        private int withdrawMin;
        // 提现金额限额(分)
        @SerializedName("withdraw_max")
        private int withdrawMax;
        // 提现每日限额(分)
        @SerializedName("withdraw_day_max")
        private int withdrawDayMax;
        /**
         * Like the two fields below it, this key has no label; it is an int that Gson fills from
         * its key and leaves at 0 when the key is absent.
         */
        @SerializedName("card_day_withdraw_maxcount")
        private int cardDayWithdrawMaxcount;
        @SerializedName("card_day_withdraw_max")
        private int cardDayWithdrawMax;
        @SerializedName("ali_day_withdraw_max")
        private int aliDayWithdrawMax;

        /**
         * Lower bound of a single withdrawal, in fen per the field label. No check in this class
         * ties it to withdrawMax, so callers get both values exactly as sent.
         */
        public int getWithdrawMin() {
            return withdrawMin;
        }

        public void setWithdrawMin(int withdrawMin) {
            this.withdrawMin = withdrawMin;
        }

        public int getWithdrawMax() {
            return withdrawMax;
        }

        public void setWithdrawMax(int withdrawMax) {
            this.withdrawMax = withdrawMax;
        }

        /**
         * A daily cap in fen per its label, held apart from the per-channel ali_day_max,
         * card_day_max, card_day_withdraw_max and ali_day_withdraw_max keys; the class just stores
         * each value as sent.
         */
        public int getWithdrawDayMax() {
            return withdrawDayMax;
        }

        public void setWithdrawDayMax(int withdrawDayMax) {
            this.withdrawDayMax = withdrawDayMax;
        }

        public int getAliDayMax() {
            return aliDayMax;
        }

        public void setAliDayMax(int aliDayMax) {
            this.aliDayMax = aliDayMax;
        }

        public int getCardDayMax() {
            return cardDayMax;
        }

        public void setCardDayMax(int cardDayMax) {
            this.cardDayMax = cardDayMax;
        }

        /**
         * Per their labels the single-withdrawal caps are in fen, so a cap of 50000 stands for
         * 500.00 once divided by 100.
         */
        public int getAliCountMax() {
            return aliCountMax;
        }

        public void setAliCountMax(int aliCountMax) {
            this.aliCountMax = aliCountMax;
        }

        public int getCardCountMax() {
            return cardCountMax;
        }

        public void setCardCountMax(int cardCountMax) {
            this.cardCountMax = cardCountMax;
        }

        /**
         * Getters for the three unlabelled keys; each returns the raw int with no conversion.
         */
        public int getCardDayWithdrawMaxcount() {
            return cardDayWithdrawMaxcount;
        }

        public void setCardDayWithdrawMaxcount(int cardDayWithdrawMaxcount) {
            this.cardDayWithdrawMaxcount = cardDayWithdrawMaxcount;
        }

        public int getCardDayWithdrawMax() {
            return cardDayWithdrawMax;
        }

        public void setCardDayWithdrawMax(int cardDayWithdrawMax) {
            this.cardDayWithdrawMax = cardDayWithdrawMax;
        }

        public int getAliDayWithdrawMax() {
            return aliDayWithdrawMax;
        }

        public void setAliDayWithdrawMax(int aliDayWithdrawMax) {
            this.aliDayWithdrawMax = aliDayWithdrawMax;
        }

        /**
         * Rates are doubles while the thresholds and base taxes are ints. In Java, multiplying an
         * int amount by a double rate yields a double (for example 10000 * 0.006 gives 60.0), so
         * callers must choose how to round.
         */
        public double getAliRate() {
            return aliRate;
        }

        public void setAliRate(double aliRate) {
            this.aliRate = aliRate;
        }

        public double getCardRate() {
            return cardRate;
        }

        public void setCardRate(double cardRate) {
            this.cardRate = cardRate;
        }

        /**
         * Ints from ali_tax and card_tax; this class applies no threshold logic itself and only
         * stores the values.
         */
        public int getAliTax() {
            return aliTax;
        }

        public void setAliTax(int aliTax) {
            this.aliTax = aliTax;
        }

        public int getCardTax() {
            return cardTax;
        }

        public void setCardTax(int cardTax) {
            this.cardTax = cardTax;
        }

        public int getAliBaseTax() {
            return aliBaseTax;
        }

        public void setAliBaseTax(int aliBaseTax) {
            this.aliBaseTax = aliBaseTax;
        }

        public int getCardBaseTax() {
            return cardBaseTax;
        }

        public void setCardBaseTax(int cardBaseTax) {
            this.cardBaseTax = cardBaseTax;
        }
    }

    /**
     * Non-static inner class of per-channel switches, where per the labels 1 means on and 0 means
     * off. A missing key reads 0, that is off, for every int switch.
     */
    public class YxswitchDTO implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("updatetime")
        private String updatetime;
        /**
         * 支付宝收款开关（1开，0关）
         */
        @SerializedName("alipayswitch")
        private int alipayswitch;
        /**
         * 微信收款开关（1开，0关）
         */
        @SerializedName("wxpayswitch")
        private Object wxpayswitch;
        /**
         * 银行卡收款开关（1开，0关）
         */
        @SerializedName("bankpayswitch")
        private int bankpayswitch;
        /**
         * 支付宝提现开关（1开，0关）
         */
        @SerializedName("aliwithdrawswitch")
        private int aliwithdrawswitch;
        /**
         * 微信提现开关（1开，0关）
         */
        @SerializedName("wxwithdrawswitch")
        private Object wxwithdrawswitch;
        /**
         * 银行卡提现开关（1开，0关）
         */
        @SerializedName("bankwithdrawswitch")
        private int bankwithdrawswitch;
        /**
         * 自动提现开关（1开，0关）
         */
        @SerializedName("withautoswitch")
        private int withautoswitch;
        /**
         * 闪验开关  （1开，0关）
         */
        @SerializedName("checktokenswitch")
        private int checktokenswitch;

        /**
         * 发现页开关  （1开，0关）
         */
        @SerializedName("findswitch")
        private int findswitch;
        // 普通红包开关，1有效，0无效
        @SerializedName("ordinary_red_switch")
        private int ordinaryRedSwitch;
        // 专属红包开关，1有效，0无效
        @SerializedName("exclusive_red_switch")
        private int exclusiveRedSwitch;
        // 分享红包开关，1有效，0无效
        @SerializedName("share_red_switch")
        private int shareRedSwitch;
        // 是否开启注册短信，1开，0关
        @SerializedName("register_msg_switch")
        private int registerMsgSwitch;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Kept as the server's string; no date parsing occurs.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public int getAlipayswitch() {
            return alipayswitch;
        }

        public void setAlipayswitch(int alipayswitch) {
            this.alipayswitch = alipayswitch;
        }

        /**
         * wxpayswitch and wxwithdrawswitch are typed Object. Under Gson's default handling, a JSON
         * 1 arrives as the Double 1.0, and a JSON null or a missing key arrives as null.
         * Integer.valueOf(1).equals(value) is then false, so compare numerically, for example with
         * ((Number) value).intValue() == 1 after a type check.
         */
        public Object getWxpayswitch() {
            return wxpayswitch;
        }

        public void setWxpayswitch(Object wxpayswitch) {
            this.wxpayswitch = wxpayswitch;
        }

        public int getBankpayswitch() {
            return bankpayswitch;
        }

        public void setBankpayswitch(int bankpayswitch) {
            this.bankpayswitch = bankpayswitch;
        }

        public int getAliwithdrawswitch() {
            return aliwithdrawswitch;
        }

        public void setAliwithdrawswitch(int aliwithdrawswitch) {
            this.aliwithdrawswitch = aliwithdrawswitch;
        }

        /**
         * Uses the same Object typing as wxpayswitch, so the same numeric comparison applies.
         */
        public Object getWxwithdrawswitch() {
            return wxwithdrawswitch;
        }

        public void setWxwithdrawswitch(Object wxwithdrawswitch) {
            this.wxwithdrawswitch = wxwithdrawswitch;
        }

        public int getBankwithdrawswitch() {
            return bankwithdrawswitch;
        }

        public void setBankwithdrawswitch(int bankwithdrawswitch) {
            this.bankwithdrawswitch = bankwithdrawswitch;
        }

        public int getWithautoswitch() {
            return withautoswitch;
        }

        public void setWithautoswitch(int withautoswitch) {
            this.withautoswitch = withautoswitch;
        }

        public int getChecktokenswitch() {
            return checktokenswitch;
        }

        public void setChecktokenswitch(int checktokenswitch) {
            this.checktokenswitch = checktokenswitch;
        }

        /**
         * Bound to the key findswitch, not the find_switch key that MoneyConfig uses, so the two
         * beans read different JSON keys.
         */
        public int getFindswitch() {
            return findswitch;
        }

        public void setFindswitch(int findswitch) {
            this.findswitch = findswitch;
        }

        /**
         * These three switches share their JSON keys with MoneyConfig's top-level fields, but here
         * Gson reads them from inside the yxswitch object.
         */
        public int getShareRedSwitch() {
            return shareRedSwitch;
        }

        public void setShareRedSwitch(int shareRedSwitch) {
            this.shareRedSwitch = shareRedSwitch;
        }

        public int getOrdinaryRedSwitch() {
            return ordinaryRedSwitch;
        }

        public void setOrdinaryRedSwitch(int ordinaryRedSwitch) {
            this.ordinaryRedSwitch = ordinaryRedSwitch;
        }

        public int getExclusiveRedSwitch() {
            return exclusiveRedSwitch;
        }

        public void setExclusiveRedSwitch(int exclusiveRedSwitch) {
            this.exclusiveRedSwitch = exclusiveRedSwitch;
        }

        /**
         * 0 when the key is absent, which per the label means registration SMS is off.
         */
        public int getRegisterMsgSwitch() {
            return registerMsgSwitch;
        }

        public void setRegisterMsgSwitch(int registerMsgSwitch) {
            this.registerMsgSwitch = registerMsgSwitch;
        }
    }


}
