/*
 * Wraps backend calls as methods that each build a form, encrypt it and post it with OkHttpUtils,
 * handing the response to the caller's callback. Many methods read the signed-in user from
 * AppClient.getYxuser(), join name=value pairs with '&', log the plain string through YLog, and
 * encrypt it with AESUtils.encryptTradeInfo under OKHTTP_KEY. The result is posted to one endpoint
 * field with a version header. Money and pay-password calls add MD5 signatures built from a sorted
 * copy of the pairs ending in the user's salt. The two complaint calls send plain multipart forms
 * with images. Endpoint fields copy the static base url when an instance is built, and setUrl
 * rebuilds them.
 */
package com.cyrenix.project_base.http;

import android.text.TextUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.http.bean.PhoneContact;
import com.cyrenix.project_base.http.bean.VerifyCodeType;
import com.cyrenix.project_base.http.bean.YxUserInfo.YxuserBean;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.AliPayRequest;
import com.cyrenix.project_base.http.request.BankRequest;
import com.cyrenix.project_base.http.request.NewBornPayBindCardRequest;
import com.cyrenix.project_base.http.request.NewBornPayOrderRequest;
import com.cyrenix.project_base.http.request.NewBornPayOrderVerifyRequest;
import com.cyrenix.project_base.http.request.NewBornPayUnbindRequest;
import com.cyrenix.project_base.http.request.RealAuthRequest;
import com.cyrenix.project_base.http.request.RealNameAuthRequest;
import com.cyrenix.project_base.http.request.WXRequest;
import com.cyrenix.project_base.utils.AESUtils;
import com.cyrenix.project_base.utils.APKVersionCodeUtils;
import com.cyrenix.project_base.utils.CrashHandler;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.SystemUtil;
import com.cyrenix.project_base.utils.YLog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Callers normally go through getInstance(), but the implicit constructor is public. Any
 * separately built instance gets endpoint strings taken from url at the moment it is constructed.
 */
public class HttpClient {

    // key used to encrypt the form parameters of every request
    private static final String OKHTTP_KEY = "YOUR_AES_KEY";
    // key appended to the sign of complaint requests
    private static final String REPORT_SIGN_KEY = "YOUR_SIGN_KEY";

    /**
     * Base address shared by all instances, read once from the system property yixin.api.url when
     * the class loads, with a built-in default otherwise. Endpoint fields copy it during
     * construction. Assigning this field directly therefore leaves an existing instance's
     * endpoints pointing at the old base, while setUrl updates both.
     */
    public static String url = System.getProperty("yixin.api.url", "https://api.messenger.example/app");

