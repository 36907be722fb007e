/*
 * Holds one red-packet claim record between two accounts. Each field is bound to a JSON key of the
 * same name, and the class only stores values through plain getters and setters.
 */
package com.dalrato.yixin.adpter.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Shares its field set with RedPacketDetail.YxuserredpackagelistBean, but here rate is an int and
 * content and note are Strings, so values of other JSON types for those keys fail to parse.
 */
public class P2pRedDetail {
    /**
     * Each SerializedName repeats its field name, so the JSON key stays fixed even if a Java field
     * is renamed.
     */
    @SerializedName("faccid")
    private String faccid;
    @SerializedName("taccid")
    private String taccid;
    @SerializedName("tid")
    private String tid;
    @SerializedName("ticon")
    private String ticon;
    @SerializedName("tname")
    private String tname;
    /**
     * Primitive double, so a missing or null key leaves 0.0 rather than null; fractional amounts
     * such as 1.25 are kept as-is.
     */
    @SerializedName("money")
    private double money;
    @SerializedName("endtime")
    private String endtime;
    /**
     * Primitive int, so an absent key reads as 0, and a non-numeric JSON value makes parsing fail.
     */
    @SerializedName("rate")
    private int rate;
    @SerializedName("content")
    private String content;
    @SerializedName("expiretime")
    private String expiretime;
    @SerializedName("note")
    private String note;


    public String getFaccid() {
        return faccid;
    }

    public void setFaccid(String faccid) {
        this.faccid = faccid;
    }

    public String getTaccid() {
        return taccid;
    }

    public void setTaccid(String taccid) {
        this.taccid = taccid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTicon() {
        return ticon;
    }

    public void setTicon(String ticon) {
        this.ticon = ticon;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
