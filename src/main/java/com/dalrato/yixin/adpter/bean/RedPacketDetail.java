/*
 * Holds a red packet's totals (total fee and count, how many are claimed, rate) together with the
 * list of individual claim records. RedReceiveAdapter renders those records one per row. Both this
 * class and its nested record are Serializable, so a whole detail, list included, can be written
 * into an Intent or Bundle.
 */
package com.dalrato.yixin.adpter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization covers the nested list too, which is why its element type must also implement
 * Serializable.
 */
public class RedPacketDetail implements Serializable {

    private double totalfee;
    /**
     * tradeno, tid and note are typed Object, so callers must check the runtime type before
     * casting, and any of them may be null.
     */
    private Object tradeno;
    private Object tid;
    private Object note;
    /**
     * Primitive, so an absent value reads as 0.
     */
    private int rate;
    /**
     * The requesting user's own claim from the packet (0 when none); receivenum against totalnum
     * shows how much of the packet has been claimed.
     */
    private double receivefee;
    private String faccid;
    /**
     * totalnum and receivenum are counts of claims, not amounts; for example, 3 of 5 claimed gives
     * receivenum 3 and totalnum 5.
     */
    private int totalnum;
    private int receivenum;
    /**
     * May be null when the source omits it, so check before handing it to RedReceiveAdapter. Each
     * element becomes one row there.
     */
    private List<YxuserredpackagelistBean> yxuserredpackagelist;

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public double getReceivefee() {
        return receivefee;
    }

    public void setReceivefee(double receivefee) {
        this.receivefee = receivefee;
    }

    public String getFaccid() {
        return faccid;
    }

    public void setFaccid(String faccid) {
        this.faccid = faccid;
    }

    public int getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(int totalnum) {
        this.totalnum = totalnum;
    }

    public double getTotalfee() {
        return totalfee;
    }

    public int getReceivenum() {
        return receivenum;
    }

    public void setReceivenum(int receivenum) {
        this.receivenum = receivenum;
    }

    public void setTotalfee(double totalfee) {
        this.totalfee = totalfee;
    }

    public Object getTradeno() {
        return tradeno;
    }

    public void setTradeno(Object tradeno) {
        this.tradeno = tradeno;
    }

    public Object getTid() {
        return tid;
    }

    public void setTid(Object tid) {
        this.tid = tid;
    }

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public List<YxuserredpackagelistBean> getYxuserredpackagelist() {
        return yxuserredpackagelist;
    }

    public void setYxuserredpackagelist(List<YxuserredpackagelistBean> yxuserredpackagelist) {
        this.yxuserredpackagelist = yxuserredpackagelist;
    }

    /**
     * One claim record, and the element type of RedReceiveAdapter. Its taccid is compared with the
     * adapter's best id to decide which row shows the badge.
     */
    public static class YxuserredpackagelistBean implements Serializable {

        private String faccid;
        private String tid;
        private String ticon;
        private String tname;
        /**
         * Raw amount that the adapter formats with MathUtil.parseMoney; as a primitive it is 0.0
         * when absent.
         */
        private double money;
        private String endtime;
        /**
         * rate, content and note are Object here, unlike the typed fields in P2pRedDetail, so
         * reading them needs a type check.
         */
        private Object rate;
        private Object content;
        private String expiretime;
        private Object note;
        /**
         * Compared with String.equals against the adapter's best id; a null taccid never matches.
         */
        private String taccid;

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

        public Object getRate() {
            return rate;
        }

        public void setRate(Object rate) {
            this.rate = rate;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public String getExpiretime() {
            return expiretime;
        }

        public void setExpiretime(String expiretime) {
            this.expiretime = expiretime;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }
    }
}