    /**
     * Returns the static base. It can differ from the base this instance's endpoint fields were
     * built from if url was assigned without going through setUrl.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Changes the base and rebuilds this object's endpoints. The assignment goes to the static
     * field; a throwaway instance is then built so its initializers concatenate the new base; each
     * non-static field is copied from it into this object. For example, after setUrl(B), login_url
     * on this object becomes B + "/apis/user/login". Any other HttpClient object keeps its old
     * endpoints.
     */
    public void setUrl(String url) {
        this.url = url;
        // Built after the assignment above, so every endpoint initializer in it reads the new
        // base. Building it before the assignment would copy the old addresses straight back.
        HttpClient fresh = new HttpClient();
        for (Field f : HttpClient.class.getDeclaredFields()) {
            // Static fields are skipped, so the keys, url and the shared instance stay untouched.
            // Only the per-object endpoint strings are copied across.
            if (!Modifier.isStatic(f.getModifiers())) {
                try {
                    // Getting and setting private fields needs no setAccessible here because the
                    // reflective caller is HttpClient itself. An IllegalAccessException is
                    // rethrown as an unchecked IllegalStateException.
                    f.set(this, f.get(fresh));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * The shared client, built lazily by getInstance and null until the first call.
     */
    private static HttpClient instance;

    /**
     * Builds the shared client on first use and returns it thereafter. The null check is repeated
     * inside the lock so that two threads passing the outer check at once still construct only one
     * object. Its endpoints come from url as it stands at that first call.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }


    /**
     * Endpoint addresses, each the base url followed by a fixed path, evaluated in declaration
     * order whenever an instance is constructed. They are instance fields so setUrl can refresh
     * them by copying from a fresh object. Any new endpoint declared the same way is refreshed
     * automatically too.
     */
    private String register_url = url + "/apis/user/register";
    private String login_url = url + "/apis/user/login";
    private String verify_code_url = url + "/apis/msg/getVerifyCode";
    private String search_friend_url = url + "/apis/friend/searchAccidToPhone";
    private String change_yx_num_url = url + "/apis/user/createYxNo";
    private String change_user_info_url = url + "/apis/user/updateUserinfo";
    private String create_group_url = url + "/apis/team/create";
    private String transfer_group_url = url + "/apis/team/changeOwner";
    private String transfer_remove_url = url + "/apis/team/remove";
    private String allow_phone_url = url + "/apis/user/updatePhoneSearchStatus";
    private String allow_yixin_url = url + "/apis/user/updateYxNoSearchStatus";
    private String reset_pwd_url = url + "/apis/user/resetLoginPwd";
    private String check_verify_url = url + "/apis/msg/checkVerifyCode";
    private String feedback_url = url + "/apis/feedback/save";
    private String check_pwd_url = url + "/apis/user/checkOldLoginPwd";
    private String change_pwd_url = url + "/apis/user/modifyLoginPwd";
    private String pay_pwd_url = url + "/apis/user/createPayPwd";
    private String balance_url = url + "/apis/pay/showBalance";
    private String balance_yun_url = url + "/apis/xsWallet/showBalance";
    private String send_share_red_url = url + "/apis/red/sendShareRed";
    private String send_share_yun_red_url = url + "/apis/xsWallet/sendShareRed";
    private String get_share_red_url = url + "/apis/red/recShareRed";
    private String get_share_yun_red_url = url + "/apis/xsWallet/recShareRed";
    private String share_red_status_url = url + "/apis/red/getShareRedstatus";
    private String share_yun_red_status_url = url + "/apis/xsWallet/getShareRedstatus";
    private String share_red_detail = url + "/apis/red/getShareRedInfo";
    private String share_yun_red_detail = url + "/apis/xsWallet/getShareRedInfo";
    private String red_switch_url = url + "/apis/user/searchYxswitch";
    private String send_p2p_redpacket_url = url + "/apis/red/sendOrdinaryRed";
    private String send_yun_p2p_redpacket_url = url + "/apis/xsWallet/sendOrdinaryRed";
    private String get_p2p_redpacket_url = url + "/apis/red/recOrdinaryRed";
    private String get_p2p_yun_redpacket_url = url + "/apis/xsWallet/recOrdinaryRed";
    private String p2p_redpacket_status_url = url + "/apis/red/getOrdinaryRedstatus";
    private String p2p_yun_redpacket_status_url = url + "/apis/xsWallet/getOrdinaryRedstatus";
    private String send_personal_red_url = url + "/apis/red/sendExclusiveRed";
    private String send_personal_yun_red_url = url + "/apis/xsWallet/sendExclusiveRed";
    private String personal_red_status_url = url + "/apis/red/getExclusiveRedStatus";
    private String personal_yun_red_status_url = url + "/apis/xsWallet/getExclusiveRedStatus";
    private String get_personal_red_url = url + "/apis/red/getExclusiveRed";
    private String get_personal_yun_red_url = url + "/apis/xsWallet/getExclusiveRed";
    private String alipay_info_url = url + "/apis/pay/alipayprecharge";
    private String alipay_status_url = url + "/apis/pay/checkPrechargeStatus";
    private String pay_config_url = url + "/apis/pay/queryPayConfig";
    /**
     * The two complaint endpoints live under /complain instead of /apis. They receive the
     * multipart, unencrypted forms from reportPerson and reportGroup.
     */
    private String report_person_url = url + "/complain/userComplaint";
    private String report_goup_url = url + "/complain/groupComplaint";
    private String verify_pay_pwd_url = url + "/apis/user/VerifyPayPwd";
    private String change_pay_pwd_url = url + "/apis/user/modifyPayPwd";
    private String forget_pay_pwd_url = url + "/apis/user/forgetPayPwd";
    private String my_bill_url = url + "/apis/pay/showWallet";
    private String my_yun_bill_url = url + "/apis/xsWallet/showWallet";
    private String wx_login_url = url + "/apis/user/wxLogin";
    private String check_phone_url = url + "/apis/user/checkPhone";
    private String wx_rigist_login_url = url + "/apis/user/wxRegisterAndLogin";
    private String change_device_url = url + "/apis/user/ValidateMsgToLogin";
    private String phone_contacts_url = url + "/apis/friend/searchAccidsToPhone";
    private String app_config_url = url + "/apis/user/searchConfig";
    private String check_update_url = url + "/apis/user/getAppVersion";
    private String shop_pay_url = url + "/apis/consume/pay";
    private String ali_auth_url = url + "/apis/withdraw/getaliAuthorizeSign";
    private String ali_bind_url = url + "/apis/withdraw/alibinding";
    private String apply_out_url = url + "/apis/withdraw/applyWithdraw";
    /**
     * The camel-case fields from here on serve the request-object methods near the end. Several
     * share a name with the method that posts to them, such as unBindWx and confirmBindCard.
     */
    private String getRealInfo = url + "/apis/user/realnameInfo";
    private String realInfoAuth = url + "/apis/xsWallet/createAccount";
    private String unBindWx = url + "/apis/user/unbindWxopenid";
    private String unBindAliPay = url + "/apis/withdraw/unbundling";
    private String getMyBankCard = url + "/apis/xsWallet/getMyBankCard";
    private String preConfirmBindCard = url + "/apis/xsWallet/createBankCard";
    private String confirmBindCard = url + "/apis/xsWallet/confirmBankCard";
    private String createRecharge = url + "/apis/xsWallet/createRecharge";
    private String confirmRecharge = url + "/apis/xsWallet/confirmRecharge";
    private String unBindBank = url + "/apis/xsWallet/unbindBankCard";
    private String bankWithDraw = url + "/apis/xsWallet/applyWithdraw";
    private String unsubscribe = url + "/apis/user/unsubscribe";
    private String confirmUnsubscribe = url + "/apis/user/confirmUnsubscribe";


    /**
     * Requests a verification code for phone. The business type goes out as type.getValue(), so
     * one method covers each kind listed in VerifyCodeType. It reads no session state, so it can
     * be called without a signed-in user.
     */
    public void getVerifyCode(String phone, VerifyCodeType type, Callback cb){
        StringBuilder sb = new StringBuilder();
        sb.append("phone=").append(phone).append("&")
        .append("busitype=").append(type.getValue());
        YLog.e("okhttp", sb.toString());
        // The plain string is encrypted with OKHTTP_KEY and the result becomes the POST
        // parameters, with the app version name as a header. The string-building methods below end
        // with this same chain, changing only the endpoint field and sometimes adding a request
        // id.
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(verify_code_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Sends the same phone and busitype fields as getVerifyCode, plus the code the user typed
     * under message, to the check endpoint.
     */
    public void checkVerifyCode(String phone, String message, VerifyCodeType type, Callback cb){
        StringBuilder sb = new StringBuilder();
        sb.append("phone=").append(phone).append("&")
        .append("message=").append(message).append("&")
        .append("busitype=").append(type.getValue());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).addHeader("version", APKVersionCodeUtils.getVerName()).url(check_verify_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Registers an account. The password is passed through AESUtils.md5 before it enters the form,
     * so the plain text never reaches the encrypted string. message is an int field appended as
     * its decimal digits. deviceToken is the value of SystemUtil.getIMEI() at call time.
     */
    public void registAccount(String name, String phone, String pwd, int message, String openid, Callback cb){
        StringBuilder sb = new StringBuilder();
        sb.append("name=").append(name).append("&")
                .append("message=").append(message).append("&")
                .append("phone=").append(phone).append("&")
                .append("pwd=").append(AESUtils.md5(pwd));
        // wx_openid is added only for a non-empty openid, carrying its own leading '&'. Both null
        // and "" skip it, so a plain registration sends name, message, phone and pwd before
        // deviceToken.
        if(!TextUtils.isEmpty(openid)){
            sb.append("&").append("wx_openid=").append(openid);
        }
        // The separator is appended here, not after pwd, so the string stays well formed whether
        // or not the optional wx_openid pair was inserted.
        sb.append("&")
                .append("deviceToken=").append(SystemUtil.getIMEI());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(register_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Logs in with an account name and the MD5 of pwd. first becomes firstLogin=1 for true and 0
     * for false, and the device token from SystemUtil.getIMEI() is sent as well.
     */
    public void login(String name, String pwd,boolean first, Callback cb){
        StringBuilder sb = new StringBuilder();
        sb.append("login_account=").append(name).append("&")
        .append("pwd=").append(AESUtils.md5(pwd)).append("&")
        .append("firstLogin=").append(first?1:0).append("&")
        .append("deviceToken=").append(SystemUtil.getIMEI());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(login_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Searches for loginId through search_friend_url. Unlike the methods below, it takes the
     * session pair from SPUtils under the keys "account" and "token", defaulting each to an empty
     * string, instead of from AppClient.
     */
    public void addFriend(String loginId, Callback cb){
        StringBuilder sb = new StringBuilder();
        sb.append("login_id=").append(loginId).append("&")
                .append("yx_useraccid=").append(SPUtils.getParam("account","")).append("&")
                .append("yx_usertoken=").append(SPUtils.getParam("token","") );
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(search_friend_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Sets yxnum as the user's number. Like the other methods that call AppClient.getYxuser(), it
     * uses the returned bean without a null check, so a signed-in user is required. The user's
     * accid appears twice: as accid and as yx_useraccid.
     */
    public void changeYxNum(String yxnum, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("accid=").append(bean.getAccid()).append("&")
                .append("yx_no=").append(yxnum).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(change_yx_num_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Updates one profile field whose form name is the caller's key. For example,
     * changeBaseInfo("sign", "hi") sends sign=hi between accid and the session pair. The key is
     * placed into the form as given, with no list of allowed names here.
     */
    public void changeBaseInfo(String key, String value, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("accid=").append(bean.getAccid()).append("&")
                .append(key+"=").append(value).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(change_user_info_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts to the same endpoint as changeBaseInfo, but sets both name and icon in one request.
     */
    public void changeNameIcon(String nick, String icon, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("accid=").append(bean.getAccid()).append("&")
                .append("name=").append(nick).append("&")
                .append("icon=").append(icon).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(change_user_info_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Creates a team owned by the current user. users is converted to a JSON array string, so two
     * accids a1 and a2 give members=["a1","a2"], and an empty list gives members=[]. msg is
     * account followed by a fixed suffix.
     */
    public void createGroup(String name, String icon, List<String> users, String account, Callback cb){
        JSONArray array = new JSONArray();
        for(String user : users){
            array.put(user);
        }
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("tname=").append(name).append("&")
                .append("owner=").append(bean.getAccid()).append("&")
                .append("members=").append(array.toString()).append("&")
                .append("msg=").append(account+"来吧!").append("&");
        // icon is optional. Every pair before this point ends with '&', so the session pair that
        // follows joins correctly whether or not icon was added.
        if(!TextUtils.isEmpty(icon)){
            sb.append("icon=").append(icon).append("&");
        }
        sb.append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(create_group_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Moves team tid from owner to newOwner. The leave field is fixed at 2 for every call, and the
     * session pair comes from the current user regardless of owner.
     */
    public void transferTeam(String tid, String owner, String newOwner, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("tid=").append(tid).append("&")
                .append("owner=").append(owner).append("&")
                .append("newowner=").append(newOwner).append("&")
                .append("leave=").append(2).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(transfer_group_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts tid and owner to the team remove endpoint, along with the current user's session pair.
     */
    public void removeTeam(String tid, String owner, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("tid=").append(tid).append("&")
                .append("owner=").append(owner).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(transfer_remove_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * The flag is inverted on the way out: a checked switch sends search_status=0 and an unchecked
     * one sends 1. Callers therefore pass the switch state, not the value that goes over the wire.
     */
    public void allowPhone(boolean isChecked, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("accid=").append(bean.getAccid()).append("&")
                .append("search_status=").append(isChecked?0:1).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(allow_phone_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Uses the same inverted mapping as allowPhone, with true sending 0 and false sending 1, but
     * under isYxnoSearchFlag and to the number-search endpoint.
     */
    public void allowYx(boolean isChecked, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("accid=").append(bean.getAccid()).append("&")
                .append("isYxnoSearchFlag=").append(isChecked?0:1).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(allow_yixin_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Resets the login password for phone. It sends msgid and the MD5 of pwd, and no session pair
     * is included in the form.
     */
    public void resetPwd(String phone, String msgid, String pwd, Callback cb){
        AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("phone=").append(phone).append("&")
                .append("msgid=").append(msgid).append("&")
                .append("pwd=").append(AESUtils.md5(pwd));
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(reset_pwd_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Sends feedback text together with the app version, device model and OS version, each read at
     * call time from APKVersionCodeUtils and SystemUtil.
     */
    public void feedback(String content, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("yxuserid=").append(bean.getId()).append("&")
                .append("accid=").append(bean.getAccid()).append("&")
                .append("content=").append(content).append("&")
                .append("app_version=").append(APKVersionCodeUtils.getVerName()).append("&")
                .append("phone_model=").append(SystemUtil.getSystemModel()).append("&")
                .append("phone_system=").append(SystemUtil.getSystemVersion()).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(feedback_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Sends the MD5 of the typed password as login_pwd. This is the same AESUtils.md5 transform
     * used for pwd in login and registAccount.
     */
    public void checkPwd(String content, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("accid=").append(bean.getAccid()).append("&")
                .append("login_pwd=").append(AESUtils.md5(content)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(check_pwd_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Both passwords are hashed with AESUtils.md5 before sending, in the same way as at login, and
     * are sent as separate fields.
     */
    public void changePwd(String oldpwd, String newpwd, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("accid=").append(bean.getAccid()).append("&")
                .append("old_login_pwd=").append(AESUtils.md5(oldpwd)).append("&")
                .append("new_login_pwd=").append(AESUtils.md5(newpwd)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(change_pwd_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Reads the balance for the user's id. getYunBalance sends the identical form to the xsWallet
     * path.
     */
    public void getBalance(Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(balance_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Same three fields as getBalance, posted to balance_yun_url.
     */
    public void getYunBalance(Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(balance_yun_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Sets the pay password, hashed as md5(password + salt) with the user's salt rather than the
     * plain md5 used for login passwords. It also signs the request. The pairs accid, id and
     * paypwd are sorted, key=salt is appended, and the MD5 of the joined text is sent as sign.
     * With accid A, id 7, hash H and salt S, the signed text is accid=A&id=7&paypwd=H&key=S.
     */
    public void setPaypwd(String content, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        StringBuilder signsb = new StringBuilder();
        ArrayList<String> signList = new ArrayList<>();
        signList.add("accid="+bean.getAccid()+"&");
        signList.add("id="+bean.getId()+"&");
        // This hash and the paypwd value in the body below are computed from the same inputs. The
        // signature only matches if the two texts agree character for character.
        signList.add("paypwd="+AESUtils.md5(content + bean.getSalt())+"&");
        // The sort is plain String order over whole entries, so field names decide the order.
        // Appending key after the sort keeps it last wherever it would otherwise sort.
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb.append(s);
        }
        YLog.e("okhttp", signsb.toString());
        sb.append("accid=").append(bean.getAccid()).append("&")
                .append("id=").append(bean.getId()).append("&")
                .append("paypwd=").append(AESUtils.md5(content + bean.getSalt())).append("&")
                .append("sign=").append(AESUtils.md5(signsb.toString())).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(pay_pwd_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Sends a group red packet of money split into num parts in team tid, with two signatures.
     * sign covers id, money, note, num, tid and variate in that sorted order, followed by
     * key=salt. sign2 adds paypwd=md5(paypwd + salt), giving id, money, note, num, paypwd, tid,
     * variate, key. money is rendered by Double.toString both in the lists and in the body, so 5
     * appears as 5.0 in each.
     */
    public void sendShareRed(double money, int num, String note, String tid, String paypwd, Callback cb){
        // Per-request value made of the current milliseconds followed by six random digits.
        // Math.random()*9+1 lies in [1,10), so times 100000 it truncates to 100000..999999. A draw
        // of 0.5 gives 5.5*100000 = 550000, so 12345 ms yields "12345550000". Including it in both
        // signatures makes each send sign a distinct text.
        String variate = (System.currentTimeMillis() + String.valueOf((int) ((Math.random()*9+1) * 100000)));
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        StringBuilder signsb = new StringBuilder();
        StringBuilder signsb2 = new StringBuilder();
        ArrayList<String> signList = new ArrayList<>();
        signList.add("id="+bean.getId()+"&");
        signList.add("money="+money+"&");
        signList.add("num="+num+"&");
        signList.add("tid="+tid+"&");
        signList.add("note="+note+"&");
        signList.add("variate="+variate+"&");
        // The six entries are sorted before key is appended, so sign is computed over id, money,
        // note, num, tid, variate and then key.
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb.append(s);
        }
        YLog.e("okhttp sign", signsb.toString());
        // Removes the trailing key entry so the second sort cannot move it. Removing by last index
        // works only because key was the last entry added.
        signList.remove(signList.size()-1);
        signList.add("paypwd="+AESUtils.md5(paypwd + bean.getSalt())+"&");
        // paypwd sorts between num and tid, which is why the list is sorted again before key is
        // put back at the end.
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb2.append(s);
        }
        YLog.e("okhttp sign2", signsb2.toString());
        // The body lists the pairs in its own order. Both signatures are computed over the sorted
        // copies, so rearranging these appends does not change sign or sign2.
        sb.append("id=").append(bean.getId()).append("&")
                .append("money=").append(money).append("&")
                .append("num=").append(num).append("&")
                .append("tid=").append(tid).append("&")
                .append("note=").append(note).append("&")
                .append("variate=").append(variate).append("&")
                .append("sign=").append(AESUtils.md5(signsb.toString())).append("&")
                .append("sign2=").append(AESUtils.md5(signsb2.toString())).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(send_share_red_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Builds exactly the same form and signatures as sendShareRed but posts to the xsWallet path.
     * The two methods are separate copies, so a field added to one does not reach the other.
     */
    public void sendShareYunRed(double money, int num, String note, String tid, String paypwd, Callback cb){
        String variate = (System.currentTimeMillis() + String.valueOf((int) ((Math.random()*9+1) * 100000)));
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        StringBuilder signsb = new StringBuilder();
        StringBuilder signsb2 = new StringBuilder();
        ArrayList<String> signList = new ArrayList<>();
        signList.add("id="+bean.getId()+"&");
        signList.add("money="+money+"&");
        signList.add("num="+num+"&");
        signList.add("tid="+tid+"&");
        signList.add("note="+note+"&");
        signList.add("variate="+variate+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb.append(s);
        }
        YLog.e("okhttp sign", signsb.toString());
        signList.remove(signList.size()-1);
        signList.add("paypwd="+AESUtils.md5(paypwd + bean.getSalt())+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb2.append(s);
        }
        YLog.e("okhttp sign2", signsb2.toString());
        sb.append("id=").append(bean.getId()).append("&")
                .append("money=").append(money).append("&")
                .append("num=").append(num).append("&")
                .append("tid=").append(tid).append("&")
                .append("note=").append(note).append("&")
                .append("variate=").append(variate).append("&")
                .append("sign=").append(AESUtils.md5(signsb.toString())).append("&")
                .append("sign2=").append(AESUtils.md5(signsb2.toString())).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(send_share_yun_red_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Claims red packet redid in team tid on behalf of accid. red_info is passed through
     * AESUtils.toURLEncoded before joining, unlike the other values here. The request carries id
     * 20001, which OkHttpUtils passes to the callback's methods; every claim method in this class
     * uses that same id.
     */
    public void getShareRed(String accid, String tid, String redid, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("accid=").append(accid).append("&")
                .append("tid=").append(tid).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        // The id(20001) call is placed between url and params, and is the only difference between
        // this chain and the status and detail calls.
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(get_share_red_url).id(20001).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * xsWallet counterpart of getShareRed, with the same fields and the same request id 20001.
     */
    public void getShareYunRed(String accid, String tid, String redid, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("accid=").append(accid).append("&")
                .append("tid=").append(tid).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(get_share_yun_red_url).id(20001).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts only the session pair, to red_switch_url.
     */
    public void getRedSet(Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(red_switch_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts only the session pair, to pay_config_url.
     */
    public void reqPayConfig(Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(pay_config_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Queries a share red packet's state using the same fields as getShareRed minus accid. It
     * takes a StringCallback, so the response arrives as a String rather than through a custom
     * parser.
     */
    public void getShareRedStatus(String tid, String redid, StringCallback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("tid=").append(tid).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(share_red_status_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * xsWallet counterpart of getShareRedStatus, also answered through a StringCallback.
     */
    public void getShareYunRedStatus(String tid, String redid, StringCallback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("tid=").append(tid).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(share_yun_red_status_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts the same fields as getShareRedStatus to the detail endpoint, but accepts any Callback.
     */
    public void getShareRedDetail(String tid, String redid, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("tid=").append(tid).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(share_red_detail).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * xsWallet counterpart of getShareRedDetail.
     */
    public void getShareYunRedDetail(String tid, String redid, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("tid=").append(tid).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(share_yun_red_detail).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * One-to-one red packet in which accid is the caller's argument, separate from the sender's
     * accid sent as yx_useraccid. The sorted order for sign is accid, id, money, note, variate.
     * sign2 inserts paypwd between note and variate, because 'p' sorts after 'n' and before 'v'.
     */
    public void sendP2pRed(double money, String accid, String note, String paypwd, Callback cb){
        String variate = (System.currentTimeMillis() + String.valueOf((int) ((Math.random()*9+1) * 100000)));
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        StringBuilder signsb = new StringBuilder();
        StringBuilder signsb2 = new StringBuilder();
        ArrayList<String> signList = new ArrayList<>();
        signList.add("id="+bean.getId()+"&");
        signList.add("money="+money+"&");
        signList.add("accid="+accid+"&");
        signList.add("note="+note+"&");
        signList.add("variate="+variate+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb.append(s);
        }
        YLog.e("okhttp sign", signsb.toString());
        signList.remove(signList.size()-1);
        signList.add("paypwd="+AESUtils.md5(paypwd + bean.getSalt())+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb2.append(s);
        }
        YLog.e("okhttp sign2", signsb2.toString());
        sb.append("id=").append(bean.getId()).append("&")
                .append("money=").append(money).append("&")
                .append("accid=").append(accid).append("&")
                .append("note=").append(note).append("&")
                .append("variate=").append(variate).append("&")
                .append("sign=").append(AESUtils.md5(signsb.toString())).append("&")
                .append("sign2=").append(AESUtils.md5(signsb2.toString())).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(send_p2p_redpacket_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * xsWallet copy of sendP2pRed, with the same sorted orders and the same variate rule.
     */
    public void sendYunP2pRed(double money, String accid, String note, String paypwd, Callback cb){
        String variate = (System.currentTimeMillis() + String.valueOf((int) ((Math.random()*9+1) * 100000)));
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        StringBuilder signsb = new StringBuilder();
        StringBuilder signsb2 = new StringBuilder();
        ArrayList<String> signList = new ArrayList<>();
        signList.add("id="+bean.getId()+"&");
        signList.add("money="+money+"&");
        signList.add("accid="+accid+"&");
        signList.add("note="+note+"&");
        signList.add("variate="+variate+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb.append(s);
        }
        YLog.e("okhttp sign", signsb.toString());
        signList.remove(signList.size()-1);
        signList.add("paypwd="+AESUtils.md5(paypwd + bean.getSalt())+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb2.append(s);
        }
        YLog.e("okhttp sign2", signsb2.toString());
        sb.append("id=").append(bean.getId()).append("&")
                .append("money=").append(money).append("&")
                .append("accid=").append(accid).append("&")
                .append("note=").append(note).append("&")
                .append("variate=").append(variate).append("&")
                .append("sign=").append(AESUtils.md5(signsb.toString())).append("&")
                .append("sign2=").append(AESUtils.md5(signsb2.toString())).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(send_yun_p2p_redpacket_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * No tid is sent for a one-to-one packet. Only the user id and the encoded red_info identify
     * it, and the reply comes back as a String.
     */
    public void getP2pRedStatus(String redid, StringCallback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(p2p_redpacket_status_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * xsWallet counterpart of getP2pRedStatus.
     */
    public void getP2pYunRedStatus(String redid, StringCallback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(p2p_yun_redpacket_status_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Claims a one-to-one packet for accid, with red_info encoded and request id 20001 like the
     * other claim methods.
     */
    public void getP2pRed(String accid, String redid, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("accid=").append(accid).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(get_p2p_redpacket_url).id(20001).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * xsWallet counterpart of getP2pRed.
     */
    public void getP2pYunRed(String accid, String redid, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("accid=").append(accid).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(get_p2p_yun_redpacket_url).id(20001).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Exclusive red packet in team tid for toaccid. The sorted order for sign is id, money, note,
     * tid, toaccid, variate, because "tid" precedes "toaccid" ('i' before 'o'). In sign2, paypwd
     * falls between note and tid.
     */
    public void sendPersonnalRed(double money, String toaccid, String note, String tid, String paypwd, Callback cb){
        String variate = (System.currentTimeMillis() + String.valueOf((int) ((Math.random()*9+1) * 100000)));
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        StringBuilder signsb = new StringBuilder();
        StringBuilder signsb2 = new StringBuilder();
        ArrayList<String> signList = new ArrayList<>();
        signList.add("id="+bean.getId()+"&");
        signList.add("money="+money+"&");
        signList.add("toaccid="+toaccid+"&");
        signList.add("tid="+tid+"&");
        signList.add("note="+note+"&");
        signList.add("variate="+variate+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb.append(s);
        }
        YLog.e("okhttp sign", signsb.toString());
        signList.remove(signList.size()-1);
        signList.add("paypwd="+AESUtils.md5(paypwd + bean.getSalt())+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb2.append(s);
        }
        YLog.e("okhttp sign2", signsb2.toString());
        sb.append("id=").append(bean.getId()).append("&")
                .append("money=").append(money).append("&")
                .append("toaccid=").append(toaccid).append("&")
                .append("tid=").append(tid).append("&")
                .append("note=").append(note).append("&")
                .append("variate=").append(variate).append("&")
                .append("sign=").append(AESUtils.md5(signsb.toString())).append("&")
                .append("sign2=").append(AESUtils.md5(signsb2.toString())).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(send_personal_red_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * xsWallet copy of sendPersonnalRed, with identical signing.
     */
    public void sendPersonnalYunRed(double money, String toaccid, String note, String tid, String paypwd, Callback cb){
        String variate = (System.currentTimeMillis() + String.valueOf((int) ((Math.random()*9+1) * 100000)));
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        StringBuilder signsb = new StringBuilder();
        StringBuilder signsb2 = new StringBuilder();
        ArrayList<String> signList = new ArrayList<>();
        signList.add("id="+bean.getId()+"&");
        signList.add("money="+money+"&");
        signList.add("toaccid="+toaccid+"&");
        signList.add("tid="+tid+"&");
        signList.add("note="+note+"&");
        signList.add("variate="+variate+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb.append(s);
        }
        YLog.e("okhttp sign", signsb.toString());
        signList.remove(signList.size()-1);
        signList.add("paypwd="+AESUtils.md5(paypwd + bean.getSalt())+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb2.append(s);
        }
        YLog.e("okhttp sign2", signsb2.toString());
        sb.append("id=").append(bean.getId()).append("&")
                .append("money=").append(money).append("&")
                .append("toaccid=").append(toaccid).append("&")
                .append("tid=").append(tid).append("&")
                .append("note=").append(note).append("&")
                .append("variate=").append(variate).append("&")
                .append("sign=").append(AESUtils.md5(signsb.toString())).append("&")
                .append("sign2=").append(AESUtils.md5(signsb2.toString())).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(send_personal_yun_red_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Claims an exclusive packet, sending the same fields as getShareRed and using request id
     * 20001.
     */
    public void getPersonnalRed(String accid, String tid, String redid, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("accid=").append(accid).append("&")
                .append("tid=").append(tid).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(get_personal_red_url).id(20001).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * xsWallet counterpart of getPersonnalRed.
     */
    public void getPersonnalYunRed(String accid, String tid, String redid, Callback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("accid=").append(accid).append("&")
                .append("tid=").append(tid).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(get_personal_yun_red_url).id(20001).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Queries an exclusive packet's state, with the result delivered as a String.
     */
    public void getPersonnalRedStatus(String tid, String redid, StringCallback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("tid=").append(tid).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(personal_red_status_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * xsWallet counterpart of getPersonnalRedStatus.
     */
    public void getPersonnalYunRedStatus(String tid, String redid, StringCallback cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(bean.getId()).append("&")
                .append("tid=").append(tid).append("&")
                .append("red_info=").append(AESUtils.toURLEncoded(redid)).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(personal_yun_red_status_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Requests Alipay recharge parameters for money. busitype and phonetype are both fixed at 1,
     * and a fresh variate is added, but unlike the red packet calls no signature is attached.
     */
    public void reqAlipayInfo(double money, HttpCallBack cb){
        String variate = (System.currentTimeMillis() + String.valueOf((int) ((Math.random()*9+1) * 100000)));
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("yxuserid=").append(bean.getId()).append("&")
                .append("money=").append(money).append("&")
                .append("busitype=").append(1).append("&")
                .append("phonetype=").append(1).append("&")
                .append("variate=").append(variate).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(alipay_info_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts tradeno with the user's id and session pair to the precharge status endpoint.
     */
    public void reqPayStatus(String tradeno, HttpCallBack cb){
        String variate = (System.currentTimeMillis() + String.valueOf((int) ((Math.random()*9+1) * 100000)));
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("yxuserid=").append(bean.getId()).append("&")
                .append("tradeno=").append(tradeno).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(alipay_status_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Files a complaint against account, with optional images. The form is a plain multipart map
     * and is not encrypted. sign is the MD5 of yxuserid, type and content in that fixed order plus
     * REPORT_SIGN_KEY, for example yxuserid=7&type=2&content=spam&key=K. files must be non-null;
     * an empty list sends no image parts.
     */
    public void reportPerson(int type, String desc, String account, List<File> files, StringCallback cb){
        YxuserBean bean = AppClient.getYxuser();
        int userid = bean.getId();
        Map<String, String> params = new HashMap<>();
        params.put("yxuserid", String.valueOf(bean.getId()));
        params.put("phone", bean.getPhone());
        params.put("my_accid", bean.getAccid());
        params.put("type", String.valueOf(type));
        params.put("user_accid", account);
        params.put("packagename", "com.example.messenger");
        params.put("content", desc);
        // The signed text is built in this fixed order rather than sorted, and it covers only
        // three of the fields. The other params can change without affecting sign.
        params.put("sign", AESUtils.md5("yxuserid="+userid+"&type="+type+"&content="+desc+"&key="+ REPORT_SIGN_KEY));
        YLog.e("okhttp", params.toString());
        Map<String, File> filemap = new HashMap<>();
        // Images are keyed by file name inside the part named img. Two files with the same name
        // leave only the later one in the map.
        for (int i=0;i<files.size();i++) {
            filemap.put(files.get(i).getName(), files.get(i));
        }
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(report_person_url).files("img",filemap).params(params).build().execute(cb);
    }

    /**
     * Same as reportPerson, but it targets team tid and sends the user's accid under accid instead
     * of my_accid. The signed text has the same form.
     */
    public void reportGroup(int type, String desc, String tid, List<File> files, StringCallback cb){
        YxuserBean bean = AppClient.getYxuser();
        int userid = bean.getId();
        Map<String, String> params = new HashMap<>();
        params.put("yxuserid", String.valueOf(bean.getId()));
        params.put("phone", bean.getPhone());
        params.put("accid", bean.getAccid());
        params.put("type", String.valueOf(type));
        params.put("tid", tid);
        params.put("packagename", "com.example.messenger");
        params.put("content", desc);
        params.put("sign", AESUtils.md5("yxuserid="+userid+"&type="+type+"&content="+desc+"&key="+ REPORT_SIGN_KEY));
        YLog.e("okhttp", params.toString());
        Map<String, File> filemap = new HashMap<>();
        for (int i=0;i<files.size();i++) {
            filemap.put(files.get(i).getName(), files.get(i));
        }
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(report_goup_url).files("img",filemap).params(params).build().execute(cb);
    }

    /**
     * Checks a pay password using the same hash and signature scheme as setPaypwd: accid, id and
     * paypwd are sorted, then key=salt is appended. The same password and salt therefore yield the
     * same paypwd value in both requests.
     */
    public void verifyPayPwd(String paypwd, HttpCallBack cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        StringBuilder signsb = new StringBuilder();
        ArrayList<String> signList = new ArrayList<>();
        signList.add("accid="+bean.getAccid()+"&");
        signList.add("id="+bean.getId()+"&");
        signList.add("paypwd="+AESUtils.md5(paypwd + bean.getSalt())+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb.append(s);
        }
        YLog.e("okhttp", signsb.toString());
        sb.append("accid=").append(bean.getAccid()).append("&")
                .append("id=").append(bean.getId()).append("&")
                .append("paypwd=").append(AESUtils.md5(paypwd + bean.getSalt())).append("&")
                .append("sign=").append(AESUtils.md5(signsb.toString())).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(verify_pay_pwd_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Both passwords are salted and hashed. Sorting puts new_paypwd before old_paypwd because 'n'
     * precedes 'o', so the signed text runs accid, id, new_paypwd, old_paypwd, key.
     */
    public void changePayPwd(String oldpwd, String newpwd, HttpCallBack cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        StringBuilder signsb = new StringBuilder();
        ArrayList<String> signList = new ArrayList<>();
        signList.add("accid="+bean.getAccid()+"&");
        signList.add("id="+bean.getId()+"&");
        signList.add("old_paypwd="+AESUtils.md5(oldpwd + bean.getSalt())+"&");
        signList.add("new_paypwd="+AESUtils.md5(newpwd + bean.getSalt())+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb.append(s);
        }
        YLog.e("okhttp", signsb.toString());
        sb.append("accid=").append(bean.getAccid()).append("&")
                .append("id=").append(bean.getId()).append("&")
                .append("old_paypwd=").append(AESUtils.md5(oldpwd + bean.getSalt())).append("&")
                .append("new_paypwd=").append(AESUtils.md5(newpwd + bean.getSalt())).append("&")
                .append("sign=").append(AESUtils.md5(signsb.toString())).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(change_pay_pwd_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Sets a new pay password backed by msgid instead of the old password. The signed order is
     * accid, id, msgid, paypwd, key.
     */
    public void forgetPayPwd(String msgid, String paypwd, HttpCallBack cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        StringBuilder signsb = new StringBuilder();
        ArrayList<String> signList = new ArrayList<>();
        signList.add("accid="+bean.getAccid()+"&");
        signList.add("id="+bean.getId()+"&");
        signList.add("msgid="+msgid+"&");
        signList.add("paypwd="+AESUtils.md5(paypwd + bean.getSalt())+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb.append(s);
        }
        YLog.e("okhttp", signsb.toString());
        sb.append("accid=").append(bean.getAccid()).append("&")
                .append("id=").append(bean.getId()).append("&")
                .append("msgid=").append(msgid).append("&")
                .append("paypwd=").append(AESUtils.md5(paypwd + bean.getSalt())).append("&")
                .append("sign=").append(AESUtils.md5(signsb.toString())).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(forget_pay_pwd_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Fetches one page of wallet records for month. month and pagenum are sent exactly as given,
     * with no range or format check here.
     */
    public void reqMybill(String month, int pagenum, HttpCallBack cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("yxuserid=").append(bean.getId()).append("&")
                .append("date=").append(month).append("&")
                .append("page=").append(pagenum).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(my_bill_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Logs in by openid alone, with firstLogin fixed at 0. No password, device token or session
     * pair is sent.
     */
    public void reqWxLogin(String openid, boolean first, HttpCallBack cb){
        StringBuilder sb = new StringBuilder();
        sb.append("wx_openid=").append(openid).append("&")
                .append("firstLogin=").append(0);
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(wx_login_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Sends an openid and a phone number together, without any session pair.
     */
    public void checkPhone(String openid, String phone, HttpCallBack cb){
        StringBuilder sb = new StringBuilder();
        sb.append("wx_openid=").append(openid).append("&")
                .append("phone=").append(phone);
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(check_phone_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Registers and logs in with openid and phone. The code goes under msg, not under message as
     * in registAccount, and firstLogin is fixed at 0.
     */
    public void wxRegistAndLogin(String openid, String phone, String message, boolean first, HttpCallBack cb){
        StringBuilder sb = new StringBuilder();
        sb.append("wx_openid=").append(openid).append("&")
                .append("phone=").append(phone).append("&")
                .append("msg=").append(message).append("&")
                .append("firstLogin=").append(0);
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(wx_rigist_login_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Logs in on another device with an SMS code. It sends the device token and model, and
     * busitype is fixed at 5 rather than taken from a VerifyCodeType.
     */
    public void changeDeviceLogin(String phone, String message, HttpCallBack cb){
        StringBuilder sb = new StringBuilder();
        sb.append("phone=").append(phone).append("&")
                .append("deviceToken=").append(SystemUtil.getIMEI()).append("&")
                .append("deviceName=").append(SystemUtil.getSystemModel()).append("&")
                .append("message=").append(message).append("&")
                .append("busitype=").append(5);
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(change_device_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Sends the contacts' phone numbers as one bracketed, comma-separated list without quotes.
     * Three contacts give phones=[p1,p2,p3], and an empty list gives phones=[].
     */
    public void phoneContacts(List<PhoneContact> contacts, HttpCallBack cb){
        StringBuilder sb = new StringBuilder();
        StringBuilder phones = new StringBuilder();
        phones.append("[");
        for(int i=0; i<contacts.size();i++){
            // The last element gets no trailing comma, so a single contact produces [p1].
            if(i == contacts.size()-1){
                phones.append(contacts.get(i).getPhone());
            } else {
                phones.append(contacts.get(i).getPhone()+",");
            }
        }
        phones.append("]");
        YxuserBean bean = AppClient.getYxuser();
        sb.append("id=").append(bean.getId()).append("&")
                .append("phones=").append(phones.toString()).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(phone_contacts_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Requests configuration for the running version. The form's version comes from
     * SystemUtil.getAppVersionName(), while the header uses APKVersionCodeUtils.getVerName(); the
     * two sources are separate.
     */
    public void getAppConfig(Callback cb){
        StringBuilder sb = new StringBuilder();
        sb.append("version=").append(SystemUtil.getAppVersionName());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(app_config_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Sends sys_type fixed at 1 with the current version name and the session pair.
     */
    public void checkUpdate(Callback cb){
        StringBuilder sb = new StringBuilder();
        YxuserBean bean = AppClient.getYxuser();
        sb.append("sys_type=").append(1).append("&")
                .append("version_num=").append(APKVersionCodeUtils.getVerName()).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(check_update_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Fetches a file with a plain GET. The url parameter here is the full file address and shadows
     * the static base field. No version header or encryption is added, and the caller's
     * FileCallBack determines the target file.
     */
    public void downloadApk(String url, FileCallBack cb){
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(cb);
    }

    /**
     * Pays order tradeno with paytype, with no variate in the form. The sorted sign order is
     * pay_type, transaction_no, yxuserid. In sign2, paypwd lands right after pay_type because '_'
     * sorts before 'p', giving pay_type, paypwd, transaction_no, yxuserid, key.
     */
    public void shoppingPay(String tradeno, String paypwd, String paytype, HttpCallBack cb){
        String variate = (System.currentTimeMillis() + String.valueOf((int) ((Math.random()*9+1) * 100000)));
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        StringBuilder signsb = new StringBuilder();
        StringBuilder signsb2 = new StringBuilder();
        ArrayList<String> signList = new ArrayList<>();
        signList.add("yxuserid="+bean.getId()+"&");
        signList.add("transaction_no="+tradeno+"&");
        signList.add("pay_type="+paytype+"&");
        // yxuserid sorts last among these three because 'y' follows both 'p' and 't'.
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb.append(s);
        }
        YLog.e("okhttp sign", signsb.toString());
        signList.remove(signList.size()-1);
        // The pay password is salted in the same way as in setPaypwd, so the hash matches the one
        // stored when it was set.
        signList.add("paypwd="+AESUtils.md5(paypwd + bean.getSalt())+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb2.append(s);
        }
        YLog.e("okhttp sign2", signsb2.toString());
        sb.append("yxuserid=").append(bean.getId()).append("&")
                .append("transaction_no=").append(tradeno).append("&")
                .append("pay_type=").append(paytype).append("&")
                .append("sign=").append(AESUtils.md5(signsb.toString())).append("&")
                .append("sign2=").append(AESUtils.md5(signsb2.toString())).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(shop_pay_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts the user id and session pair to ali_auth_url.
     */
    public void aliAuth(Callback cb){
        StringBuilder sb = new StringBuilder();
        YxuserBean bean = AppClient.getYxuser();
        sb.append("yxuserid=").append(bean.getId()).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(ali_auth_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts the auth_code supplied by the caller, together with the user id, to ali_bind_url.
     */
    public void aliBind(String auth_code, Callback cb){
        StringBuilder sb = new StringBuilder();
        YxuserBean bean = AppClient.getYxuser();
        sb.append("yxuserid=").append(bean.getId()).append("&")
                .append("auth_code=").append(auth_code).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(ali_bind_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

        /**
         * Withdraws amt with type fixed at 1. The sorted order is id, money, type, variate, and
         * sign2 inserts paypwd between money and type. bankWithDraw follows the same pattern with
         * type 3 and a card id.
         */
        public void applyOut(double amt, String paypwd, Callback cb){
            String variate = (System.currentTimeMillis() + String.valueOf((int) ((Math.random()*9+1) * 100000)));
            YxuserBean bean = AppClient.getYxuser();
            StringBuilder sb = new StringBuilder();
            StringBuilder signsb = new StringBuilder();
            StringBuilder signsb2 = new StringBuilder();
            ArrayList<String> signList = new ArrayList<>();
            signList.add("id="+bean.getId()+"&");
            signList.add("money="+amt+"&");
            signList.add("type="+1+"&");
            signList.add("variate="+variate+"&");
            Collections.sort(signList);
            signList.add("key="+bean.getSalt());
            for (String s : signList) {
                signsb.append(s);
            }
            YLog.e("okhttp sign", signsb.toString());
            signList.remove(signList.size()-1);
            signList.add("paypwd="+AESUtils.md5(paypwd + bean.getSalt())+"&");
            Collections.sort(signList);
            signList.add("key="+bean.getSalt());
            for (String s : signList) {
                signsb2.append(s);
            }
            YLog.e("okhttp sign2", signsb2.toString());
            sb.append("id=").append(bean.getId()).append("&")
                    .append("money=").append(amt).append("&")
                    .append("type=").append(1).append("&")
                    .append("variate=").append(variate).append("&")
                    .append("sign=").append(AESUtils.md5(signsb.toString())).append("&")
                    .append("sign2=").append(AESUtils.md5(signsb2.toString())).append("&")
                    .append("yx_useraccid=").append(bean.getAccid()).append("&")
                    .append("yx_usertoken=").append(bean.getToken());
            YLog.e("okhttp", sb.toString());
            OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(apply_out_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * This and the following request-object methods take their parameter string from
     * UrlUtils.getParam. Nothing from AppClient is added and nothing is logged, so every field
     * sent comes from the object passed in.
     */
    public void getRealnameInfo(RealNameAuthRequest realNameAuthRequest, Callback cb){
        String params = UrlUtils.getParam(realNameAuthRequest);
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(getRealInfo).params(AESUtils.encryptTradeInfo(params, OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts the request to the xsWallet createAccount path held in realInfoAuth.
     */
    public void realInfoAuth(RealAuthRequest realAuthRequest, Callback cb){
        String params = UrlUtils.getParam(realAuthRequest);
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(realInfoAuth).params(AESUtils.encryptTradeInfo(params, OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts the WXRequest's parameters to the openid unbind path.
     */
    public void unBindWx(WXRequest wxRequest, Callback cb){
        String params = UrlUtils.getParam(wxRequest);
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(unBindWx).params(AESUtils.encryptTradeInfo(params, OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts the AliPayRequest's parameters to the withdraw unbinding path.
     */
    public void unBindAliPay(AliPayRequest aliPayRequest, Callback cb){
        String params = UrlUtils.getParam(aliPayRequest);
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(unBindAliPay).params(AESUtils.encryptTradeInfo(params, OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts the BankRequest's parameters to the xsWallet getMyBankCard path.
     */
    public void getBankList(BankRequest bankRequest, Callback cb){
        String params = UrlUtils.getParam(bankRequest);
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(getMyBankCard).params(AESUtils.encryptTradeInfo(params, OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * preBindCard and confirmBindCard take the same request type and differ only in endpoint:
     * createBankCard versus confirmBankCard. This class does not enforce the order in which they
     * are called.
     */
    public void preBindCard(NewBornPayBindCardRequest newBornPayBindCardRequest, Callback cb){
        String params = UrlUtils.getParam(newBornPayBindCardRequest);
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(preConfirmBindCard).params(AESUtils.encryptTradeInfo(params, OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Same request type as preBindCard, posted to confirmBankCard.
     */
    public void confirmBindCard(NewBornPayBindCardRequest newBornPayBindCardRequest, Callback cb){
        String params = UrlUtils.getParam(newBornPayBindCardRequest);
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(confirmBindCard).params(AESUtils.encryptTradeInfo(params, OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Starts a recharge at createRecharge. confirmPayBank posts a separate verify request object
     * to confirmRecharge.
     */
    public void prePayBank(NewBornPayOrderRequest newBornPayOrderRequest, Callback cb){
        String params = UrlUtils.getParam(newBornPayOrderRequest);
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(createRecharge).params(AESUtils.encryptTradeInfo(params, OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts the verify request to the xsWallet confirmRecharge path.
     */
    public void confirmPayBank(NewBornPayOrderVerifyRequest verifyRequest, Callback cb){
        String params = UrlUtils.getParam(verifyRequest);
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(confirmRecharge).params(AESUtils.encryptTradeInfo(params, OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts the unbind request to the xsWallet unbindBankCard path.
     */
    public void unBindBank(NewBornPayUnbindRequest newBornPayUnbindRequest, Callback cb){
        String params = UrlUtils.getParam(newBornPayUnbindRequest);
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(unBindBank).params(AESUtils.encryptTradeInfo(params, OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * xsWallet counterpart of reqMybill, sending the same date, page and session fields.
     */
    public void reqYunMybill(String month, int pagenum, HttpCallBack cb){
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        sb.append("yxuserid=").append(bean.getId()).append("&")
                .append("date=").append(month).append("&")
                .append("page=").append(pagenum).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(my_yun_bill_url).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Withdraws amt to card bankNo with type fixed at 3. The sorted sign order is cardid, id,
     * money, type, variate, and sign2 adds paypwd between money and type.
     */
    public void bankWithDraw(double amt, String paypwd, String bankNo, Callback cb){
        String variate = (System.currentTimeMillis() + String.valueOf((int) ((Math.random()*9+1) * 100000)));
        YxuserBean bean = AppClient.getYxuser();
        StringBuilder sb = new StringBuilder();
        StringBuilder signsb = new StringBuilder();
        StringBuilder signsb2 = new StringBuilder();
        ArrayList<String> signList = new ArrayList<>();
        signList.add("id="+bean.getId()+"&");
        signList.add("money="+amt+"&");
        signList.add("type="+3+"&");
        signList.add("cardid="+bankNo+"&");
        signList.add("variate="+variate+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb.append(s);
        }
        YLog.e("okhttp sign", signsb.toString());
        signList.remove(signList.size()-1);
        signList.add("paypwd="+AESUtils.md5(paypwd + bean.getSalt())+"&");
        Collections.sort(signList);
        signList.add("key="+bean.getSalt());
        for (String s : signList) {
            signsb2.append(s);
        }
        YLog.e("okhttp sign2", signsb2.toString());
        sb.append("id=").append(bean.getId()).append("&")
                .append("money=").append(amt).append("&")
                .append("type=").append(3).append("&")
                .append("cardid=").append(bankNo).append("&")
                .append("variate=").append(variate).append("&")
                .append("sign=").append(AESUtils.md5(signsb.toString())).append("&")
                .append("sign2=").append(AESUtils.md5(signsb2.toString())).append("&")
                .append("yx_useraccid=").append(bean.getAccid()).append("&")
                .append("yx_usertoken=").append(bean.getToken());
        YLog.e("okhttp", sb.toString());
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(bankWithDraw).params(AESUtils.encryptTradeInfo(sb.toString(), OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * unsubscribe and confirmUnsubscribe both take a RealAuthRequest and differ only in endpoint.
     */
    public void unsubscribe(RealAuthRequest realAuthRequest, Callback cb){
        String params = UrlUtils.getParam(realAuthRequest);
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(unsubscribe).params(AESUtils.encryptTradeInfo(params, OKHTTP_KEY)).build().execute(cb);
    }

    /**
     * Posts the same request type as unsubscribe, to the confirmUnsubscribe path.
     */
    public void confirmUnsubscribe(RealAuthRequest realAuthRequest, Callback cb){
        String params = UrlUtils.getParam(realAuthRequest);
        OkHttpUtils.post().addHeader("version", APKVersionCodeUtils.getVerName()).url(confirmUnsubscribe).params(AESUtils.encryptTradeInfo(params, OKHTTP_KEY)).build().execute(cb);
    }
}
