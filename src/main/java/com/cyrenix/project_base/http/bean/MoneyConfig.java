/*
 * Holds the red-packet settings that Gson fills from a JSON reply: four int switches at the top
 * level, plus a nested Redconfig with amount and count caps. Each field is bound to its JSON key
 * by @SerializedName, so Gson's mapping follows the key strings and not the Java field names. A
 * key missing from the reply leaves an int at 0 and an object at null.
 */
package com.cyrenix.project_base.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MoneyConfig implements Serializable {
    // 分享红包开关，1有效，0无效
    @SerializedName("share_red_switch")
    private int shareRedSwitch;
    // 普通红包开关，1有效，0无效
    @SerializedName("ordinary_red_switch")
    private int ordinaryRedSwitch;
    // 登录发现页开关，1有效，0无效
    @SerializedName("find_switch")
    private int findSwitch;
    // 红包配置参数
    @SerializedName("redconfig")
    private Redconfig redconfig;
    // 专属红包开关，1有效，0无效
    @SerializedName("exclusive_red_switch")
    private int exclusiveRedSwitch;

    /**
     * A missing switch key also yields 0, so an absent switch reads the same as one the server
     * turned off.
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

    public int getFindSwitch() {
        return findSwitch;
    }

    public void setFindSwitch(int findSwitch) {
        this.findSwitch = findSwitch;
    }

    /**
     * Returns null when the reply has no redconfig object, so callers must check it before reading
     * any cap.
     */
    public Redconfig getRedconfig() {
        return redconfig;
    }

    public void setRedconfig(Redconfig redconfig) {
        this.redconfig = redconfig;
    }

    public int getExclusiveRedSwitch() {
        return exclusiveRedSwitch;
    }

    public void setExclusiveRedSwitch(int exclusiveRedSwitch) {
        this.exclusiveRedSwitch = exclusiveRedSwitch;
    }

    /**
     * Non-static inner class: plain Java code can only create it through an enclosing MoneyConfig
     * instance, as outer.new Redconfig().
     */
    public class Redconfig implements Serializable {
        // 普通红包金额上限
        @SerializedName("normalred_fee_max")
        private int normalredFeeMax;
        // 红包金额下限
        @SerializedName("redpackage_fee_min")
        private Double redpackageFeeMin;

        /**
         * The minimum is a boxed Double, unlike the int caps, so it stays null when the key is
         * absent, and unboxing it into a double then throws NullPointerException.
         */
        public Double getRedpackageFeeMin() {
            return redpackageFeeMin;
        }

        public void setRedpackageFeeMin(Double redpackageFeeMin) {
            this.redpackageFeeMin = redpackageFeeMin;
        }

        public int getNormalredFeeMax() {
            return normalredFeeMax;
        }

        public void setNormalredFeeMax(int normalredFeeMax) {
            this.normalredFeeMax = normalredFeeMax;
        }

        // 专属红包金额上限
        @SerializedName("exclured_fee_max")
        private int excluredFeeMax;
        // 拼手气红包金额上限
        @SerializedName("groupred_fee_max")
        private int groupredFeeMax;
        // 拼手气红包数量上限
        @SerializedName("groupred_num_max")
        private int groupredNumMax;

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
}
