/*
 * Covers how the app picks its first screen and how login succeeds or fails, using the same
 * helpers and backend as the other app tests. WelcomeActivity routes on what is stored: with
 * nothing stored it opens LoginActivity, with a stored session it opens MainActivity, and with a
 * token but no user it returns to login with a toast. The login tests then check the stored
 * session, the main tabs and unread badge, the error toasts, and the extra SMS check when
 * ANDROID_ID differs from the one used at registration.
 */
package com.dalrato.yixin;

import static com.dalrato.yixin.YixinTestSupport.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.utils.SPUtils;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.WelcomeActivity;
import com.dalrato.yixin.ui.activity.login.ChangeDeviceActivity;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void startLandsOnLoginWithoutAccountAndOnMainWithSavedSession() throws Exception {
        backend();
        open(WelcomeActivity.class);
        // With no stored account, the welcome screen moves on to login.
        followNext(LoginActivity.class, 10);

        // After a full registration and login, reopening the welcome screen skips login.
        registerAndLogin("小明", "secret1");
        open(WelcomeActivity.class);
        followNext(MainActivity.class, 10);
    }

    @Test
    public void startWithTokenButNoUserInfoAsksToLogInAgain() throws Exception {
        backend();
        // A token with no stored user info is treated as an expired session.
        SPUtils.putParam("token", "stale-token");
        open(WelcomeActivity.class);
        followNext(LoginActivity.class, 10);
        assertEquals("用户信息已失效,请重新登入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginByPhoneOpensMainWithFourTabsAndUnreadCount() throws Exception {
        String phone = newPhone();
        register(phone, "小红", "secret1");
        MainActivity main = login(phone, "secret1");

        String accid = AppClient.getAccount();
        assertNotNull(accid);
        // The stored account is lowercased before the comparison, because its case may differ from
        // AppClient's accid.
        assertEquals(accid, ((String) SPUtils.getParam("account", "")).toLowerCase());
        assertFalse(((String) SPUtils.getParam("token", "")).isEmpty());
        assertEquals(phone, AppClient.getYxuser().getPhone());
        // The IM connection is logged in as well as the HTTP session.
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());

        ViewPager pager = main.findViewById(R.id.vp_main);
        // There are four pages, and the rl_ tabs select pages by index: contact is 1 and self is
        // 3.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_choice).getVisibility());
        main.findViewById(R.id.rl_contact).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.rl_self).performClick();
        assertEquals(3, pager.getCurrentItem());

        // a message from customer service raises the unread count on the messages tab
        NimStore.sendCustomMessage("yxkefu", accid, SessionTypeEnum.P2P, "{\"type\":999,\"data\":{}}");
        // Looked up inside rl_message so that the badge checked is the one on that tab. It appears
        // asynchronously and shows 1.
        TextView unread = main.findViewById(R.id.rl_message).findViewById(R.id.tv_unread);
        assertTrue(waitFor(() -> unread.getVisibility() == View.VISIBLE, 5));
        assertEquals("1", unread.getText().toString());
    }

    @Test
    public void loginRefusesWrongPasswordAndUnknownAccount() throws Exception {
        String phone = newPhone();
        register(phone, "小刚", "secret1");
        LoginActivity login = open(LoginActivity.class);
        EditText account = login.findViewById(R.id.et_account);
        EditText pwd = login.findViewById(R.id.et_pwd);

        // An empty account is refused with a toast, checked without waiting.
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入账号!", ShadowToast.getTextOfLatestToast());

        account.setText(phone);
        pwd.setText("wrong1");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10));

        // A newly generated phone that was never registered gets the unknown-account message
        // instead of the wrong-password one.
        account.setText(newPhone());
        pwd.setText("secret1");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()), 10));
        // After both failures, no screen has been started and no token has been saved.
        assertNull(nextStarted(1));
        assertTrue(((String) SPUtils.getParam("token", "")).isEmpty());
    }

    @Test
    public void loginOnNewDeviceAsksForSmsCodeThenOpensMain() throws Exception {
        String phone = newPhone();
        // ANDROID_ID is set to one value while registering and to another before login, so the
        // login comes from a different device.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "phone-a");
        register(phone, "小李", "secret1");
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "phone-b");

        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret1");
        login.findViewById(R.id.tv_login).performClick();
        // Instead of MainActivity, login starts ChangeDeviceActivity with the phone already filled
        // in.
        Intent next = nextStarted(10);
        assertEquals(ChangeDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("您的账号在新设备登入,请验证手机号", ShadowToast.getTextOfLatestToast());

        ChangeDeviceActivity device = follow(next);
        assertEquals(phone, ((EditText) device.findViewById(R.id.et_phone)).getText().toString());
        device.findViewById(R.id.tv_get_code).performClick();
        assertTrue(waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10));
        String code = backend().lastSmsCode(phone);
        EditText codeField = device.findViewById(R.id.et_verify_code);
        // A wrong code is chosen to differ from the real one, and the screen stays open after the
        // error toast.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        device.findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertFalse(device.isFinishing());

        codeField.setText(code);
        device.findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor(device::isFinishing, 10));
        // The right code finishes the device check with RESULT_OK, and the user is stored.
        assertEquals(Activity.RESULT_OK, shadowOf(device).getResultCode());
        assertEquals(phone, AppClient.getYxuser().getPhone());

        // The test drives the activities itself, so it delivers that result to LoginActivity by
        // hand. Login then continues to MainActivity.
        shadowOf(login).receiveResult(next, Activity.RESULT_OK, null);
        followNext(MainActivity.class, 5);
    }
}
