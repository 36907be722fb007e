/*
 * Walks the 安全与隐私 screens under Robolectric, from SettingActivity into SecurityActivity and on to
 * password change, privacy switches and account cancellation. Each test starts from Steps.settings
 * with a known password, reads the user's phone or account from AppClient, and then checks the
 * outcome through toasts, the next started activity or the data held by the NIM UserService and
 * the test backend. Both negative paths (wrong input, mismatch) and the final success are
 * exercised on the same activity instance, so the order of typing and clicking in each test
 * matters.
 */
package com.dalrato.yixin.ui.activity.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.RealAuthRequest;
import com.dalrato.yixin.R;
import com.dalrato.yixin.YixinTestSupport;
import com.dalrato.yixin.ui.activity.add.AddFriendActivity;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.dalrato.yixin.utils.UserUpdateHelper;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/** 安全与隐私: change the login password, privacy switches, cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class SecurityJobsTest {

    @After
    public void tearDown() {
        YixinTestSupport.closeAll();
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() throws Exception {
        // The password given here is the one the old-password check later accepts, so this value
        // and the "old123" typed below must match.
        SettingActivity settings = Steps.settings("old123");
        String phone = AppClient.getYxuser().getPhone();
        SecurityActivity security = Steps.open(settings, R.id.ll_safe, SecurityActivity.class);
        ChangePwdActivity change = Steps.open(security, R.id.ll_change_pwd, ChangePwdActivity.class);

        Steps.type(change, R.id.et_old_pwd, "wrong1");
        change.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Steps.toast("原密码错误"));
        // Only after the old password is accepted does the new-password field become visible, so
        // the test waits for that before typing the new one.
        Steps.type(change, R.id.et_old_pwd, "old123");
        change.findViewById(R.id.tv_confirm).performClick();
        assertTrue(YixinTestSupport.waitFor(() -> change.findViewById(R.id.til_new_pwd).getVisibility() == View.VISIBLE, 10));

        // The two new entries differ by one character, which the screen must reject with a
        // mismatch toast before anything is saved.
        Steps.type(change, R.id.et_new_pwd, "new456");
        Steps.type(change, R.id.et_confirm_pwd, "new457");
        change.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Steps.toast("两次输入不一致"));
        Steps.type(change, R.id.et_confirm_pwd, "new456");
        change.findViewById(R.id.tv_confirm).performClick();
        // A successful change ends on LoginActivity with the change screen finishing, and the
        // final login with the new password shows the change really reached the server.
        YixinTestSupport.followNext(LoginActivity.class, 10);
        assertTrue(change.isFinishing());

        YixinTestSupport.login(phone, "new456");
    }

    @Test
    public void privacySwitchesAreKeptAndPhoneSearchFollows() throws Exception {
        SettingActivity settings = Steps.settings("pwd123");
        String phone = AppClient.getYxuser().getPhone();
        String accid = AppClient.getAccount();
        // a user with no extension data yet: the switches show allowed and still save
        UserUpdateHelper.update(UserInfoFieldEnum.EXTEND, "", null);
        // Waiting for the empty extension makes sure the switches below are read from a user with
        // no privacy data at all.
        assertTrue(YixinTestSupport.waitFor(() -> NIMClient.getService(UserService.class).getUserInfo(accid).getExtension().isEmpty(), 10));
        SecurityActivity security = Steps.open(settings, R.id.ll_safe, SecurityActivity.class);
        int[] ids = {R.id.sb_allow_add, R.id.sb_allow_phone, R.id.sb_allow_yixin};
        // Each switch must start checked, meaning allowed, and one click turns it off.
        for (int id : ids) {
            SwitchButton sb = security.findViewById(id);
            assertTrue(sb.getCheck());
            sb.performClick();
        }
        // Turned-off switches are stored in the user's extension JSON as allowAdd, asPhone and
        // asYxNo each set to 1; the test polls until all three have arrived.
        assertTrue(YixinTestSupport.waitFor(() -> {
            String ext = NIMClient.getService(UserService.class).getUserInfo(accid).getExtension();
            return ext.contains("\"allowAdd\":1") && ext.contains("\"asPhone\":1") && ext.contains("\"asYxNo\":1");
        }, 10));

        // A freshly opened SecurityActivity must show all three switches unchecked, so the state
        // is read back from the stored extension, not kept on the first screen.
        SecurityActivity again = Steps.open(settings, R.id.ll_safe, SecurityActivity.class);
        for (int id : ids) {
            assertFalse(((SwitchButton) again.findViewById(id)).getCheck());
        }
        AddFriendActivity search = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        Steps.type(search, R.id.et_search, phone);
        search.findViewById(R.id.ll_right).performClick();
        // With phone search turned off, looking up this user's own phone number must report that
        // the account does not exist.
        assertTrue(Steps.toast("账号不存在!"));
    }

    @Test
    public void cancelAccountEndsOnLoginAndTheAccountIsGone() throws Exception {
        SettingActivity settings = Steps.settings("pwd123");
        String phone = AppClient.getYxuser().getPhone();
        SecurityActivity security = Steps.open(settings, R.id.ll_safe, SecurityActivity.class);
        CancellationActivity cancel = Steps.open(security, R.id.ll_cancellation, CancellationActivity.class);
        CancellCodeActivity code = Steps.open(cancel, R.id.tv_confirm, CancellCodeActivity.class);
        // The hint masks the middle of the phone number: the first three digits stay, four
        // asterisks stand in for digits 4 to 7, and everything from the eighth digit on is shown,
        // so an 11-digit number keeps its last four digits.
        assertEquals("请输入" + phone.substring(0, 3) + "****" + phone.substring(7) + "收到的短信验证码",
                ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());

        // A code the backend rejects comes first; the confirm dialog must be accepted before the
        // error toast appears.
        Steps.type(code, R.id.et_verify_code, "000000");
        code.findViewById(R.id.tv_confirm).performClick();
        Steps.confirm("确定");
        assertTrue(Steps.toast("验证码错误"));
        // lastSmsCode reads the code the backend sent to this phone, so the second attempt passes
        // and the flow moves on to LoginActivity.
        Steps.type(code, R.id.et_verify_code, YixinTestSupport.backend().lastSmsCode(phone));
        code.findViewById(R.id.tv_confirm).performClick();
        Steps.confirm("确定");
        LoginActivity login = YixinTestSupport.followNext(LoginActivity.class, 10);

        // Logging in again with the same phone and password must fail with an account-not-found
        // toast, showing the account was removed on the server and not only signed out.
        Steps.type(login, R.id.et_account, phone);
        Steps.type(login, R.id.et_pwd, "pwd123");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(Steps.toast("账号不存在"));
    }

    @Test
    public void realNamedUserMustMatchIdentityToCancel() throws Exception {
        SettingActivity settings = Steps.settings("pwd123");
        // Registers real-name data for this user through the HTTP client first, which sends
        // cancellation through the identity check instead of straight to the SMS code screen.
        RealAuthRequest auth = new RealAuthRequest();
        auth.yxuserid = String.valueOf(AppClient.getYxuser().getId());
        auth.realname = "张三";
        auth.idcard = "11010519491231002X";
        auth.phone = AppClient.getYxuser().getPhone();
        // The flag is set from the HTTP callback and polled by waitFor, so an AtomicBoolean
        // carries the result between the two.
        AtomicBoolean done = new AtomicBoolean();
        HttpClient.getInstance().realInfoAuth(auth, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String bean, int id) {
                done.set(true);
            }
        });
        assertTrue(YixinTestSupport.waitFor(done::get, 10));

        SecurityActivity security = Steps.open(settings, R.id.ll_safe, SecurityActivity.class);
        CancellationActivity cancel = Steps.open(security, R.id.ll_cancellation, CancellationActivity.class);
        AuthenticationCancellActivity identity = Steps.open(cancel, R.id.tv_confirm, AuthenticationCancellActivity.class);
        Steps.type(identity, R.id.et_name, "李四");
        // A 15-character number is rejected as invalid before any match is tried.
        Steps.type(identity, R.id.et_id_number, "110105194912310");
        identity.findViewById(R.id.btn_pay).performClick();
        assertTrue(Steps.toast("请填写有效的身份证哦"));
        // The right 18-character number with a different name passes the format check but must
        // fail the match; only when both name and number match does the flow continue to
        // CancellCodeActivity.
        Steps.type(identity, R.id.et_id_number, "11010519491231002X");
        identity.findViewById(R.id.btn_pay).performClick();
        assertTrue(Steps.toast("身份信息不符"));
        Steps.type(identity, R.id.et_name, "张三");
        identity.findViewById(R.id.btn_pay).performClick();
        YixinTestSupport.followNext(CancellCodeActivity.class, 10);
    }
}
