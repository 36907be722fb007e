// Stand-in for the app's backend: the two wallets (balances, pay password, bills, top-up, bank cards, withdrawal, shop pay).
package com.dalrato.yixin.backend;

import com.cyrenix.project_base.utils.AESUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class WalletApi {
    static final int PENDING = 904;
    static final int PAID = 900;
    static final int FAILED = 101;

    private final Store store;

    WalletApi(Store store) {
        this.store = store;
    }

    void register(BackendStandIn server) {
        server.on("/apis/pay/showBalance", p -> balance(p, false));
        server.on("/apis/xsWallet/showBalance", p -> balance(p, true));
        server.on("/apis/user/createPayPwd", this::createPayPwd);
        server.on("/apis/user/VerifyPayPwd", this::verifyPayPwd);
        server.on("/apis/user/modifyPayPwd", this::modifyPayPwd);
        server.on("/apis/user/forgetPayPwd", this::forgetPayPwd);
        server.on("/apis/pay/showWallet", p -> bills(p, false));
        server.on("/apis/xsWallet/showWallet", p -> bills(p, true));
        server.on("/apis/pay/alipayprecharge", this::alipayPrecharge);
        server.on("/apis/pay/checkPrechargeStatus", this::payStatus);
        server.on("/apis/xsWallet/getMyBankCard", this::bankCards);
        server.on("/apis/xsWallet/createBankCard", this::createBankCard);
        server.on("/apis/xsWallet/confirmBankCard", this::confirmBankCard);
        server.on("/apis/xsWallet/unbindBankCard", this::unbindBankCard);
        server.on("/apis/xsWallet/createRecharge", this::createRecharge);
        server.on("/apis/xsWallet/confirmRecharge", this::confirmRecharge);
        server.on("/apis/xsWallet/applyWithdraw", p -> withdraw(p, true));
        server.on("/apis/withdraw/applyWithdraw", p -> withdraw(p, false));
        server.on("/apis/withdraw/getaliAuthorizeSign", this::aliAuthSign);
        server.on("/apis/withdraw/alibinding", this::aliBind);
        server.on("/apis/withdraw/unbundling", this::aliUnbind);
        server.on("/apis/consume/pay", this::shopPay);
    }

    static String sign(List<String> entries, String salt) {
        List<String> sorted = new ArrayList<>(entries);
        Collections.sort(sorted);
        StringBuilder sb = new StringBuilder();
        for (String s : sorted) {
            sb.append(s);
        }
        return AESUtils.md5(sb.append("key=").append(salt).toString());
    }

    /** Checks sign over the named fields, and with pay password sign2 the same list plus the stored pay password. */
    static void checkSigned(Params p, User u, boolean payPwd, String... fields) throws ApiError {
        List<String> entries = new ArrayList<>();
        for (String f : fields) {
            entries.add(f + "=" + p.opt(f) + "&");
        }
        if (!sign(entries, u.salt).equalsIgnoreCase(p.opt("sign"))) {
            throw new ApiError(10029, "签名错误");
        }
        if (payPwd) {
            if (u.payPwd == null) {
                throw new ApiError(10032, "请先设置支付密码");
            }
            entries.add("paypwd=" + u.payPwd + "&");
            if (!sign(entries, u.salt).equalsIgnoreCase(p.opt("sign2"))) {
                throw new ApiError(10030, "支付密码错误");
            }
        }
    }

    static void checkVariate(User u, Params p) throws ApiError {
        if (!u.variates.add(p.need("variate"))) {
            throw new ApiError(10033, "请勿重复提交");
        }
    }

    static void checkBalance(User u, boolean yun, BigDecimal money) throws ApiError {
        if (u.balance(yun).compareTo(money) < 0) {
            throw new ApiError(10031, "余额不足");
        }
    }

    private Object balance(Params p, boolean yun) throws ApiError, JSONException {
        User u = store.authId(p, "id");
        return new JSONObject().put("balance", u.balance(yun).doubleValue());
    }

    private Object createPayPwd(Params p) throws ApiError {
        User u = store.authId(p, "id");
        if (u.payPwd != null) {
            throw new ApiError(10034, "支付密码已设置");
        }
        checkSigned(p, u, false, "accid", "id", "paypwd");
        u.payPwd = p.need("paypwd");
        return null;
    }

    private Object verifyPayPwd(Params p) throws ApiError {
        User u = store.authId(p, "id");
        checkSigned(p, u, false, "accid", "id", "paypwd");
        if (u.payPwd == null) {
            throw new ApiError(10032, "请先设置支付密码");
        }
        if (!u.payPwd.equalsIgnoreCase(p.need("paypwd"))) {
            throw new ApiError(10030, "支付密码错误");
        }
        return null;
    }

    private Object modifyPayPwd(Params p) throws ApiError {
        User u = store.authId(p, "id");
        checkSigned(p, u, false, "accid", "id", "old_paypwd", "new_paypwd");
        if (u.payPwd == null) {
            throw new ApiError(10032, "请先设置支付密码");
        }
        if (!u.payPwd.equalsIgnoreCase(p.need("old_paypwd"))) {
            throw new ApiError(10030, "原支付密码错误");
        }
        u.payPwd = p.need("new_paypwd");
        return null;
    }

    private Object forgetPayPwd(Params p) throws ApiError {
        User u = store.authId(p, "id");
        checkSigned(p, u, false, "accid", "id", "msgid", "paypwd");
        store.useMsgid(p.need("msgid"), u.phone, 3);
        u.payPwd = p.need("paypwd");
        return null;
    }

    private Object bills(Params p, boolean yun) throws ApiError, JSONException {
        User u = store.authId(p, "yxuserid");
        String month = p.opt("date").replaceAll("\\D", "");
        int page = p.opt("page").matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(p.opt("page"))) : 1;
        List<User.Bill> rows = new ArrayList<>();
        for (User.Bill b : yun ? u.yunBills : u.bills) {
            if (month.isEmpty() || b.time.replaceAll("\\D", "").startsWith(month.length() == 5
                    ? month.substring(0, 4) + "0" + month.substring(4) : month)) {
                rows.add(b);
            }
        }
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * 10; i < Math.min(rows.size(), page * 10); i++) {
            User.Bill b = rows.get(i);
            list.put(new JSONObject().put("id", b.id).put("createtime", b.time).put("updatetime", b.time)
                    .put("yxuserid", u.id).put("tradeno", b.tradeno).put("type", b.type).put("tradedec", b.desc)
                    .put("orderstatus", PAID).put("balance", b.money.doubleValue())
                    .put("operatetype", b.after.compareTo(b.before) >= 0 ? 1 : 2)
                    .put("overagebefore", b.before.doubleValue()).put("overageafter", b.after.doubleValue())
                    .put("isshow", 1).put("payway", b.payWay));
        }
        return new JSONObject().put("totalNum", rows.size()).put("dataList", list);
    }

    private Store.Order order(User u, BigDecimal money, boolean yun, String kind) {
        Store.Order o = new Store.Order();
        o.tradeno = store.tradeNo();
        o.user = u;
        o.money = money;
        o.yun = yun;
        o.kind = kind;
        o.status = PENDING;
        o.createtime = Store.now();
        store.orders.put(o.tradeno, o);
        return o;
    }

    private Object alipayPrecharge(Params p) throws ApiError, JSONException {
        User u = store.authId(p, "yxuserid");
        checkVariate(u, p);
        BigDecimal money = p.needMoney("money");
        if (money.compareTo(new BigDecimal(5000)) > 0) {
            throw new ApiError(10035, "单笔充值不能超过5000元");
        }
        Store.Order o = order(u, money, false, "alipay");
        JSONObject biz = new JSONObject().put("out_trade_no", o.tradeno).put("total_amount", money.toPlainString())
                .put("subject", "亿信余额充值").put("product_code", "QUICK_MSECURITY_PAY");
        // This order string has no sign value, its biz_content is not URL-encoded and its
        // notify_url is only a path, unlike the RSA2-signed order string that Alipay's app SDK
        // needs before it opens a payment.
        return "app_id=stand-in&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&notify_url=" + "/apis/pay/alipayNotify" + "&timestamp=" + o.createtime + "&version=1.0";
    }

    /** Alipay's payment notice for an order (the test plays Alipay's part). */
    boolean alipayPaid(String tradeno) {
        // No signature, app id or amount is checked here, unlike a real Alipay payment notice; the
        // trade number alone settles a pending Alipay order.
        Store.Order o = store.orders.get(tradeno);
        if (o == null || !"alipay".equals(o.kind) || o.status != PENDING) {
            return false;
        }
        settle(o, "支付宝充值", "支付宝");
        return true;
    }

    private void settle(Store.Order o, String desc, String payWay) {
        o.status = PAID;
        o.paytime = Store.now();
        store.bill(o.user, o.yun, 1, o.money, desc, o.tradeno, payWay);
        store.notice(o.user, "充值到账通知", "充值金额(元)", o.money, new String[]{"充值方式", "交易单号", "到账时间"},
                new String[]{payWay, o.tradeno, o.paytime});
    }

    private Object payStatus(Params p) throws ApiError, JSONException {
        User u = store.authId(p, "yxuserid");
        Store.Order o = store.orders.get(p.need("tradeno"));
        if (o == null || o.user != u) {
            throw new ApiError(10040, "订单不存在");
        }
        return new JSONObject().put("tradeno", o.tradeno).put("fee", o.money.doubleValue())
                .put("orderstatus", o.status).put("status", o.status == PAID ? 1 : 0)
                .put("createtime", o.createtime).put("paytime", o.paytime == null ? "" : o.paytime)
                .put("yxuserid", u.id).put("busitype", 1).put("paytype", "alipay".equals(o.kind) ? 2 : 3);
    }

    private static boolean luhn(String no) {
        int sum = 0;
        boolean dbl = false;
        for (int i = no.length() - 1; i >= 0; i--) {
            int d = no.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    private static final String[][] BINS = {
            {"622202", "中国工商银行"}, {"621226", "中国工商银行"}, {"622848", "中国农业银行"}, {"622845", "中国农业银行"},
            {"621661", "中国银行"}, {"621785", "中国银行"}, {"622700", "中国建设银行"}, {"621700", "中国建设银行"},
            {"622262", "交通银行"}, {"622588", "招商银行"}, {"621483", "招商银行"}, {"621771", "中信银行"},
            {"622909", "兴业银行"}, {"622155", "平安银行"}, {"622666", "中国光大银行"}, {"622521", "浦发银行"},
            {"622622", "中国民生银行"}, {"622630", "华夏银行"}, {"622568", "广发银行"}, {"621799", "中国邮政储蓄银行"},
            {"621468", "北京银行"}, {"622892", "上海银行"}};

    private Object bankCards(Params p) throws ApiError, JSONException {
        User u = store.authId(p, "yxuserid");
        JSONArray list = new JSONArray();
        for (User.Card c : u.cards) {
            if (c.confirmed) {
                list.put(new JSONObject().put("id", String.valueOf(c.id)).put("cardno", c.cardno)
                        .put("bankname", c.bankname).put("cardname", c.cardname).put("phone", c.phone));
            }
        }
        return list;
    }

    private User realNamed(Params p) throws ApiError {
        User u = store.authId(p, "yxuserid");
        if (u.realname == null) {
            throw new ApiError(40000, "未实名认证");
        }
        return u;
    }

    private User.Card card(User u, String id) throws ApiError {
        for (User.Card c : u.cards) {
            if (c.confirmed && String.valueOf(c.id).equals(id)) {
                return c;
            }
        }
        throw new ApiError(10041, "银行卡不存在");
    }

    private Object createBankCard(Params p) throws ApiError, JSONException {
        User u = realNamed(p);
        String cardno = p.need("cardno").replace(" ", "");
        String phone = p.need("phone");
        AccountApi.checkPhoneFormat(phone);
        if (!cardno.matches("\\d{15,19}") || !luhn(cardno)) {
            throw new ApiError(10042, "请输入正确的银行卡号");
        }
        int bound = 0;
        for (User.Card c : u.cards) {
            if (c.confirmed) {
                bound++;
                if (c.cardno.equals(cardno)) {
                    throw new ApiError(10043, "该银行卡已绑定");
                }
            }
        }
        if (bound >= 3) {
            throw new ApiError(10044, "最多绑定3张银行卡");
        }
        // a new request for the same card replaces an unconfirmed earlier one (its SMS code is void)
        u.cards.removeIf(old -> !old.confirmed && old.cardno.equals(cardno));
        User.Card c = new User.Card();
        c.id = store.nextId();
        c.cardno = cardno;
        c.phone = phone;
        c.bankname = "银行卡";
        for (String[] bin : BINS) {
            if (cardno.startsWith(bin[0])) {
                c.bankname = bin[1];
            }
        }
        c.cardname = "储蓄卡";
        c.authTradeId = store.tradeNo();
        u.cards.add(c);
        store.sendSms(phone, 9);
        return new JSONObject().put("bankauthtradeid", c.authTradeId);
    }

    private Object confirmBankCard(Params p) throws ApiError, JSONException {
        User u = realNamed(p);
        String trade = p.need("bankauthtradeid");
        for (User.Card c : u.cards) {
            if (!c.confirmed && trade.equals(c.authTradeId)) {
                store.checkSms(c.phone, 9, p.need("smsCode"));
                c.confirmed = true;
                return new JSONObject().put("bankauthtradeid", trade);
            }
        }
        throw new ApiError(10045, "绑卡请求已失效,请重新获取验证码");
    }

    private Object unbindBankCard(Params p) throws ApiError {
        User u = store.authId(p, "yxuserid");
        u.cards.remove(card(u, p.need("cardid")));
        return null;
    }

    private Object createRecharge(Params p) throws ApiError, JSONException {
        User u = realNamed(p);
        checkVariate(u, p);
        BigDecimal money = p.needMoney("money");
        if (money.compareTo(new BigDecimal(5000)) > 0) {
            throw new ApiError(10035, "单笔充值不能超过5000元");
        }
        User.Card c = card(u, p.need("bankcardid"));
        // a new recharge voids the user's earlier unconfirmed one (its SMS code no longer applies)
        for (Store.Order old : store.orders.values()) {
            if (old.user == u && "bank".equals(old.kind) && old.status == PENDING) {
                old.status = FAILED;
            }
        }
        Store.Order o = order(u, money, true, "bank");
        o.rechargeid = store.hex(8);
        o.card = c;
        store.sendSms(c.phone, 10);
        return new JSONObject().put("tradeno", o.tradeno).put("rechargeid", o.rechargeid);
    }

    private Object confirmRecharge(Params p) throws ApiError, JSONException {
        User u = store.authId(p, "yxuserid");
        String rechargeid = p.need("rechargeid");
        for (Store.Order o : store.orders.values()) {
            if (o.user == u && rechargeid.equals(o.rechargeid)) {
                if (o.status != PENDING) {
                    throw new ApiError(10046, o.status == FAILED ? "订单已失效,请重新获取验证码" : "订单已处理");
                }
                store.checkSms(o.card.phone, 10, p.need("smsCode"));
                settle(o, "银行卡充值", o.card.bankname + "(" + tail(o.card.cardno) + ")");
                return new JSONObject().put("tradeno", o.tradeno).put("rechargeid", o.rechargeid);
            }
        }
        throw new ApiError(10040, "订单不存在");
    }

    static String tail(String cardno) {
        return cardno.substring(cardno.length() - 4);
    }

    private Object withdraw(Params p, boolean yun) throws ApiError {
        User u = store.authId(p, "id");
        String way;
        if (yun) {
            checkSigned(p, u, true, "id", "money", "type", "cardid", "variate");
            User.Card c = card(u, p.need("cardid"));
            way = c.bankname + "(" + tail(c.cardno) + ")";
        } else {
            checkSigned(p, u, true, "id", "money", "type", "variate");
            if (u.aliBound != 1) {
                throw new ApiError(10047, "请先绑定支付宝");
            }
            way = "支付宝(" + u.aliNick + ")";
        }
        checkVariate(u, p);
        BigDecimal money = p.needMoney("money");
        if (money.compareTo(BigDecimal.TEN) < 0 || money.compareTo(new BigDecimal(5000)) > 0) {
            throw new ApiError(10048, "单笔提现金额为10-5000元");
        }
        checkBalance(u, yun, money);
        // the fee the app shows from searchConfig: rate 0.6% plus a base of 1 yuan a withdrawal
        BigDecimal fee = money.multiply(new BigDecimal("0.006")).add(BigDecimal.ONE).setScale(2, RoundingMode.UP);
        User.Bill b = store.bill(u, yun, 2, money.negate(), "提现(手续费" + fee.toPlainString() + "元)", store.tradeNo(), way);
        store.notice(u, "提现申请已提交", "提现金额(元)", money, new String[]{"提现到", "手续费", "交易单号", "申请时间"},
                new String[]{way, fee.toPlainString() + "元", b.tradeno, b.time});
        return null;
    }

    private Object aliAuthSign(Params p) throws ApiError {
        User u = store.authId(p, "yxuserid");
        // The auth string names sign_type=RSA2 but carries no sign value, and its app_id and pid
        // are placeholders, unlike the signed auth info Alipay's SDK expects.
        return "apiname=com.alipay.account.auth&app_id=stand-in&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice"
                + "&method=alipay.open.auth.sdk.code.get&pid=stand-in&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2"
                + "&target_id=" + u.id + store.digits(6);
    }

    private Object aliBind(Params p) throws ApiError {
        User u = store.authId(p, "yxuserid");
        String code = p.need("auth_code");
        if (u.aliBound == 1) {
            throw new ApiError(10049, "已绑定支付宝");
        }
        // The auth_code is never exchanged with Alipay for an account; any code binds, and the
        // nickname comes from its last four characters.
        u.aliBound = 1;
        u.aliNick = "支付宝用户" + (code.length() > 4 ? code.substring(code.length() - 4) : code);
        return u.aliNick;
    }

    private Object aliUnbind(Params p) throws ApiError {
        User u = store.authId(p, "yxuserid");
        checkSigned(p, u, true, "yxuserid", "yx_useraccid", "yx_usertoken");
        if (u.aliBound != 1) {
            throw new ApiError(10047, "未绑定支付宝");
        }
        u.aliBound = 0;
        u.aliNick = "";
        return null;
    }

    private Object shopPay(Params p) throws ApiError {
        User u = store.authId(p, "yxuserid");
        checkSigned(p, u, true, "yxuserid", "transaction_no", "pay_type");
        String tradeno = p.need("transaction_no");
        boolean yun = "2".equals(p.need("pay_type"));
        Store.Order o = store.orders.get(tradeno);
        if (o == null || !"shop".equals(o.kind)) {
            throw new ApiError(10040, "订单不存在");
        }
        if (o.status != PENDING) {
            throw new ApiError(10046, "订单已支付");
        }
        checkBalance(u, yun, o.money);
        o.status = PAID;
        o.user = u;
        o.paytime = Store.now();
        store.bill(u, yun, 7, o.money.negate(), "商城消费", tradeno, yun ? "云钱包" : "余额");
        store.notice(u, "支付成功", "支付金额(元)", o.money, new String[]{"支付方式", "交易单号", "支付时间"},
                new String[]{yun ? "云钱包" : "余额", tradeno, o.paytime});
        return null;
    }
}
