// Stand-in for the app's backend: config, SMS codes, accounts, profile, friend search, teams, feedback and complaints.
package com.dalrato.yixin.backend;

import com.cyrenix.project_base.utils.AESUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AccountApi {
    static final String LATEST_VERSION = "1.0.0";

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(BackendStandIn server) {
        server.on("/apis/user/searchConfig", p -> config());
        server.on("/apis/user/getAppVersion", p -> checkUpdate(p, server.baseUrl));
        server.on("/apis/msg/getVerifyCode", this::getVerifyCode);
        server.on("/apis/msg/checkVerifyCode", this::checkVerifyCode);
        server.on("/apis/user/register", this::registerAccount);
        server.on("/apis/user/login", this::login);
        server.on("/apis/user/ValidateMsgToLogin", this::changeDevice);
        server.on("/apis/user/resetLoginPwd", this::resetLoginPwd);
        server.on("/apis/user/checkOldLoginPwd", this::checkOldPwd);
        server.on("/apis/user/modifyLoginPwd", this::modifyPwd);
        server.on("/apis/user/createYxNo", this::createYxNo);
        server.on("/apis/user/updateUserinfo", this::updateUserinfo);
        server.on("/apis/user/updatePhoneSearchStatus", p -> {
            User u = store.authId(p, "id");
            u.phoneSearch = p.needInt("search_status");
            return null;
        });
        server.on("/apis/user/updateYxNoSearchStatus", p -> {
            User u = store.authId(p, "id");
            u.yxNoSearch = p.needInt("isYxnoSearchFlag");
            return null;
        });
        server.on("/apis/friend/searchAccidToPhone", this::searchFriend);
        server.on("/apis/friend/searchAccidsToPhone", this::searchContacts);
        server.on("/apis/feedback/save", this::feedback);
        server.on("/apis/user/wxLogin", this::wxLogin);
        server.on("/apis/user/checkPhone", this::checkPhone);
        server.on("/apis/user/wxRegisterAndLogin", this::wxRegisterAndLogin);
        server.on("/apis/user/unbindWxopenid", p -> {
            User u = store.authId(p, "yxuserid");
            if (u.wxOpenid.isEmpty()) {
                throw new ApiError(10013, "未绑定微信");
            }
            u.wxOpenid = "";
            return null;
        });
        server.on("/apis/user/realnameInfo", this::realnameInfo);
        server.on("/apis/xsWallet/createAccount", this::realnameAuth);
        server.on("/apis/user/unsubscribe", this::unsubscribe);
        server.on("/apis/user/confirmUnsubscribe", this::confirmUnsubscribe);
        server.on("/apis/team/create", this::createTeam);
        server.on("/apis/team/changeOwner", this::changeOwner);
        server.on("/apis/team/remove", this::removeTeam);
        server.on("/complain/userComplaint", p -> complain(p, "my_accid"));
        server.on("/complain/groupComplaint", p -> complain(p, "accid"));
    }

    private Object config() throws JSONException {
        JSONObject pay = new JSONObject()
                .put("withdraw_min", 10).put("withdraw_max", 5000).put("withdraw_day_max", 10000)
                .put("ali_count_max", 3).put("card_count_max", 3).put("ali_day_max", 10000).put("card_day_max", 10000)
                .put("ali_day_withdraw_max", 10000).put("card_day_withdraw_max", 10000).put("card_day_withdraw_maxcount", 3)
                .put("ali_rate", 0.006).put("card_rate", 0.006).put("ali_tax", 0).put("card_tax", 0)
                .put("ali_base_tax", 1).put("card_base_tax", 1)
                .put("ali_recharge_max", 5000).put("card_recharge_max", 5000);
        JSONObject red = new JSONObject()
                .put("redpackage_fee_min", 0.01).put("ordinaryred_fee_max", 200).put("exclusivered_fee_max", 200)
                .put("sharered_fee_max", 999).put("sharered_num_max", 50);
        JSONObject sw = new JSONObject().put("id", 1).put("createtime", Store.now()).put("updatetime", Store.now());
        for (String name : new String[]{"alipayswitch", "wxpayswitch", "bankpayswitch", "aliwithdrawswitch",
                "wxwithdrawswitch", "bankwithdrawswitch", "withautoswitch", "checktokenswitch", "findswitch",
                "share_red_switch", "ordinary_red_switch", "exclusive_red_switch", "register_msg_switch",
                "yun_share_red_switch", "yun_ordinary_red_switch"}) {
            sw.put(name, 1);
        }
        return new JSONObject().put("payconfig", pay).put("redconfig", red).put("yxswitch", sw);
    }

    private Object checkUpdate(Params p, String baseUrl) throws ApiError, JSONException {
        store.auth(p);
        String version = p.opt("version_num");
        boolean older = version.matches(".*\\d.*") && compareVersion(version, LATEST_VERSION) < 0;
        return new JSONObject()
                .put("flag", older ? 1 : 0)
                .put("isFocus", 0)
                .put("description", older ? "新版本" + LATEST_VERSION + ":修复已知问题,提升稳定性" : "已是最新版本")
                .put("url", older ? baseUrl + "/download/yixin.apk" : "");
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? parseIntOr(x[i]) : 0;
            int v = i < y.length ? parseIntOr(y[i]) : 0;
            if (u != v) {
                return u < v ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseIntOr(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void checkPhoneFormat(String phone) throws ApiError {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(10001, "请输入正确的手机号");
        }
    }

    private Object getVerifyCode(Params p) throws ApiError {
        String phone = p.need("phone");
        int type = p.needInt("busitype");
        checkPhoneFormat(phone);
        User u = store.byPhone(phone);
        if (type == 0 && u != null) {
            throw new ApiError(10005, "该手机号已注册");
        }
        if ((type == 3 || type == 4 || type == 5) && u == null) {
            throw new ApiError(10006, "该手机号未注册");
        }
        store.sendSms(phone, type);
        return null;
    }

    private Object checkVerifyCode(Params p) throws ApiError, JSONException {
        String phone = p.need("phone");
        int type = p.needInt("busitype");
        store.checkSms(phone, type, p.need("message"));
        return new JSONObject().put("msgid", store.newMsgid(phone, type));
    }

    private Object registerAccount(Params p) throws ApiError {
        String phone = p.need("phone");
        String name = p.need("name");
        checkPhoneFormat(phone);
        if (store.byPhone(phone) != null) {
            throw new ApiError(10005, "该手机号已注册");
        }
        String openid = p.opt("wx_openid");
        if (!openid.isEmpty() && store.byOpenid(openid) != null) {
            throw new ApiError(10011, "该微信已绑定其他账号");
        }
        store.checkSms(phone, 0, p.need("message"));
        User u = store.newUser(phone, name, p.need("pwd"));
        u.device = p.opt("deviceToken");
        u.wxOpenid = openid;
        store.im.createAccount(u.accid, u.token, name, "");
        store.im.updateUser(u.accid, null, null, null, extension(u, null));
        return null;
    }

    /** The user's IM extension JSON with yxh set and the search switches kept. */
    private String extension(User u, String current) {
        JSONObject ex;
        try {
            ex = current == null || current.isEmpty() ? new JSONObject() : new JSONObject(current);
        } catch (JSONException e) {
            ex = new JSONObject();
        }
        try {
            ex.put("yxh", u.yxNo);
        } catch (JSONException ignored) {
        }
        return ex.toString();
    }

    private Object login(Params p) throws ApiError, JSONException {
        String account = p.need("login_account");
        User u = store.byPhone(account);
        if (u == null) {
            u = store.byAccid(account);
        }
        if (u == null) {
            u = store.byYxNo(account);
        }
        if (u == null) {
            throw new ApiError(10006, "账号不存在");
        }
        if (!u.pwd.equalsIgnoreCase(p.need("pwd"))) {
            throw new ApiError(10007, "账号或密码错误");
        }
        return signIn(u, p.opt("deviceToken"));
    }

    private Object signIn(User u, String device) throws ApiError, JSONException {
        if (!u.device.isEmpty() && !u.device.equals(device)) {
            throw new ApiError(304, "您的账号在新设备登入,请验证手机号");
        }
        u.device = device;
        return u.info(store);
    }

    private Object changeDevice(Params p) throws ApiError, JSONException {
        String phone = p.need("phone");
        User u = store.byPhone(phone);
        if (u == null) {
            throw new ApiError(10006, "该手机号未注册");
        }
        store.checkSms(phone, 5, p.need("message"));
        u.device = p.opt("deviceToken");
        return u.info(store);
    }

    private Object resetLoginPwd(Params p) throws ApiError {
        String phone = p.need("phone");
        User u = store.byPhone(phone);
        if (u == null) {
            throw new ApiError(10006, "该手机号未注册");
        }
        store.useMsgid(p.need("msgid"), phone, 4);
        u.pwd = p.need("pwd");
        return null;
    }

    private User self(Params p) throws ApiError {
        User u = store.auth(p);
        if (!u.accid.equalsIgnoreCase(p.opt("accid"))) {
            throw new ApiError(403, "用户信息不符");
        }
        return u;
    }

    private Object checkOldPwd(Params p) throws ApiError {
        User u = self(p);
        if (!u.pwd.equalsIgnoreCase(p.need("login_pwd"))) {
            throw new ApiError(10008, "原密码错误");
        }
        return null;
    }

    private Object modifyPwd(Params p) throws ApiError {
        User u = self(p);
        if (!u.pwd.equalsIgnoreCase(p.need("old_login_pwd"))) {
            throw new ApiError(10008, "原密码错误");
        }
        u.pwd = p.need("new_login_pwd");
        return null;
    }

    private Object createYxNo(Params p) throws ApiError {
        User u = self(p);
        if (!String.valueOf(u.id).equals(p.opt("id"))) {
            throw new ApiError(403, "用户信息不符");
        }
        String yxNo = p.need("yx_no");
        if (u.yxNoStatus == 1) {
            throw new ApiError(10009, "亿信号只能修改一次");
        }
        if (yxNo.length() < 6 || yxNo.length() > 20 || !yxNo.matches("[A-Za-z0-9_]+")) {
            throw new ApiError(10010, "亿信号为6-20位字母、数字或下划线");
        }
        User other = store.byYxNo(yxNo);
        if (other != null && other != u) {
            throw new ApiError(10010, "该亿信号已被占用");
        }
        u.yxNo = yxNo;
        u.yxNoStatus = 1;
        store.im.updateUser(u.accid, null, null, null, extension(u, store.im.extension(u.accid)));
        return null;
    }

    private Object updateUserinfo(Params p) throws ApiError {
        User u = self(p);
        String name = p.fields.get("name");
        String icon = p.fields.get("icon");
        String gender = p.fields.get("gender");
        String ex = p.fields.get("ex");
        if (name != null) {
            if (name.trim().isEmpty()) {
                throw new ApiError(10014, "昵称不能为空");
            }
            u.name = name;
        }
        if (icon != null) {
            icon = BackendStandIn.decode(icon);
            u.icon = icon;
        }
        Integer g = null;
        if (gender != null) {
            g = gender.equals("1") ? 1 : gender.equals("2") ? 2 : 0;
        }
        if (ex != null) {
            try {
                JSONObject given = new JSONObject(ex);
                given.put("yxh", u.yxNo);
                ex = given.toString();
            } catch (JSONException e) {
                throw new ApiError(400, "参数错误ex");
            }
        }
        store.im.updateUser(u.accid, name, icon, g, ex);
        return null;
    }

    private Object searchFriend(Params p) throws ApiError, JSONException {
        store.auth(p);
        String id = p.need("login_id");
        User found = store.byPhone(id);
        if (found != null && found.phoneSearch != 0) {
            found = null;
        }
        if (found == null) {
            found = store.byYxNo(id);
            if (found != null && found.yxNoSearch != 0) {
                found = null;
            }
        }
        return new JSONObject().put("accid", found == null ? "" : found.accid);
    }

    private Object searchContacts(Params p) throws ApiError {
        User me = store.authId(p, "id");
        String phones = p.need("phones").replace("[", "").replace("]", "");
        JSONArray accids = new JSONArray();
        for (String phone : phones.split(",")) {
            User u = store.byPhone(phone.trim().replace(" ", "").replace("-", ""));
            if (u != null && u != me && u.phoneSearch == 0) {
                accids.put(u.accid);
            }
        }
        return accids;
    }

    private Object feedback(Params p) throws ApiError {
        store.authId(p, "yxuserid");
        String content = p.need("content");
        if (content.length() > 150) {
            throw new ApiError(10015, "内容不能超过150字");
        }
        store.feedbacks.add(new HashMap<>(p.fields));
        return null;
    }

    private Object wxLogin(Params p) throws ApiError, JSONException {
        User u = store.byOpenid(p.need("wx_openid"));
        if (u == null) {
            throw new ApiError(10012, "微信未绑定手机号");
        }
        return u.info(store);
    }

    private Object checkPhone(Params p) throws ApiError {
        String openid = p.need("wx_openid");
        String phone = p.need("phone");
        checkPhoneFormat(phone);
        // 200: the phone is free, the app registers it with this WeChat; a registered phone is bound by SMS
        User u = store.byPhone(phone);
        if (u != null && !u.wxOpenid.isEmpty() && !u.wxOpenid.equals(openid)) {
            throw new ApiError(10011, "该手机号已绑定其他微信");
        }
        if (u != null) {
            throw new ApiError(10005, "该手机号已注册");
        }
        return null;
    }

    private Object wxRegisterAndLogin(Params p) throws ApiError, JSONException {
        String openid = p.need("wx_openid");
        String phone = p.need("phone");
        checkPhoneFormat(phone);
        User bound = store.byOpenid(openid);
        User u = store.byPhone(phone);
        if (bound != null && bound != u) {
            throw new ApiError(10011, "该微信已绑定其他账号");
        }
        if (u != null && !u.wxOpenid.isEmpty() && !u.wxOpenid.equals(openid)) {
            throw new ApiError(10011, "该手机号已绑定其他微信");
        }
        store.checkSms(phone, 7, p.need("msg"));
        if (u == null) {
            u = store.newUser(phone, "亿信用户" + store.digits(4), AESUtils.md5(store.hex(8)));
            store.im.createAccount(u.accid, u.token, u.name, "");
            store.im.updateUser(u.accid, null, null, null, extension(u, null));
        }
        u.wxOpenid = openid;
        return u.info(store);
    }

    private Object realnameInfo(Params p) throws ApiError, JSONException {
        User u = store.authId(p, "yxuserid");
        if (u.realname == null) {
            throw new ApiError(40000, "未实名认证");
        }
        return new JSONObject().put("yxuserid", u.id).put("realname", u.realname).put("idtype", "1")
                .put("idcard", u.idcard).put("status", 1);
    }

    static boolean isIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private Object realnameAuth(Params p) throws ApiError {
        User u = store.authId(p, "yxuserid");
        if (u.realname != null) {
            throw new ApiError(10016, "已实名认证");
        }
        String realname = p.need("realname");
        String idcard = p.need("idcard");
        if (!realname.matches("[\\u4e00-\\u9fa5·]{2,20}")) {
            throw new ApiError(10017, "请填写真实姓名");
        }
        if (!isIdCard(idcard)) {
            throw new ApiError(10018, "请填写有效的身份证哦");
        }
        checkPhoneFormat(p.need("phone"));
        u.realname = realname;
        u.idcard = idcard.toUpperCase();
        return null;
    }

    private Object unsubscribe(Params p) throws ApiError, JSONException {
        User u = store.authId(p, "yxuserid");
        if (u.realname != null && !(u.realname.equals(p.opt("realname")) && u.idcard.equalsIgnoreCase(p.opt("idcard")))) {
            throw new ApiError(10020, "身份信息不符");
        }
        if (u.balance.signum() > 0 || u.yunBalance.signum() > 0) {
            throw new ApiError(10021, "钱包余额不为零,无法注销");
        }
        store.sendSms(u.phone, 8);
        return new JSONObject().put("yxuserid", String.valueOf(u.id)).put("phone", u.phone)
                .put("realname", u.realname == null ? "" : u.realname).put("idcard", u.idcard == null ? "" : u.idcard);
    }

    private Object confirmUnsubscribe(Params p) throws ApiError {
        User u = store.authId(p, "yxuserid");
        store.checkSms(u.phone, 8, p.need("message"));
        u.cancelled = true;
        u.token = store.hex(16);
        return null;
    }

    private Object createTeam(Params p) throws ApiError, JSONException {
        User u = store.auth(p);
        if (!u.accid.equalsIgnoreCase(p.opt("owner"))) {
            throw new ApiError(403, "用户信息不符");
        }
        String name = p.need("tname");
        JSONArray array;
        try {
            array = new JSONArray(p.need("members"));
        } catch (JSONException e) {
            throw new ApiError(400, "参数错误members");
        }
        List<String> members = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            String m = array.getString(i);
            if (!m.equalsIgnoreCase(u.accid) && !members.contains(m)) {
                if (!store.im.hasAccount(m)) {
                    throw new ApiError(10022, "用户不存在:" + m);
                }
                members.add(m);
            }
        }
        if (members.isEmpty()) {
            throw new ApiError(10023, "请选择群成员");
        }
        String tid = store.im.createTeam(u.accid, name, BackendStandIn.decode(p.opt("icon")), members);
        if (tid == null) {
            throw new ApiError(10022, "创建群聊失败");
        }
        return new JSONObject().put("tid", tid);
    }

    private Object changeOwner(Params p) throws ApiError {
        User u = store.auth(p);
        String tid = p.need("tid");
        if (!u.accid.equalsIgnoreCase(p.opt("owner")) || !u.accid.equalsIgnoreCase(store.im.teamOwner(tid))) {
            throw new ApiError(10024, "只有群主可以转让群");
        }
        String newOwner = p.need("newowner");
        if (!store.im.isTeamMember(tid, newOwner)) {
            throw new ApiError(10025, "新群主不是群成员");
        }
        store.im.transferTeam(tid, newOwner);
        return null;
    }

    private Object removeTeam(Params p) throws ApiError {
        User u = store.auth(p);
        String tid = p.need("tid");
        if (!u.accid.equalsIgnoreCase(p.opt("owner")) || !u.accid.equalsIgnoreCase(store.im.teamOwner(tid))) {
            throw new ApiError(10024, "只有群主可以解散群");
        }
        store.im.dismissTeam(tid);
        return null;
    }

    private Object complain(Params p, String accidField) throws ApiError {
        String userid = p.need("yxuserid");
        String type = p.need("type");
        String content = p.opt("content");
        if (!AESUtils.md5("yxuserid=" + userid + "&type=" + type + "&content=" + content + "&key=" + BackendStandIn.REPORT_SIGN_KEY)
                .equalsIgnoreCase(p.opt("sign"))) {
            throw new ApiError(10026, "签名错误");
        }
        User u = store.byAccid(p.opt(accidField));
        if (u == null || !String.valueOf(u.id).equals(userid)) {
            throw new ApiError(403, "用户信息不符");
        }
        if (p.files.isEmpty() || p.files.size() > 3) {
            throw new ApiError(10027, "请上传1-3张图片");
        }
        store.complaints.add(p);
        return null;
    }
}
