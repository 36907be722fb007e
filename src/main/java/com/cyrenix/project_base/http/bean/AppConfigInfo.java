/*
 * Holds app configuration read from JSON through Gson @SerializedName bindings. It has three
 * nested groups: withdrawal and recharge limits with rates and taxes (Payconfig), red packet
 * amount and count limits (Redconfig), and integer on/off style switches (Yxswitch). Java names
 * often differ from the JSON keys, so trace data by the annotation value, not the field name. Keys
 * missing from the JSON leave numbers at 0 and nested objects null. Every class is Serializable,
 * so a parsed config can be serialized as a whole.
 */
package com.cyrenix.project_base.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppConfigInfo implements Serializable {

    /**
     * Nested objects stay null when the response lacks their key, so callers of the getters below
     * should check for null.
     */
    @SerializedName("payconfig")
    private Payconfig payconfig;

    @SerializedName("redconfig")
    private Redconfig redconfig;

    /**
     * This fully qualified type is the same nested Yxswitch class declared at the end of
     * AppConfigInfo.
     */
    @SerializedName("yxswitch")
    private com.cyrenix.project_base.http.bean.AppConfigInfo.Yxswitch yxswitch;

    /**
     * Returns null until a config containing yxswitch has been parsed or setYxswitch has been
     * called.
     */
    public com.cyrenix.project_base.http.bean.AppConfigInfo.Yxswitch getYxswitch() {
        return yxswitch;
    }

    public void setYxswitch(com.cyrenix.project_base.http.bean.AppConfigInfo.Yxswitch yxswitch) {
        this.yxswitch = yxswitch;
    }

    public Redconfig getRedconfig() {
        return redconfig;
    }

    public void setRedconfig(Redconfig redconfig) {
        this.redconfig = redconfig;
    }

    /**
     * Returns the nested object itself, so changes made through its setters show up in this
     * config.
     */
    public Payconfig getPayconfig() {
        return payconfig;
    }

    public void setPayconfig(Payconfig payconfig) {
        this.payconfig = payconfig;
    }

    //支付配置
    public class Payconfig implements Serializable{
        /**
         * withdraw_min : 提现最小金额
         * withdraw_max : 提现最大金额
         * withdraw_day_max : 每日提现最大金额
         * ali_count_max : 支付宝提现单笔最大金额
         * card_count_max : 银行卡提现单笔最大金额
         * ali_day_max : 支付宝提现单日最大次数
         * card_day_max : 银行卡提现单日最大次数
         * ali_day_withdraw_max : 支付宝提现最大金额
         * card_day_withdraw_max : 银行卡提现最大金额
         */
        @SerializedName("withdraw_min")
        private double withdrawMin;
        /**
         * withdraw_min, withdraw_max and withdraw_day_max are read as doubles and keep fractions
         * such as 0.5; the ali_* and card_* count fields below are ints.
         */
        @SerializedName("withdraw_max")
        private double withdrawMax;
        @SerializedName("withdraw_day_max")
        private double withdrawDayMax;
        /**
         * Int fields accept only whole JSON numbers: a value like 1.5 here makes Gson fail the
         * whole parse with a JsonSyntaxException.
         */
        @SerializedName("ali_count_max")
        private int aliCountMax;
        @SerializedName("card_count_max")
        private int cardCountMax;
        @SerializedName("ali_day_max")
        private int aliDayMax;
        @SerializedName("card_day_max")
        private int cardDayMax;
        /**
         * Per-day withdrawal amount limits for the ali and card sides are doubles, like the
         * overall limits.
         */
        @SerializedName("ali_day_withdraw_max")
        private double aliDayWithdrawMax;
        @SerializedName("card_day_withdraw_max")
        private double cardDayWithdrawMax;
        /**
         * card_day_withdraw_maxcount has no ali_ counterpart in this class.
         */
        @SerializedName("card_day_withdraw_maxcount")
        private int cardDayWithdrawMaxcount;
        /**
         * Rates and taxes are stored as doubles exactly as the JSON gives them; nothing here
         * scales or converts them.
         */
        @SerializedName("ali_rate")
        private double aliRate;
        @SerializedName("card_rate")
        private double cardRate;
        @SerializedName("ali_tax")
        private double aliTax;
        @SerializedName("card_tax")
        private double cardTax;
        /**
         * ali_base_tax is a double while card_base_tax below is an int, so the two sides accept
         * different JSON values.
         */
        @SerializedName("ali_base_tax")
        private double aliBaseTax;
        @SerializedName("card_base_tax")
        private int cardBaseTax;
        /**
         * These two keep the JSON key names as Java field names, so their accessors are named
         * getAli_recharge_max and getCard_recharge_max.
         */
        @SerializedName("ali_recharge_max")
        private int ali_recharge_max;
        @SerializedName("card_recharge_max")
        private int card_recharge_max;

        public double getWithdrawMin() {
            return withdrawMin;
        }

        public void setWithdrawMin(double withdrawMin) {
            this.withdrawMin = withdrawMin;
        }

        public double getWithdrawMax() {
            return withdrawMax;
        }

        public void setWithdrawMax(double withdrawMax) {
            this.withdrawMax = withdrawMax;
        }

        public double getWithdrawDayMax() {
            return withdrawDayMax;
        }

        /**
         * Takes an int but stores it in a double field; the value widens exactly, so a fractional
         * limit can only come from JSON.
         */
        public void setWithdrawDayMax(int withdrawDayMax) {
            this.withdrawDayMax = withdrawDayMax;
        }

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

        public double getAliDayWithdrawMax() {
            return aliDayWithdrawMax;
        }

        public void setAliDayWithdrawMax(double aliDayWithdrawMax) {
            this.aliDayWithdrawMax = aliDayWithdrawMax;
        }

        public double getCardDayWithdrawMax() {
            return cardDayWithdrawMax;
        }

        public void setCardDayWithdrawMax(double cardDayWithdrawMax) {
            this.cardDayWithdrawMax = cardDayWithdrawMax;
        }

        public int getCardDayWithdrawMaxcount() {
            return cardDayWithdrawMaxcount;
        }

        public void setCardDayWithdrawMaxcount(int cardDayWithdrawMaxcount) {
            this.cardDayWithdrawMaxcount = cardDayWithdrawMaxcount;
        }

        /**
         * Returns a boxed Double built from the primitive field, so it is never null; a missing
         * key reads as 0.0.
         */
        public Double getAliRate() {
            return aliRate;
        }

        /**
         * Unboxes its argument, so passing null throws NullPointerException.
         */
        public void setAliRate(Double aliRate) {
            this.aliRate = aliRate;
        }

        /**
         * Same boxing as getAliRate: a missing card_rate reads as 0.0, and setCardRate(null)
         * throws.
         */
        public Double getCardRate() {
            return cardRate;
        }

        public void setCardRate(Double cardRate) {
            this.cardRate = cardRate;
        }

        public double getAliTax() {
            return aliTax;
        }

        public void setAliTax(double aliTax) {
            this.aliTax = aliTax;
        }

        public double getCardTax() {
            return cardTax;
        }

        public void setCardTax(double cardTax) {
            this.cardTax = cardTax;
        }

        /**
         * Returns a double even though its setter takes only an int.
         */
        public double getAliBaseTax() {
            return aliBaseTax;
        }

        /**
         * Like setWithdrawDayMax, accepts only an int although the field holds a double.
         */
        public void setAliBaseTax(int aliBaseTax) {
            this.aliBaseTax = aliBaseTax;
        }

        /**
         * Returns an int to match its field, unlike getAliBaseTax, which returns a double.
         */
        public int getCardBaseTax() {
            return cardBaseTax;
        }

        public void setCardBaseTax(int cardBaseTax) {
            this.cardBaseTax = cardBaseTax;
        }

        public int getAli_recharge_max() {
            return ali_recharge_max;
        }

        public void setAli_recharge_max(int ali_recharge_max) {
            this.ali_recharge_max = ali_recharge_max;
        }

        public int getCard_recharge_max() {
            return card_recharge_max;
        }

        public void setCard_recharge_max(int card_recharge_max) {
            this.card_recharge_max = card_recharge_max;
        }
    }

    //红包配置
    public class Redconfig implements Serializable{
        /**
         * redpackage_fee_min is a double; the maximum values below are ints.
         */
        @SerializedName("redpackage_fee_min")
        private double redpackageFeeMin;
        /**
         * The field name differs from its key: ordinaryred_fee_max is stored as normalredFeeMax,
         * so search by the key when tracing the JSON.
         */
        @SerializedName("ordinaryred_fee_max")
        private int normalredFeeMax;
        /**
         * The key exclusivered_fee_max maps to excluredFeeMax.
         */
        @SerializedName("exclusivered_fee_max")
        private int excluredFeeMax;
        /**
         * Both sharered_* keys map to groupred* fields: sharered_fee_max here and sharered_num_max
         * below.
         */
        @SerializedName("sharered_fee_max")
        private int groupredFeeMax;
        /**
         * sharered_num_max is a count, stored as an int like the fee maximums.
         */
        @SerializedName("sharered_num_max")
        private int groupredNumMax;

        public double getRedpackageFeeMin() {
            return redpackageFeeMin;
        }

        public void setRedpackageFeeMin(double redpackageFeeMin) {
            this.redpackageFeeMin = redpackageFeeMin;
        }

        public int getNormalredFeeMax() {
            return normalredFeeMax;
        }

        public void setNormalredFeeMax(int normalredFeeMax) {
            this.normalredFeeMax = normalredFeeMax;
        }

        public int getExcluredFeeMax() {
            return excluredFeeMax;
        }

        public void setExcluredFeeMax(int excluredFeeMax) {
            this.excluredFeeMax = excluredFeeMax;
        }

        public int getGroupredFeeMax() {
            return groupredFeeMax;
        }

        public void setGroupredFeeMax(int groupredFeeMax) {
            this.groupredFeeMax = groupredFeeMax;
        }

        public int getGroupredNumMax() {
            return groupredNumMax;
        }

        public void setGroupredNumMax(int groupredNumMax) {
            this.groupredNumMax = groupredNumMax;
        }
    }


    //App开关配置
    public class Yxswitch implements Serializable{
        /**
         * The record id and the createtime and updatetime strings come with the switches; the
         * times are kept as raw strings and not parsed.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("updatetime")
        private String updatetime;
        /**
         * Every switch is an int; nothing in this class interprets its values, and a missing key
         * reads as 0.
         */
        @SerializedName("alipayswitch")
        private int alipayswitch;
        @SerializedName("wxpayswitch")
        private int wxpayswitch;
        @SerializedName("bankpayswitch")
        private int bankpayswitch;
        @SerializedName("aliwithdrawswitch")
        private int aliwithdrawswitch;
        @SerializedName("wxwithdrawswitch")
        private int wxwithdrawswitch;
        @SerializedName("bankwithdrawswitch")
        private int bankwithdrawswitch;
        @SerializedName("withautoswitch")
        private int withautoswitch;
        @SerializedName("checktokenswitch")
        private int checktokenswitch;
        @SerializedName("findswitch")
        private int findswitch;
        /**
         * From here the keys use underscores while the fields use camel case, except the yun_*
         * fields below, which keep the key names.
         */
        @SerializedName("share_red_switch")
        private int shareRedSwitch;
        @SerializedName("ordinary_red_switch")
        private int ordinaryRedSwitch;
        /**
         * exclusive_red_switch matches exclusivered_fee_max in Redconfig by key name only; nothing
         * here links the two.
         */
        @SerializedName("exclusive_red_switch")
        private int exclusiveRedSwitch;
        //注册信息开关
        @SerializedName("register_msg_switch")
        private int  registerMsgSwitch;
        //云分享红包开关，云普通红包开关
        @SerializedName("yun_share_red_switch")
        private int yun_share_red_switch;
        /**
         * Like yun_share_red_switch above, this field keeps its key's underscore name, which gives
         * getYun_ordinary_red_switch.
         */
        @SerializedName("yun_ordinary_red_switch")
        private int yun_ordinary_red_switch;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returned exactly as sent; no date parsing happens here.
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

        public int getWxpayswitch() {
            return wxpayswitch;
        }

        public void setWxpayswitch(int wxpayswitch) {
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

        public int getWxwithdrawswitch() {
            return wxwithdrawswitch;
        }

        public void setWxwithdrawswitch(int wxwithdrawswitch) {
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

        public int getFindswitch() {
            return findswitch;
        }

        public void setFindswitch(int findswitch) {
            this.findswitch = findswitch;
        }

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

        public int getRegisterMsgSwitch() {
            return registerMsgSwitch;
        }

        public void setRegisterMsgSwitch(int registerMsgSwitch) {
            this.registerMsgSwitch = registerMsgSwitch;
        }

        /**
         * This getter is named after the raw key, so it does not follow the camel-case pattern of
         * the others.
         */
        public int getYun_share_red_switch() {
            return yun_share_red_switch;
        }

        public void setYun_share_red_switch(int yun_share_red_switch) {
            this.yun_share_red_switch = yun_share_red_switch;
        }

        public int getYun_ordinary_red_switch() {
            return yun_ordinary_red_switch;
        }

        public void setYun_ordinary_red_switch(int yun_ordinary_red_switch) {
            this.yun_ordinary_red_switch = yun_ordinary_red_switch;
        }
    }
}
