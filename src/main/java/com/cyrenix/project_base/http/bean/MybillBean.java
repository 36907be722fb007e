/*
 * Models one page of bill records from a JSON reply: a total count plus a list of DataListDTO
 * entries, each describing one trade with its amount, status and balances before and after. Gson
 * fills the fields by their @SerializedName keys. Nothing here validates or converts values, so
 * status and type codes arrive as raw ints and times as raw strings.
 */
package com.cyrenix.project_base.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MybillBean implements Serializable {

    @SerializedName("totalNum")
    private int totalNum;
    @SerializedName("dataList")
    private List<DataListDTO> dataList;

    /**
     * The field is a primitive int, so the getter boxes it and never returns null; a missing key
     * gives 0.
     */
    public Integer getTotalNum() {
        return totalNum;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException before the field changes.
     */
    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Null when the reply omits dataList and empty when it sends an empty array, so callers should
     * check for null before iterating.
     */
    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListDTO> dataList) {
        this.dataList = dataList;
    }

    /**
     * Non-static inner class holding one bill row; Java code outside Gson needs an enclosing
     * MybillBean to construct it.
     */
    public class DataListDTO implements Serializable {
        @SerializedName("id")
        private int id;
        /**
         * Kept as the raw string from the reply; no date parsing happens here.
         */
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("updatetime")
        private String updatetime;
        // 用户id
        @SerializedName("yxuserid")
        private int yxuserid;
        /**
         * 交易订单号
         */
        @SerializedName("tradeno")
        private String tradeno;
        /**
         * 订单类型（1收益，2支出）
         */
        @SerializedName("type")
        private int type;
        /**
         * 交易详情
         */
        @SerializedName("tradedec")
        private String tradedec;
        /**
         * 交易状态（101失败，900成功，904处理中）
         */
        @SerializedName("orderstatus")
        private int orderstatus;
        /**
         * 交易余额（分）
         */
        @SerializedName("balance")
        private double balance;
        /**
         * 类别（1.微信支付，2.支付宝支付，3.银行卡支付）
         */
        @SerializedName("operatetype")
        private int operatetype;
        /**
         * 操作前余额（分）
         */
        @SerializedName("overagebefore")
        private double overagebefore;
        /**
         * 操作后余额（分）
         */
        @SerializedName("overageafter")
        private double overageafter;
        /**
         * Raw int from the isshow key, 0 if the key is absent.
         */
        @SerializedName("isshow")
        private int isshow;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public int getYxuserid() {
            return yxuserid;
        }

        public void setYxuserid(int yxuserid) {
            this.yxuserid = yxuserid;
        }

        public String getTradeno() {
            return tradeno;
        }

        public void setTradeno(String tradeno) {
            this.tradeno = tradeno;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTradedec() {
            return tradedec;
        }

        public void setTradedec(String tradedec) {
            this.tradedec = tradedec;
        }

        /**
         * Raw code only; any status outside the three listed ones is passed through unchanged.
         */
        public int getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(int orderstatus) {
            this.orderstatus = orderstatus;
        }

        /**
         * The label gives the amount in fen although the type is double, so a value of 150 becomes
         * 1.50 in yuan only after the caller divides by 100.
         */
        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public int getOperatetype() {
            return operatetype;
        }

        public void setOperatetype(int operatetype) {
            this.operatetype = operatetype;
        }

        public double getOveragebefore() {
            return overagebefore;
        }

        public void setOveragebefore(double overagebefore) {
            this.overagebefore = overagebefore;
        }

        public double getOverageafter() {
            return overageafter;
        }

        public void setOverageafter(double overageafter) {
            this.overageafter = overageafter;
        }

        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }
    }
}
