package com.dalrato.yixin;

import static com.dalrato.yixin.YixinTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrenix.project_base.AppClient;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.login.CheckPhoneActivity;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.dalrato.yixin.ui.activity.login.RegistActivity;
import com.dalrato.yixin.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    @After
    public void tearDown() {
        closeAll();
    }

    /** WeChat's part: it answers the app's SendAuth request by starting WXEntryActivity with its response. */
    private static void weChatAnswers(int errCode, String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "yixin_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // send starts WXEntryActivity in this package with the bundle as extras. followNext then
        // builds it within 2 s, and the activity must already have finished itself after taking
        // the response.
        MMessageActV2.send(app(), args);
        WXEntryActivity entry = followNext(WXEntryActivity.class, 2);
        assertTrue(entry.isFinishing());
    }

    /**
     * Exact match on the latest toast, polled for up to 10 s because some toasts only follow a
     * backend answer on another thread; returns false on timeout.
     */
    private static boolean toast(String text) {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10);
    }

    @Test
    public void weChatLoginWithNewPhoneRegistersThenOpensMain() throws Exception {
        backend();
        LoginActivity login = open(LoginActivity.class);
        // this machine has no WeChat app: the button says so; WeChat's part is played below
        login.findViewById(R.id.ll_wx_login).performClick();
        // No WeChat package is installed here (installWeChat is not called), so the button only
        // shows this toast.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("授权已取消", ShadowToast.getTextOfLatestToast());
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "not-a-code");
        assertTrue(toast("微信授权失败"));

        weChatAnswers(BaseResp.ErrCode.ERR_OK, backend().wechatAuthorize("微信小王", 1, "https://wx.example/head/xiaowang.png"));
        CheckPhoneActivity check = followNext(CheckPhoneActivity.class, 10);
        String phone = newPhone();
        ((EditText) check.findViewById(R.id.et_phone)).setText(phone);
        check.findViewById(R.id.tv_confirm).performClick();

        RegistActivity regist = followNext(RegistActivity.class, 10);
        EditText name = regist.findViewById(R.id.et_name);
        EditText phoneField = regist.findViewById(R.id.et_phone);
        assertEquals("微信小王", name.getText().toString());
        assertEquals(phone, phoneField.getText().toString());
        assertFalse(name.isEnabled() || phoneField.isEnabled());
        regist.findViewById(R.id.iv_check).performClick();
        regist.findViewById(R.id.tv_get_code).performClick();
        assertTrue(waitFor(() -> backend().lastSmsCode(phone) != null, 10));
        ((EditText) regist.findViewById(R.id.et_verify_code)).setText(backend().lastSmsCode(phone));
        ((EditText) regist.findViewById(R.id.et_pwd)).setText("secret1");
        regist.findViewById(R.id.tv_regist).performClick();

        followNext(MainActivity.class, 10);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, AppClient.getYxuser().getPhone());
    }

    @Test
    public void weChatLoginBindsRegisteredPhoneBySmsAndLogsInDirectlyNextTime() throws Exception {
        String phone = newPhone();
        register(phone, "已注册", "secret1");
        LoginActivity login = open(LoginActivity.class);
        String code = backend().wechatAuthorize("微信老李", 1, "https://wx.example/head/laoli.png");
        weChatAnswers(BaseResp.ErrCode.ERR_OK, code);
        // The intent is kept rather than followed with followNext, because it is needed again to
        // hand CheckPhoneActivity's result back to login.
        Intent checkIntent = nextStarted(10);
        CheckPhoneActivity check = follow(checkIntent);
        ((EditText) check.findViewById(R.id.et_phone)).setText(phone);
        check.findViewById(R.id.tv_confirm).performClick();
        TextView confirm = check.findViewById(R.id.tv_confirm);
        // For a phone that already has an account, confirm stays on this screen, relabels itself
        // and shows the code row once the backend answers.
        assertTrue(waitFor(() -> "绑定并登录".contentEquals(confirm.getText()), 10));
        assertEquals(View.VISIBLE, check.findViewById(R.id.ll_code).getVisibility());

        check.findViewById(R.id.tv_get_code).performClick();
        assertTrue(toast("验证码已发送"));
        EditText codeField = check.findViewById(R.id.et_verify_code);
        String sms = backend().lastSmsCode(phone);
        // Picks whichever of two codes differs from the real one: for a real 123456 it types
        // 654321, otherwise 123456, so the first try always fails.
        codeField.setText(sms.equals("123456") ? "654321" : "123456");
        confirm.performClick();
        assertTrue(toast("验证码错误"));
        codeField.setText(sms);
        confirm.performClick();
        assertTrue(waitFor(check::isFinishing, 10));
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        // Robolectric does not pass the result back on its own; login's handling of RESULT_OK is
        // what starts MainActivity.
        shadowOf(login).receiveResult(checkIntent, Activity.RESULT_OK, null);
        followNext(MainActivity.class, 5);
        assertEquals(phone, AppClient.getYxuser().getPhone());

        // the same WeChat account now signs in straight away
        closeAll();
        open(LoginActivity.class);
        // The same WeChat identity is now bound to the phone, so the flow skips
        // CheckPhoneActivity.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, backend().wechatAuthorize("微信老李", 1, "https://wx.example/head/laoli.png"));
        followNext(MainActivity.class, 10);
    }
}
