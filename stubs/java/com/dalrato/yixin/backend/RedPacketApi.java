// Stand-in for the app's backend: red packets (P2P, group share, group exclusive; wallet and cloud wallet), posted into the chat through the IM provider.
package com.dalrato.yixin.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RedPacketApi {
    static final long VALID_MS = 24 * 60 * 60 * 1000L;
    static final int P2P = 0;
    static final int SHARE = 1;
    static final int EXCLUSIVE = 2;

    private final Store store;
    private final Map<String, Packet> packets = new HashMap<>();

    static class Packet {
        String id;
        int kind;
        boolean yun;
        User sender;
        String target = "";
        String tid = "";
        BigDecimal total;
        int num;
        final List<BigDecimal> shares = new ArrayList<>();
        final List<Object[]> receipts = new ArrayList<>();
        String note;
        String tradeno;
        long sent;
        long expires;
        boolean refunded;
    }

    RedPacketApi(Store store) {
        this.store = store;
    }

    void register(BackendStandIn server) {
        for (boolean yun : new boolean[]{false, true}) {
            String base = yun ? "/apis/xsWallet/" : "/apis/red/";
            server.on(base + "sendOrdinaryRed", p -> send(p, P2P, yun));
            server.on(base + "sendShareRed", p -> send(p, SHARE, yun));
            server.on(base + "sendExclusiveRed", p -> send(p, EXCLUSIVE, yun));
            server.on(base + "getOrdinaryRedstatus", p -> status(p, P2P, yun));
            server.on(base + "getShareRedstatus", p -> status(p, SHARE, yun));
            server.on(base + "getExclusiveRedStatus", p -> status(p, EXCLUSIVE, yun));
            server.on(base + "recOrdinaryRed", p -> receive(p, P2P, yun));
            server.on(base + "recShareRed", p -> receive(p, SHARE, yun));
            server.on(base + "getExclusiveRed", p -> receive(p, EXCLUSIVE, yun));
            server.on(base + "getShareRedInfo", p -> {
                User u = store.authId(p, "id");
                return detail(packet(p, -1, yun, u), u);
            });
        }
    }

    private Object send(Params p, int kind, boolean yun) throws ApiError, JSONException {
        User u = store.authId(p, "id");
        switch (kind) {
            case P2P:
                WalletApi.checkSigned(p, u, true, "id", "money", "accid", "note", "variate");
                break;
            case SHARE:
                WalletApi.checkSigned(p, u, true, "id", "money", "num", "tid", "note", "variate");
                break;
            default:
                WalletApi.checkSigned(p, u, true, "id", "money", "toaccid", "tid", "note", "variate");
        }
        WalletApi.checkVariate(u, p);
        if (u.realname == null) {
            throw new ApiError(40000, "未实名认证");
        }
        BigDecimal money = p.needMoney("money");
        Packet r = new Packet();
        r.kind = kind;
        r.yun = yun;
        r.sender = u;
        r.total = money;
        r.num = kind == SHARE ? p.needInt("num") : 1;
        r.note = p.opt("note").isEmpty() ? "恭喜发财，大吉大利" : p.opt("note");
        if (kind == P2P) {
            r.target = p.need("accid");
            if (store.byAccid(r.target) == null || r.target.equalsIgnoreCase(u.accid)) {
                throw new ApiError(10050, "收款用户不存在");
            }
            if (money.compareTo(new BigDecimal(200)) > 0) {
                throw new ApiError(10051, "单个红包金额不能超过200元");
            }
        } else {
            r.tid = p.need("tid");
            if (!store.im.isTeamMember(r.tid, u.accid)) {
                throw new ApiError(10141, "您不是该群成员");
            }
            if (kind == EXCLUSIVE) {
                r.target = p.need("toaccid");
                if (r.target.equalsIgnoreCase(u.accid) || !store.im.isTeamMember(r.tid, r.target)) {
                    throw new ApiError(10050, "领取人不是该群成员");
                }
                if (money.compareTo(new BigDecimal(200)) > 0) {
                    throw new ApiError(10051, "单个红包金额不能超过200元");
                }
            } else {
                if (r.num < 1 || r.num > 50) {
                    throw new ApiError(10052, "红包个数为1-50个");
                }
                if (money.compareTo(new BigDecimal(999)) > 0) {
                    throw new ApiError(10051, "红包总金额不能超过999元");
                }
                if (money.compareTo(new BigDecimal("0.01").multiply(new BigDecimal(r.num))) < 0) {
                    throw new ApiError(10053, "单个红包金额不能低于0.01元");
                }
            }
        }
        WalletApi.checkBalance(u, yun, money);
        split(r);
        r.id = store.hex(16);
        r.tradeno = store.tradeNo();
        r.sent = Store.clock();
        r.expires = r.sent + VALID_MS;
        packets.put(r.id, r);
        store.bill(u, yun, 3, money.negate(), "发红包", r.tradeno, yun ? "云钱包" : "余额");
        JSONObject data = new JSONObject()
                .put("content", r.note)
                .put("title", yun ? "亿信云红包" : "亿信红包")
                .put("red_info", r.id)
                .put("specified", kind == EXCLUSIVE ? r.target : "");
        String attach = new JSONObject().put("type", yun ? 11 : 10).put("data", data).toString();
        store.im.sendCustom(u.accid, kind == P2P ? r.target : r.tid, kind != P2P, attach);
        return null;
    }

    /** Random shares in cents, each at least one cent, summing to the total. */
    private void split(Packet r) {
        long left = r.total.movePointRight(2).longValue();
        for (int i = r.num; i > 1; i--) {
            long max = Math.max(1, left / i * 2 - 1);
            long cents = Math.min(left - (i - 1), 1 + (long) (store.random.nextDouble() * max));
            r.shares.add(BigDecimal.valueOf(Math.max(1, cents), 2));
            left -= Math.max(1, cents);
        }
        r.shares.add(BigDecimal.valueOf(left, 2));
    }

    private Packet packet(Params p, int kind, boolean yun, User u) throws ApiError {
        Packet r = packets.get(BackendStandIn.decode(p.need("red_info")));
        if (r == null || r.yun != yun || (kind >= 0 && r.kind != kind) || (kind < 0 && r.kind == P2P)
                || (r.kind != P2P && !r.tid.equals(p.opt("tid")))) {
            throw new ApiError(10138, "红包不存在");
        }
        if (r.kind == P2P ? !(u == r.sender || u.accid.equalsIgnoreCase(r.target)) : !store.im.isTeamMember(r.tid, u.accid)
                && received(r, u) == null) {
            throw new ApiError(10138, "无权查看该红包");
        }
        expire(r);
        return r;
    }

    void expireAll() {
        for (Packet r : packets.values()) {
            expire(r);
        }
    }

    /** After the validity period the part not taken goes back to the sender. */
    private void expire(Packet r) {
        if (r.refunded || Store.clock() <= r.expires) {
            return;
        }
        r.refunded = true;
        BigDecimal left = BigDecimal.ZERO;
        for (BigDecimal s : r.shares) {
            left = left.add(s);
        }
        if (left.signum() > 0) {
            store.bill(r.sender, r.yun, 4, left, "红包退款", r.tradeno, r.yun ? "云钱包" : "余额");
            store.notice(r.sender, "红包退款到账", "退款金额(元)", left, new String[]{"退款原因", "退回到", "交易单号"},
                    new String[]{"红包超过24小时未被领取", r.yun ? "云钱包" : "余额", r.tradeno});
        }
    }

    private Object[] received(Packet r, User u) {
        for (Object[] receipt : r.receipts) {
            if (receipt[0] == u) {
                return receipt;
            }
        }
        return null;
    }

    private int statusCode(Packet r, User u) {
        boolean expired = Store.clock() > r.expires;
        if (r.kind == P2P) {
            return !r.receipts.isEmpty() ? 10112 : expired ? 10114 : 10133;
        }
        if (received(r, u) != null) {
            return 902;
        }
        if (r.kind == EXCLUSIVE && !u.accid.equalsIgnoreCase(r.target)) {
            return !r.receipts.isEmpty() ? 902 : expired ? 10119 : 10139;
        }
        return expired ? 10119 : r.shares.isEmpty() ? 901 : 10123;
    }

    private Object status(Params p, int kind, boolean yun) throws ApiError, JSONException {
        User u = store.authId(p, "id");
        Packet r = packet(p, kind, yun, u);
        int code = statusCode(r, u);
        String msg = code == 10139 ? "该红包为专属红包,等待对方领取" : "成功";
        throw new ApiError(code, msg, kind == P2P ? p2pDetail(r) : detail(r, u));
    }

    private Object receive(Params p, int kind, boolean yun) throws ApiError, JSONException {
        User u = store.authId(p, "id");
        Packet r = packet(p, kind, yun, u);
        if (!r.sender.accid.equalsIgnoreCase(p.opt("accid"))) {
            throw new ApiError(10138, "红包信息不符");
        }
        int code = statusCode(r, u);
        if (kind == P2P && !u.accid.equalsIgnoreCase(r.target)) {
            throw new ApiError(10138, "不能领取自己发出的红包");
        }
        if (code == 10139) {
            throw new ApiError(code, "该红包为专属红包,仅指定成员可领取");
        }
        if (code != 10133 && code != 10123) {
            String[] msgs = {"红包已领取", "红包已过期", "红包已领完"};
            throw new ApiError(code, code == 10112 || code == 902 ? msgs[0] : code == 901 ? msgs[2] : msgs[1]);
        }
        BigDecimal money = r.shares.remove(0);
        r.receipts.add(new Object[]{u, money, Store.now()});
        store.bill(u, r.yun, 3, money, "领取红包", r.tradeno, r.yun ? "云钱包" : "余额");
        return detail(r, u);
    }

    /** The packet's details as the viewer sees them: receivefee is the viewer's own claim, 0 when none. */
    private JSONObject detail(Packet r, User viewer) throws JSONException {
        JSONArray list = new JSONArray();
        for (Object[] receipt : r.receipts) {
            User t = (User) receipt[0];
            list.put(new JSONObject().put("faccid", r.sender.accid).put("tid", r.tid).put("taccid", t.accid)
                    .put("ticon", store.im.avatar(t.accid)).put("tname", store.im.name(t.accid))
                    .put("money", ((BigDecimal) receipt[1]).doubleValue()).put("endtime", receipt[2])
                    .put("rate", 0).put("content", r.note).put("note", r.note).put("expiretime", Store.format(r.expires)));
        }
        Object[] own = received(r, viewer);
        return new JSONObject().put("totalfee", r.total.doubleValue()).put("tradeno", r.tradeno).put("tid", r.tid)
                .put("note", r.note).put("rate", 0).put("receivefee", own == null ? 0 : ((BigDecimal) own[1]).doubleValue()).put("faccid", r.sender.accid)
                .put("totalnum", r.num).put("receivenum", r.receipts.size()).put("yxuserredpackagelist", list);
    }

    private JSONObject p2pDetail(Packet r) throws JSONException {
        Object[] receipt = r.receipts.isEmpty() ? null : r.receipts.get(0);
        return new JSONObject().put("faccid", r.sender.accid).put("taccid", r.target).put("tid", "")
                .put("ticon", store.im.avatar(r.target)).put("tname", store.im.name(r.target))
                .put("money", r.total.doubleValue()).put("endtime", receipt == null ? "" : receipt[2])
                .put("rate", 0).put("content", r.note).put("note", r.note).put("expiretime", Store.format(r.expires));
    }
}
