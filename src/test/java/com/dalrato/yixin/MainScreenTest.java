/*
 * Runs the app end to end through the YixinTestSupport helpers. registerAndLogin brings up
 * MainActivity for a new user, and each test then triggers one outside event: a kick-out, an older
 * installed version, or an official broadcast. The test follows what the app does in response.
 * NimStore injects the IM-side events, the backend answers the HTTP calls, and closeAll runs after
 * every test.
 */
package com.dalrato.yixin;

import static com.dalrato.yixin.YixinTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.YxConstants;
import com.cyrenix.project_base.witget.CustomOneDialog;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.netease.nim.uikit.api.model.extension.YixinHelperAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Gathers the text of every TextView under the view, depth first and one per line, so a
     * dialog's whole content can be searched with contains without knowing its layout ids.
     */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    @Test
    public void kickedOutGoesToLoginWithTheMessage() throws Exception {
        registerAndLogin("被踢", "secret1");
        // Set before the kick so the test can check below that the forced logout keeps this flag.
        SPUtils.putParam(YxConstants.SHOW_PRIVATE, true);
        // Held so the test can check, after the kick, that this screen is finishing.
        MainActivity main = MainActivity.instance;

        // Ends the current account's session from the IM side. The app answers by opening
        // LoginActivity, which followNext waits for.
        NimStore.kickOut(AppClient.getAccount());
        LoginActivity login = followNext(LoginActivity.class, 5);
        assertTrue(main.isFinishing());
        // The token is cleared and the stored user is dropped, but SHOW_PRIVATE is still true
        // afterwards.
        assertTrue(((String) SPUtils.getParam("token", "")).isEmpty());
        assertTrue((Boolean) SPUtils.getParam(YxConstants.SHOW_PRIVATE, false));
        assertNull(AppClient.getYxuser());

        // The notice is a DialogFragment registered under the tag CircleDialog. The text of its
        // decor view is searched for the title and the message.
        DialogFragment kick = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("CircleDialog");
        assertNotNull(kick);
        String shown = texts(kick.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("登入提醒") && shown.contains("你的帐号已在其他设备登入，请注意帐号信息安全"));
    }

    @Test
    public void olderVersionIsOfferedTheUpdateAndInstallsTheDownloadedApk() throws Exception {
        // the installed app is older than the backend's latest version
        PackageInfo installed = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        // Changing the shadow's package info makes the app report 0.9.0 as its version before
        // login triggers the version check.
        installed.versionName = "0.9.0";
        registerAndLogin("更新", "secret1");

        // The update dialog appears asynchronously after login, so the test polls for it.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomOneDialog, 10));
        CustomOneDialog dialog = (CustomOneDialog) ShadowDialog.getLatestDialog();
        assertEquals("版本更新", dialog.tvTitle.getText().toString());
        assertEquals("以后再说", dialog.buttonCancel.getText().toString());
        assertEquals(View.VISIBLE, dialog.buttonCancel.getVisibility());
        // Confirming starts the download. The install intent is only expected after that.
        dialog.buttonOK.performClick();

        // The install intent views the APK through the app's FileProvider authority and grants
        // read permission on the content URI, which the installer needs to open the file.
        Intent install = nextStarted(10);
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.dalrato.yixin.fileprovider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening the downloaded file as a zip and finding a known entry shows that a complete
        // archive was written.
        File apk = new File(app().getExternalFilesDir(null), "doc/yixin.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("assets/version.txt"));
        }
    }

    @Test
    public void officialBroadcastBecomesHelperMessage() throws Exception {
        registerAndLogin("广播", "secret1");
        JSONObject data = new JSONObject().put("KEY_YX_APP_TITLE", "系统公告")
                .put("KEY_YX_APP_CONTENT", "亿信新版本上线").put("KEY_YX_APP_TIME", "2026-12-13 21:00");
        // The broadcast comes from yxhelper, with title, content and time nested as a JSON string
        // under data.
        NimStore.broadcast("yxhelper", new JSONObject().put("data", data.toString()).toString());

        AtomicReference<RecentContact> helper = new AtomicReference<>();
        // Each poll queries the recent contacts again. The callback stores the yxhelper
        // conversation once it exists, and waitFor stops when helper is non-null.
        assertTrue(waitFor(() -> {
            NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(
                    new com.netease.nimlib.sdk.RequestCallbackWrapper<List<RecentContact>>() {
                        @Override
                        public void onResult(int code, List<RecentContact> recents, Throwable e) {
                            for (RecentContact r : recents) {
                                if (r.getContactId().equals("yxhelper")) {
                                    helper.set(r);
                                }
                            }
                        }
                    });
            return helper.get() != null;
        }, 5));
        // The helper conversation's attachment carries the broadcast's three fields unchanged.
        YixinHelperAttachment attachment = (YixinHelperAttachment) helper.get().getAttachment();
        assertEquals("系统公告", attachment.getTitle());
        assertEquals("亿信新版本上线", attachment.getContent());
        assertEquals("2026-12-13 21:00", attachment.getTime());
    }
}
