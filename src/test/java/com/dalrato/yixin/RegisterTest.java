/*
 * Walks the signup, password reset and privacy-consent flows on the real screens, typing into
 * fields and clicking views by id. The backend issues SMS codes, which the tests read back through
 * lastSmsCode. Each flow first triggers its validation messages (missing consent, wrong code,
 * short or mismatched password), then completes and ends in a login that reaches MainActivity.
 */
package com.dalrato.yixin;

import static com.dalrato.yixin.YixinTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.YxConstants;
import com.cyrenix.project_base.witget.PrivateDialog;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.dalrato.yixin.ui.activity.login.ProtocolActivity;
import com.dalrato.yixin.ui.activity.login.RegistActivity;
import com.dalrato.yixin.ui.activity.set.ResetPwdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Sets the text of an EditText found anywhere under the given root, usually a window's decor
     * view.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Waits, within the waitFor limit, for the latest toast to equal the given text. It is used
     * where the toast follows a network answer.
     */
    private static boolean toast(String text) {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10);
    }

    @Test
    public void registerFromLoginThenBackToLoginWithPhoneFilled() throws Exception {
        // Called only for its side effect, so that the backend is up before LoginActivity makes
        // any request.
        backend();
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.tv_regist).performClick();
        RegistActivity regist = followNext(RegistActivity.class, 2);
        View screen = regist.getWindow().getDecorView();

        TextView agree = regist.findViewById(R.id.tv_agree);
        ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class)[1].onClick(agree);
        ProtocolActivity privacy = followNext(ProtocolActivity.class, 2);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.txt_title)).getText().toString());

        String phone = newPhone();
        type(screen, R.id.et_name, "新用户");
        type(screen, R.id.et_phone, phone);
        type(screen, R.id.et_pwd, "secret1");
        // Asking for a code before ticking the consent box only shows a toast.
        regist.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请先阅读并同意《用户使用协议》及《隐私政策》", ShadowToast.getTextOfLatestToast());
        regist.findViewById(R.id.iv_check).performClick();
        regist.findViewById(R.id.tv_get_code).performClick();
        // Once the box is ticked, the request reaches the backend, which records a code for this
        // phone.
        assertTrue(waitFor(() -> backend().lastSmsCode(phone) != null, 10));
        String code = backend().lastSmsCode(phone);

        // Picks a code sure to differ from the real one: 654321 if the real code is 123456,
        // otherwise 123456.
        type(screen, R.id.et_verify_code, code.equals("123456") ? "654321" : "123456");
        regist.findViewById(R.id.tv_regist).performClick();
        assertTrue(toast("验证码错误"));
        type(screen, R.id.et_verify_code, code);
        // Even with the right code, a three-character password is refused, and the toast is
        // checked without waiting.
        type(screen, R.id.et_pwd, "123");
        regist.findViewById(R.id.tv_regist).performClick();
        assertEquals("密码至少六位!", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_pwd, "secret1");
        regist.findViewById(R.id.tv_regist).performClick();

        // Success finishes RegistActivity and puts the phone into LoginActivity's account field.
        assertTrue(waitFor(regist::isFinishing, 10));
        assertEquals(phone, ((EditText) login.findViewById(R.id.et_account)).getText().toString());
        assertEquals("注册成功,请登录", ShadowToast.getTextOfLatestToast());
        type(login.getWindow().getDecorView(), R.id.et_pwd, "secret1");
        login.findViewById(R.id.tv_login).performClick();
        followNext(MainActivity.class, 10);
    }

    @Test
    public void resetForgottenPasswordFromLogin() throws Exception {
        String phone = newPhone();
        // register creates the account first, so the reset screen works on an existing phone.
        register(phone, "忘记密码", "secret1");
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.tv_forget).performClick();
        ResetPwdActivity reset = followNext(ResetPwdActivity.class, 2);
        View screen = reset.getWindow().getDecorView();

        type(screen, R.id.et_phone, phone);
        // The registration code is remembered so the wait below can tell when the reset request
        // has produced a new one.
        String registered = backend().lastSmsCode(phone);
        reset.findViewById(R.id.tv_get_code).performClick();
        assertTrue(waitFor(() -> !registered.equals(backend().lastSmsCode(phone)), 10));
        String code = backend().lastSmsCode(phone);
        type(screen, R.id.et_verify_code, code.equals("123456") ? "654321" : "123456");
        reset.findViewById(R.id.tv_confirm).performClick();
        assertTrue(toast("验证码错误"));
        type(screen, R.id.et_verify_code, code);
        // The right code moves the screen to its second step: the button text changes and the
        // new-password field becomes visible.
        reset.findViewById(R.id.tv_confirm).performClick();
        TextView confirm = reset.findViewById(R.id.tv_confirm);
        assertTrue(waitFor(() -> "确定".contentEquals(confirm.getText()), 10));
        assertEquals(View.VISIBLE, reset.findViewById(R.id.til_new_pwd).getVisibility());

        // A confirmation that does not match is caught with a toast, checked without waiting.
        type(screen, R.id.et_new_pwd, "newpass1");
        type(screen, R.id.et_confirm_pwd, "newpass2");
        confirm.performClick();
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_confirm_pwd, "newpass1");
        confirm.performClick();
        assertTrue(waitFor(reset::isFinishing, 10));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The old password now fails and the new one logs in, which shows that the backend stored
        // the change.
        type(login.getWindow().getDecorView(), R.id.et_account, phone);
        type(login.getWindow().getDecorView(), R.id.et_pwd, "secret1");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(toast("账号或密码错误"));
        type(login.getWindow().getDecorView(), R.id.et_pwd, "newpass1");
        login.findViewById(R.id.tv_login).performClick();
        followNext(MainActivity.class, 10);
    }

    @Test
    public void privacyDialogOpensAgreementPagesAndIsAskedOnce() throws Exception {
        backend();
        LoginActivity login = open(LoginActivity.class);
        // Opening the login screen shows PrivateDialog before anything else.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivateDialog && dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // There are exactly two links. Index 0 opens the user agreement and index 1 the privacy
        // policy, and each page loads its URL constant in the web view.
        assertEquals(2, links.length);

        links[0].onClick(content);
        ProtocolActivity user = followNext(ProtocolActivity.class, 2);
        assertEquals("用户使用协议", ((TextView) user.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(LoginActivity.URL_USER_PROTOCOL, shadowOf((WebView) user.findViewById(R.id.web_view)).getLastLoadedUrl());
        links[1].onClick(content);
        ProtocolActivity privacy = followNext(ProtocolActivity.class, 2);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(LoginActivity.URL_PRIVACY, shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Agreeing closes the dialog, stores SHOW_PRIVATE as true and leaves the login screen
        // open.
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue((Boolean) SPUtils.getParam(YxConstants.SHOW_PRIVATE, false));
        assertFalse(login.isFinishing());
        // A second login screen shows no new dialog, since the latest dialog is still the one
        // already agreed to.
        open(LoginActivity.class);
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // declining the policy leaves the app
        SPUtils.putParam(YxConstants.SHOW_PRIVATE, false);
        LoginActivity again = open(LoginActivity.class);
        // Clicking tv_defend on the newly shown dialog finishes this login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_defend).performClick();
        assertTrue(again.isFinishing());
    }
}
