package com.dalrato.yixin.adpter.bean;

/**
 * A bound bank card from getBankList (id, cardno, bankname, phone), or a row of the supported-bank
 * list (bankname, cardname). mode and isWarn are set by the screens: mode "0" is the add-card row.
 */
public class BankBean {
    /**
     * The fields are public and filled directly; the getters only read them. mode stays null and
     * isWarn false until a screen sets them.
     */
    public String id;
    public String cardno;
    public String bankname;
    public String cardname;
    /**
     * 银行预留手机号
     */
    public String phone;
    public String mode;
    public boolean isWarn;

    public String getId() {
        return id;
    }

    public String getCardno() {
        return cardno;
    }

    public String getBankname() {
        return bankname;
    }

    public String getCardname() {
        return cardname;
    }

    public String getPhone() {
        return phone;
    }

    public String getMode() {
        return mode;
    }

    public boolean isWarn() {
        return isWarn;
    }
}
