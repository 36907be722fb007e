// Stand-in for the app's backend: the server's in-memory state (accounts, SMS codes, money, red packets).
package com.dalrato.yixin.backend;

import com.cyrenix.project_base.utils.AESUtils;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class Store {
    static final String SERVICE_ACCID = "yxkefu";
    static final String PAY_HELPER_ACCID = "yxpayhelper";
    static final String APP_HELPER_ACCID = "yxhelper";
    static final long SMS_VALID_MS = 5 * 60 * 1000L;

    static final SecureRandom random = new SecureRandom();
    final ImProvider im;
    final List<User> users = new ArrayList<>();
    final List<Map<String, String>> feedbacks = new ArrayList<>();
    final List<Params> complaints = new ArrayList<>();
    final Map<String, Order> orders = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new ConcurrentHashMap<>();
    private final Map<String, String> msgids = new HashMap<>();
    private final String secret = hex(16);
    // how far the server's clock runs ahead of the real one (tests move it to reach expiry)
    static volatile long offset;
    private int nextUserId = 10001;
    private int nextId = 1;

    static class Order {
        String tradeno;
        User user;
        BigDecimal money;
        boolean yun;
        String kind;
        int status;
        String createtime;
        String paytime;
        String rechargeid;
        User.Card card;
    }

    Store(ImProvider im) {
        this.im = im;
        offset = 0;
        serviceAccounts();
    }

    /** The customer-service and helper IM accounts (again after the IM store was reset). */
    void serviceAccounts() {
        if (!im.hasAccount(SERVICE_ACCID)) {
            im.createAccount(SERVICE_ACCID, hex(16), "亿信客服", "");
            im.createAccount(PAY_HELPER_ACCID, hex(16), "支付助手", "");
            im.createAccount(APP_HELPER_ACCID, hex(16), "亿信助手", "");
        }
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        sb.append(1 + random.nextInt(9));
        while (sb.length() < n) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    int nextId() {
        return nextId++;
    }

    String tradeNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(clock())) + digits(6);
    }

    static long clock() {
        return System.currentTimeMillis() + offset;
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    static String now() {
        return format(clock());
    }

    String encryptAccid(String accid) {
        return AESUtils.md5(accid + secret);
    }

    User newUser(String phone, String name, String pwd) {
        User u = new User();
        u.id = nextUserId++;
        u.accid = "yx" + u.id + digits(4);
        u.token = hex(16);
        u.salt = hex(4);
        u.phone = phone;
        u.name = name;
        u.pwd = pwd;
        do {
            u.yxNo = "yx" + digits(8);
        } while (byYxNo(u.yxNo) != null);
        users.add(u);
        return u;
    }

    User byPhone(String phone) {
        for (User u : users) {
            if (!u.cancelled && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User byAccid(String accid) {
        for (User u : users) {
            if (!u.cancelled && u.accid.equalsIgnoreCase(accid)) {
                return u;
            }
        }
        return null;
    }

    User byYxNo(String yxNo) {
        for (User u : users) {
            if (!u.cancelled && yxNo.equals(u.yxNo)) {
                return u;
            }
        }
        return null;
    }

    User byOpenid(String openid) {
        for (User u : users) {
            if (!u.cancelled && openid.equals(u.wxOpenid)) {
                return u;
            }
        }
        return null;
    }

    /** The signed-in caller: yx_useraccid with its token. */
    User auth(Params p) throws ApiError {
        User u = byAccid(p.opt("yx_useraccid"));
        if (u == null || !u.token.equals(p.opt("yx_usertoken"))) {
            throw new ApiError(401, "登录已失效,请重新登入");
        }
        return u;
    }

    /** The caller, also checked against the user id the request names. */
    User authId(Params p, String idField) throws ApiError {
        User u = auth(p);
        if (!String.valueOf(u.id).equals(p.opt(idField))) {
            throw new ApiError(403, "用户信息不符");
        }
        return u;
    }

    String sendSms(String phone, int busitype) {
        String code = digits(6);
        synchronized (smsCodes) {
            smsCodes.put(phone + "#" + busitype, new String[]{code, String.valueOf(clock())});
        }
        lastSms.put(phone, code);
        // Unlike a real SMS step, no text message goes out: the code is only printed to standard
        // output and kept in lastSms, where lastSmsCode hands it back.
        System.out.println("[backend] SMS to " + phone + " (busitype " + busitype + "): " + code);
        return code;
    }

    String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    void checkSms(String phone, int busitype, String code) throws ApiError {
        synchronized (smsCodes) {
            String[] sent = smsCodes.get(phone + "#" + busitype);
            if (sent == null || clock() - Long.parseLong(sent[1]) > SMS_VALID_MS) {
                throw new ApiError(10002, "验证码已失效,请重新获取");
            }
            if (!sent[0].equals(code)) {
                throw new ApiError(10003, "验证码错误");
            }
            smsCodes.remove(phone + "#" + busitype);
        }
    }

    String newMsgid(String phone, int busitype) {
        String msgid = hex(12);
        msgids.put(msgid, phone + "#" + busitype);
        return msgid;
    }

    void useMsgid(String msgid, String phone, int busitype) throws ApiError {
        if (!(phone + "#" + busitype).equals(msgids.get(msgid))) {
            throw new ApiError(10004, "验证已失效,请重新验证");
        }
        msgids.remove(msgid);
    }

    /** A pay-helper notice (custom message type 16) from the pay helper account to the user. */
    void notice(User u, String title, String subTitle, BigDecimal money, String[] labels, String[] values) {
        try {
            JSONObject content = new JSONObject().put("title", title).put("time", now()).put("subTitle", subTitle)
                    .put("money", money.toPlainString()).put("titleary", new JSONArray(Arrays.asList(labels)))
                    .put("contentary", new JSONArray(Arrays.asList(values)));
            JSONObject data = new JSONObject().put("msgBody", content.toString());
            im.sendCustom(PAY_HELPER_ACCID, u.accid, false, new JSONObject().put("type", 16).put("data", data).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves money in or out of one of the two wallets and writes the bill row. */
    User.Bill bill(User u, boolean yun, int type, BigDecimal delta, String desc, String tradeno, String payWay) {
        User.Bill b = new User.Bill();
        b.id = nextId();
        b.type = type;
        b.before = u.balance(yun);
        b.after = b.before.add(delta);
        b.money = delta.abs();
        b.tradeno = tradeno;
        b.desc = desc;
        b.time = now();
        b.payWay = payWay;
        if (yun) {
            u.yunBalance = b.after;
            u.yunBills.add(0, b);
        } else {
            u.balance = b.after;
            u.bills.add(0, b);
        }
        return b;
    }
}
