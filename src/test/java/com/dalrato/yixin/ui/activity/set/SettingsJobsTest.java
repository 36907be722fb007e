/*
 * Drives the settings screens end to end on Robolectric and checks what each action leaves behind.
 * Each test starts from a freshly registered, signed-in user on the 设置 screen via Steps.settings.
 * It then follows the screens each tap starts and asserts on views, toasts, stored preferences and
 * the NIM message store. tearDown runs YixinTestSupport.closeAll after every test. get turns a NIM
 * InvocationFuture into a blocking call, so the chat-history test can seed and read recent
 * contacts.
 */
package com.dalrato.yixin.ui.activity.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.dao.LoginUserDao;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.witget.FontSizeView;
import com.dalrato.yixin.R;
import com.dalrato.yixin.YixinTestSupport;
import com.dalrato.yixin.ui.activity.add.SearchFriendActivity;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.dalrato.yixin.ui.activity.login.ProtocolActivity;
import com.dalrato.yixin.utils.UserPreferences;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** 设置: notifications, font size, clear cache and history, cooperation/about, feedback, customer service, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @After
    public void tearDown() {
        YixinTestSupport.closeAll();
    }

    /**
     * With no saved status bar config, all three switches must open as on. Tapping each turns its
     * setting off, and a reopened screen must read the off state back.
     */
    @Test
    public void notificationSwitchesAreKeptWithoutASavedConfig() throws Exception {
        SettingActivity settings = Steps.settings("pwd123");
        // Regist, CheckPhone and ChangeDevice logins save no status bar config
        YixinTestSupport.app().getSharedPreferences("Yixin.user_preferences", Context.MODE_PRIVATE).edit().clear().commit();
        // The preferences file is cleared before this screen opens, so the switch states it shows
        // come from defaults, not from a saved config.
        NewMsgNotifyActivity notify = Steps.open(settings, R.id.ll_new_msg, NewMsgNotifyActivity.class);
        // The same ids drive both loops: the first asserts on and clicks each one, and the second
        // checks a new instance shows each as off.
        int[] ids = {R.id.sb_notify, R.id.sb_sound, R.id.sb_shock};
        for (int id : ids) {
            SwitchButton sb = notify.findViewById(id);
            assertTrue(sb.getCheck());
            sb.performClick();
        }
        // By the order of ids and assertions, sb_notify maps to the notification toggle, sb_sound
        // to ring and sb_shock to vibrate in the stored status config.
        assertFalse(UserPreferences.getNotificationToggle());
        assertFalse(UserPreferences.getStatusConfig().ring);
        assertFalse(UserPreferences.getStatusConfig().vibrate);
        // A new NewMsgNotifyActivity is built from the settings screen, so its switches can only
        // be off if the values were read back from storage.
        NewMsgNotifyActivity again = Steps.open(settings, R.id.ll_new_msg, NewMsgNotifyActivity.class);
        for (int id : ids) {
            assertFalse(((SwitchButton) again.findViewById(id)).getCheck());
        }
    }

    @Test
    public void fontSizeIsSavedAndScalesTheScreens() throws Exception {
        SettingActivity settings = Steps.settings("pwd123");
        CommonActivity common = Steps.open(settings, R.id.ll_commen, CommonActivity.class);
        FontSizeActivity font = Steps.open(common, R.id.ll_tv_size, FontSizeActivity.class);
        TextView preview = font.findViewById(R.id.tv_font_size1);
        float before = preview.getTextSize();
        FontSizeView slider = font.findViewById(R.id.fsv_font_size);
        long t = SystemClock.uptimeMillis();
        // A down and up at x = slider width and y = 1, both stamped with the same time, act as one
        // tap at the right end of the slider.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getWidth(), 1, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, slider.getWidth(), 1, 0));
        // The preview grows at once on the tap, before anything is saved.
        assertTrue(preview.getTextSize() > before);
        font.findViewById(R.id.ll_right).performClick();
        assertTrue(font.isFinishing());
        // The right-end stop is stored as 1.5 under SP_FontScale; the 0f default would fail the
        // check if nothing were saved.
        assertEquals(1.5f, (float) SPUtils.getParam("SP_FontScale", 0f), 0.001f);

        // A CommonActivity opened after saving must carry fontScale 1.5 in its configuration,
        // which shows the scale applies to screens started later.
        CommonActivity next = Steps.open(settings, R.id.ll_commen, CommonActivity.class);
        assertEquals(1.5f, next.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void clearCacheAndChatHistory() throws Exception {
        // External storage is marked mounted so the activity has an external cache directory to
        // hold the test file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingActivity settings = Steps.settings("pwd123");
        File cached = new File(settings.getExternalCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 zero bytes is the only cached content, so the cache label reads 2048 / 1024 = 2
            // with two decimals, "2.00KB".
            out.write(new byte[2048]);
        }
        MsgService msg = NIMClient.getService(MsgService.class);
        get(msg.sendMessage(MessageBuilder.createTextMessage("yxkefu", SessionTypeEnum.P2P, "你好"), false));
        assertEquals(1, get(msg.queryRecentContacts()).size());

        CommonActivity common = Steps.open(settings, R.id.ll_commen, CommonActivity.class);
        assertEquals("2.00KB", ((TextView) common.findViewById(R.id.tv_cache)).getText().toString());
        common.findViewById(R.id.ll_clear).performClick();
        // Both clear rows act only after the dialog's 确定 is tapped.
        Steps.confirm("确定");
        assertFalse(cached.exists());
        common.findViewById(R.id.ll_clear_msg).performClick();
        Steps.confirm("确定");
        assertTrue(Steps.toast("清除成功"));
        // A successful clear leaves the recent-contact query empty, not just the toast shown.
        List<RecentContact> recents = get(msg.queryRecentContacts());
        assertTrue(recents.isEmpty());
    }

    @Test
    public void cooperationAndAbout() throws Exception {
        SettingActivity settings = Steps.settings("pwd123");
        CommonActivity common = Steps.open(settings, R.id.ll_commen, CommonActivity.class);
        CooperationActivity cooperation = Steps.open(common, R.id.ll_cooperation, CooperationActivity.class);
        assertEquals("商务合作", ((TextView) cooperation.findViewById(R.id.txt_title)).getText().toString());
        AboutActivity about = Steps.open(settings, R.id.ll_about, AboutActivity.class);
        // Only the "版本 " prefix is checked, so the test does not depend on the version value.
        assertTrue(((TextView) about.findViewById(R.id.tv_verison)).getText().toString().startsWith("版本 "));
        about.findViewById(R.id.tv_yinsi).performClick();
        // The privacy link starts ProtocolActivity, and the page it shows is chosen by the "title"
        // extra.
        Intent page = YixinTestSupport.nextStarted(5);
        assertEquals(ProtocolActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("title"));
    }

    @Test
    public void feedbackIsCappedAndSent() throws Exception {
        SettingActivity settings = Steps.settings("pwd123");
        FeedbackActivity feedback = Steps.open(settings, R.id.ll_feedback, FeedbackActivity.class);
        // Submitting with nothing typed is refused with a prompt toast.
        feedback.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Steps.toast("请输入您对亿信的意见与反馈"));
        EditText content = feedback.findViewById(R.id.et_content);
        // A new char[160] is all '\0', so the replace gives 160 '好' characters, 10 over the cap.
        content.setText(new String(new char[160]).replace('\0', '好'));
        // The field keeps only 150 characters, and the counter shows the capped length against the
        // limit.
        assertEquals(150, content.getText().length());
        assertEquals("150/150", ((TextView) feedback.findViewById(R.id.tv_count)).getText().toString());
        content.setText("希望增加夜间模式");
        feedback.findViewById(R.id.tv_confirm).performClick();
        // A valid text is sent, confirmed by toast, and the screen finishes.
        assertTrue(Steps.toast("提交成功,请耐心等待我们处理"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void contactCustomerService() throws Exception {
        SettingActivity settings = Steps.settings("pwd123");
        SearchFriendActivity service = Steps.open(settings, R.id.ll_service, SearchFriendActivity.class);
        // Customer service reuses the friend search screen with the same yxkefu account as the
        // chat-history test.
        assertEquals("yxkefu", service.getIntent().getStringExtra("search_accid"));
    }

    @Test
    public void logOutClearsTheSession() throws Exception {
        SettingActivity settings = Steps.settings("pwd123");
        settings.findViewById(R.id.tv_logout).performClick();
        Steps.confirm("确定");
        // After the confirm, LoginActivity is the next screen started.
        YixinTestSupport.followNext(LoginActivity.class, 5);
        assertTrue(settings.isFinishing());
        // Logging out removes every stored login user, the in-memory user and the token. A token
        // of "" matches both a removed key, through the default, and a blanked one.
        assertTrue(LoginUserDao.getInstance().queryAll().isEmpty());
        assertNull(AppClient.getYxuser());
        assertEquals("", SPUtils.getParam("token", ""));
    }

    /**
     * Registers a callback on the future and waits up to 5 for it. The code and value are kept as
     * one Object[] pair so a null value still counts as an answer. Any code other than 200 fails
     * the test.
     */
    static <T> T get(InvocationFuture<T> future) {
        AtomicReference<Object[]> result = new AtomicReference<>();
        future.setCallback(new RequestCallbackWrapper<T>() {
            @Override
            public void onResult(int code, T value, Throwable exception) {
                result.set(new Object[]{code, value});
            }
        });
        assertTrue(YixinTestSupport.waitFor(() -> result.get() != null, 5));
        // The int 200 is boxed to an Integer and compared with the boxed code stored by the
        // callback.
        assertEquals(200, result.get()[0]);
        @SuppressWarnings("unchecked")
        T value = (T) result.get()[1];
        return value;
    }
}
