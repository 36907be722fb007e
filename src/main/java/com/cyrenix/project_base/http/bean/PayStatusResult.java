/*
 * Holds the status of one payment order as Gson reads it from a JSON reply. Only a few fields are
 * typed: createtime, updatetime, tradeno and variate as strings, fee as a boxed Double and
 * orderstatus as an int. The rest are Object, so each holds whatever JSON type the server sends.
 * Unlike the other beans here, this class does not implement Serializable, so it cannot pass
 * through Java object serialization.
 */
package com.cyrenix.project_base.http.bean;

import com.google.gson.annotations.SerializedName;

public class PayStatusResult {

    /**
     * id is Object, so under Gson's default handling a JSON number such as 15 arrives as the
     * Double 15.0, and its toString gives 15.0, not 15.
     */
    @SerializedName("id")
    private Object id;
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("updatetime")
    private String updatetime;
    /**
     * 支付订单交易标题
     */
    @SerializedName("title")
    private Object title;
    /**
     * 支付订单交易详情
     */
    @SerializedName("detail")
    private Object detail;
    /**
     * 交易订单号
     */
    @SerializedName("tradeno")
    private String tradeno;
    /**
     * 数据范围 (user/group等)
     */
    @SerializedName("variate")
    private String variate;
    /**
     * 支付金额(分)
     */
    @SerializedName("fee")
    private Double fee;
    /**
     * 订单开始时间
     */
    @SerializedName("starttime")
    private Object starttime;
    /**
     * 订单支付时间
     */
    @SerializedName("paytime")
    private Object paytime;
    /**
     * 订单结束时间
     */
    @SerializedName("endtime")
    private Object endtime;
    /**
     * 订单有效时间(秒)
     */
    @SerializedName("expiretime")
    private Object expiretime;
    /**
     * 用户id
     */
    @SerializedName("yxuserid")
    private Object yxuserid;
    /**
     * 支付渠道
     */
    @SerializedName("paytype")
    private Object paytype;
    /**
     * 支付订单号
     */
    @SerializedName("payno")
    private Object payno;
    /**
     * 交易状态（101失败，502待支付，503失效，901已领完，900成功支付, 505创建订单，502拉起支付，504查询成功支付，504支付回调+查询）
     */
    @SerializedName("orderstatus")
    private int orderstatus;
    /**
     * status is a separate key from orderstatus. Being Object, it may hold a string, number,
     * boolean, map or list, depending on the reply.
     */
    @SerializedName("status")
    private Object status;
    /**
     * 订单业务类型
     */
    @SerializedName("busitype")
    private Object busitype;
    /**
     * 兑换口令（预留）
     */
    @SerializedName("preorderno")
    private Object preorderno;
    /**
     * 订单备注
     */
    @SerializedName("note")
    private Object note;
    /**
     * 唯一订单号
     */
    @SerializedName("outorderid")
    private Object outorderid;
    /**
     * 扩展字段
     */
    @SerializedName("attach")
    private Object attach;
    /**
     * 手机类型
     */
    @SerializedName("phonetype")
    private Object phonetype;
    /**
     * 银行卡号
     */
    @SerializedName("bankcardno")
    private Object bankcardno;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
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

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public Object getDetail() {
        return detail;
    }

    public void setDetail(Object detail) {
        this.detail = detail;
    }

    /**
     * tradeno is one of the few typed strings, so it can be used directly as text.
     */
    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getVariate() {
        return variate;
    }

    public void setVariate(String variate) {
        this.variate = variate;
    }

    /**
     * Null when the reply omits fee, and unboxing it into a double then throws
     * NullPointerException. Per the label it is in fen, so 990 means 9.90 after dividing by 100.
     */
    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    /**
     * The time fields here are Object, not String like createtime, so a caller that expects text
     * must check the runtime type first.
     */
    public Object getStarttime() {
        return starttime;
    }

    public void setStarttime(Object starttime) {
        this.starttime = starttime;
    }

    public Object getPaytime() {
        return paytime;
    }

    public void setPaytime(Object paytime) {
        this.paytime = paytime;
    }

    public Object getEndtime() {
        return endtime;
    }

    public void setEndtime(Object endtime) {
        this.endtime = endtime;
    }

    /**
     * expiretime is labelled in seconds but typed Object, so a numeric value comes back as a
     * Double (for example 1800.0) and needs a Number cast before use.
     */
    public Object getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(Object expiretime) {
        this.expiretime = expiretime;
    }

    public Object getYxuserid() {
        return yxuserid;
    }

    public void setYxuserid(Object yxuserid) {
        this.yxuserid = yxuserid;
    }

    public Object getPaytype() {
        return paytype;
    }

    public void setPaytype(Object paytype) {
        this.paytype = paytype;
    }

    public Object getPayno() {
        return payno;
    }

    public void setPayno(Object payno) {
        this.payno = payno;
    }

    /**
     * A missing orderstatus reads 0, which is none of the codes in the field label, so callers can
     * tell an absent status from a real one.
     */
    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getBusitype() {
        return busitype;
    }

    public void setBusitype(Object busitype) {
        this.busitype = busitype;
    }

    public Object getPreorderno() {
        return preorderno;
    }

    public void setPreorderno(Object preorderno) {
        this.preorderno = preorderno;
    }

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public Object getOutorderid() {
        return outorderid;
    }

    public void setOutorderid(Object outorderid) {
        this.outorderid = outorderid;
    }

    public Object getAttach() {
        return attach;
    }

    public void setAttach(Object attach) {
        this.attach = attach;
    }

    public Object getPhonetype() {
        return phonetype;
    }

    public void setPhonetype(Object phonetype) {
        this.phonetype = phonetype;
    }

    /**
     * Like the other Object getters, returns the raw parsed value or null, with no conversion.
     */
    public Object getBankcardno() {
        return bankcardno;
    }

    public void setBankcardno(Object bankcardno) {
        this.bankcardno = bankcardno;
    }
}
