/*
 * Robolectric tests drive the self-info screens that bind identity and outside accounts: real-name
 * verification, unbinding a WeChat login, and binding then unbinding Alipay. Each test signs a
 * fresh user in through the shared support helpers, opens a screen, clicks views by id and follows
 * the activity that click starts. Robolectric does not pass activity results back on its own, so
 * each test hands a finished screen's result code to its starter with receiveResult. Assertions
 * read toasts, view visibility and the cached user kept by AppClient or SPUtils.
 */
package com.dalrato.yixin.ui.activity.selfinfo;

import static com.dalrato.yixin.YixinTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.VerifyCodeType;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.witget.VerifyCodeView;
import com.dalrato.yixin.R;
import com.dalrato.yixin.backend.BackendStandIn;
import com.dalrato.yixin.ui.activity.wallet.ConfirmPayPwdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindingsJobsTest {

    @After
    public void tearDown() {
        closeAll();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void realNameAuthenticationThenItsDetails() throws Exception {
        registerAndLogin("小陈", "secret1");
        SelfInfoActivity info = open(SelfInfoActivity.class);
        // The label fills in asynchronously, so the test waits up to the limit for the unverified
        // text instead of reading it at once.
        assertTrue(waitFor(() -> "未认证".equals(text(info, R.id.tv_certification)), 10));
        info.findViewById(R.id.ll_certification).performClick();
        // The started intent is kept because receiveResult later pairs the result with it.
        Intent start = shadowOf(info).getNextStartedActivity();
        NameAuthenticationActivity auth = follow(start);
        EditText name = auth.findViewById(R.id.et_name);
        EditText phone = auth.findViewById(R.id.et_phone);
        EditText id = auth.findViewById(R.id.et_id_number);
        View submit = auth.findViewById(R.id.btn_pay);

        name.setText("Chen");
        // The name field refuses Latin letters, so the text stays empty.
        assertEquals("", name.getText().toString());
        name.setText("陈小明");
        phone.setText("1234");
        // The submit button stays disabled while the ID number is empty; the short phone number
        // does not block it and is only checked on submit.
        assertFalse(submit.isEnabled());
        id.setText("11010519491231002");
        assertTrue(submit.isEnabled());
        submit.performClick();
        idle(); // ButterKnife takes one click a frame
        assertEquals("请填写有效的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800138000");
        submit.performClick();
        idle();
        // A 17-character ID enables the button but is rejected on submit; appending X below makes
        // 18 characters, which is accepted.
        assertEquals("请填写有效的身份证哦", ShadowToast.getTextOfLatestToast());
        id.setText("11010519491231002X");
        submit.performClick();
        assertTrue(waitFor(auth::isFinishing, 10));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // A successful verification is also stored in shared preferences under this key as 1.
        assertEquals(1, SPUtils.getParam("Key_isIntRenZheng", 0));

        // Only the result code goes back, with no intent, yet the profile switches its label to
        // the verified text and shows the badge.
        shadowOf(info).receiveResult(start, shadowOf(auth).getResultCode(), null);
        assertTrue(waitFor(() -> "已认证".equals(text(info, R.id.tv_certification)), 10));
        assertEquals(View.VISIBLE, info.findViewById(R.id.img_verify).getVisibility());
        info.findViewById(R.id.ll_certification).performClick();
        // Once verified, the same row opens the details screen instead of the form.
        NameHaveAuthenticationActivity details = followNext(NameHaveAuthenticationActivity.class, 5);
        assertEquals("陈小明", text(details, R.id.et_name));
        assertEquals("11010519491231002X", text(details, R.id.et_id_number));
    }

    @Test
    public void unbindWechat() throws Exception {
        BackendStandIn backend = backend();
        String phone = newPhone();
        // This user is registered through HttpClient directly rather than the shared helper, so a
        // WeChat open id can be attached; the code is the SMS the backend recorded, parsed because
        // registAccount takes an int.
        send(cb -> HttpClient.getInstance().getVerifyCode(phone, VerifyCodeType.REGISTER, cb));
        int code = Integer.parseInt(backend.lastSmsCode(phone));
        send(cb -> HttpClient.getInstance().registAccount("小微", phone, "secret1", code, "wx-open-" + phone, cb));
        login(phone, "secret1");

        SelfInfoActivity info = open(SelfInfoActivity.class);
        info.findViewById(R.id.ll_auth).performClick();
        ThreeAccountBindActivity bind = followNext(ThreeAccountBindActivity.class, 5);
        // With an open id on the account the bound row shows and the empty hint hides.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.ll).getVisibility());
        assertEquals(View.GONE, bind.findViewById(R.id.tv_no_data).getVisibility());
        bind.findViewById(R.id.tv_un_bind).performClick();
        idle();
        clickText("解绑");
        assertTrue(waitFor(bind::isFinishing, 10));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // Unbinding sets the cached open id to an empty string, and a freshly opened screen then
        // hides the bound row.
        assertEquals("", AppClient.getYxUserInfo().getYxuser().getWx_openid());

        ThreeAccountBindActivity again = open(ThreeAccountBindActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.ll).getVisibility());
    }

    @Test
    public void alipayBindsOnlyWhenAuthorisedAndUnbindsWithPayPassword() throws Exception {
        registerAndLogin("小支", "secret1");
        // A pay password is set first because unbinding Alipay asks for it further down.
        send(cb -> HttpClient.getInstance().setPaypwd("246810", cb));
        ThreeAccountBindActivity bind = open(ThreeAccountBindActivity.class);
        assertEquals(View.GONE, bind.findViewById(R.id.ll).getVisibility());
        TextView action = bind.findViewById(R.id.tv_alipay_bind);
        assertEquals("立即授权", action.getText().toString());

        // Alipay answers "cancelled": nothing is bound
        action.performClick();
        // The condition never holds, so this just waits out the full limit to let any late auth
        // answer land before checking that nothing was bound.
        waitFor(() -> false, 2);
        assertFalse(bind.isFinishing());
        assertEquals(0, AppClient.getYxuser().getIsBindingAli());

        // Only with an auth code queued does the next authorisation succeed and finish the screen.
        AuthTask.setNextAuthCode("AUTH5678");
        action.performClick();
        assertTrue(waitFor(bind::isFinishing, 10));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        bind = open(ThreeAccountBindActivity.class);
        assertEquals("解除授权", text(bind, R.id.tv_alipay_bind));
        // The label ends in 5678, the tail of the auth code queued above.
        assertEquals("(支付宝用户5678)", text(bind, R.id.tv_ali_ti_name));
        bind.findViewById(R.id.tv_alipay_bind).performClick();
        idle();
        clickText("解绑");
        // Confirming the unbind starts the pay-password screen instead of unbinding at once.
        Intent start = shadowOf(bind).getNextStartedActivity();
        ConfirmPayPwdActivity confirm = follow(start);
        EditText pwd = ((VerifyCodeView) confirm.findViewById(R.id.verify_code_view)).getEdit();
        pwd.setText("135790");
        pwd.setText("135790");
        // A wrong password keeps the screen open with an error toast; the one set at the top of
        // the test finishes it.
        assertTrue(waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()), 10));
        pwd.setText("246810");
        pwd.setText("246810");
        assertTrue(waitFor(confirm::isFinishing, 10));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // Once the result is handed back the bind screen finishes itself, and the cached user is
        // no longer marked as bound.
        shadowOf(bind).receiveResult(start, shadowOf(confirm).getResultCode(), null);
        assertTrue(bind.isFinishing());
        assertEquals(0, AppClient.getYxuser().getIsBindingAli());
    }
}
