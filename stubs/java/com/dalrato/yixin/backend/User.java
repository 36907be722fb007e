// Stand-in for the app's backend: one account row as the server keeps it.
package com.dalrato.yixin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class User {
    int id;
    String accid;
    String token;
    String salt;
    String phone;
    String name;
    String pwd;
    String device = "";
    String yxNo;
    int yxNoStatus;
    int phoneSearch;
    int yxNoSearch;
    String icon = "";
    String wxOpenid = "";
    int aliBound;
    String aliNick = "";
    String payPwd;
    String realname;
    String idcard;
    boolean cancelled;
    BigDecimal balance = BigDecimal.ZERO.setScale(2);
    BigDecimal yunBalance = BigDecimal.ZERO.setScale(2);
    final List<Bill> bills = new ArrayList<>();
    final List<Bill> yunBills = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    final Set<String> variates = new HashSet<>();

    static class Bill {
        int id;
        int type;
        BigDecimal money;
        BigDecimal before;
        BigDecimal after;
        String tradeno;
        String desc;
        String time;
        String payWay;
    }

    static class Card {
        int id;
        String cardno;
        String phone;
        String bankname;
        String cardname;
        boolean confirmed;
        String authTradeId;
    }

    BigDecimal balance(boolean yun) {
        return yun ? yunBalance : balance;
    }

    JSONObject info(Store store) throws JSONException {
        JSONObject yxuser = new JSONObject()
                .put("id", id)
                .put("accid", accid)
                .put("token", token)
                .put("salt", salt)
                .put("phone", phone)
                .put("wx_openid", wxOpenid)
                .put("yx_no_status", yxNoStatus)
                .put("isSetPayPwd", payPwd != null)
                .put("isBindingAli", aliBound)
                .put("alinickname", aliNick)
                .put("encryptAccid", store.encryptAccid(accid));
        return new JSONObject()
                .put("yxuser", yxuser)
                .put("serviceList", new JSONArray().put(Store.SERVICE_ACCID))
                .put("assistantList", new JSONArray().put(Store.PAY_HELPER_ACCID).put(Store.APP_HELPER_ACCID));
    }
}
