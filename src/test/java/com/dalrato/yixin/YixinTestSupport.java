package com.dalrato.yixin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.bean.VerifyCodeType;
import com.dalrato.yixin.backend.BackendStandIn;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Helpers shared by the job tests: the backend stand-in, the paused main looper, a signed-in user. */
public final class YixinTestSupport {
    /**
     * Every controller opened through open or follow, in opening order. leave and closeAll remove
     * entries. It is static, so only closeAll keeps one test's screens out of the next.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();
    /**
     * Seeded from the clock so separate runs against the same backend are unlikely to reuse phone
     * numbers.
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private YixinTestSupport() {
    }

    /** Starts (or reuses) the backend stand-in on the port of yixin.api.url and grants the storage permission. */
    public static BackendStandIn backend() {
        BackendStandIn backend;
        try {
            // Repeated calls reuse the running server on the same port.
            backend = BackendStandIn.start(URI.create(System.getProperty("yixin.api.url")).getPort());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return backend;
    }

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    public static void grantPermissions(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        // Advances the main looper clock by 100 ms, running everything posted within that time.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Idles the main looper until the condition holds (OkHttp answers on its own thread); false on timeout. */
    public static boolean waitFor(BooleanSupplier condition, int seconds) {
        // The long literal keeps the millisecond product in long arithmetic.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            idle();
            // The condition is checked after each idle, so it is tested at least once even with
            // zero seconds.
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupt is reported the same way as a timeout.
                return false;
            }
        }
    }

    /** The next activity the app starts within the time, or null. */
    public static Intent nextStarted(int seconds) {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            // getNextStartedActivity removes the intent it returns, so a poll here consumes it and
            // the next call sees only later starts.
            next.set(shadowOf(app()).getNextStartedActivity());
            return next.get() != null;
        }, seconds);
        return next.get();
    }

    /** Builds and shows the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Intent intent) throws Exception {
        // The intent must name its component; implicit intents cannot be followed.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        idle();
        // as the system does once the next screen is up: screens that finished are destroyed (their presenters stop listening)
        for (ActivityController<?> done : new ArrayList<>(OPENED)) {
            // The screen just built is never left here, even if it finished during setup.
            if (done != controller && done.get().isFinishing()) {
                leave(done.get());
            }
        }
        return (T) controller.get();
    }

    /** Opens a screen as its launcher would (closed again by closeAll). */
    public static <T extends Activity> T open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        OPENED.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Destroys the screens opened through open/follow/login, so that their presenters and observers
     * (NotifyUtil, the IM store: both live on across tests) don't answer in the next test. Call it in @After.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        OPENED.clear();
    }

    /** Leaves a screen opened through open/follow/login as the system does: paused, stopped, destroyed. */
    public static void leave(Activity screen) {
        // A screen not opened through these helpers is ignored.
        for (ActivityController<?> controller : OPENED) {
            if (controller.get() == screen) {
                // Removing during iteration is fine only because the loop returns right after.
                OPENED.remove(controller);
                controller.pause().stop().destroy();
                idle();
                return;
            }
        }
    }

    /** Follows the next started activity and checks it is of the given class. */
    public static <T extends Activity> T followNext(Class<T> expected, int seconds) throws Exception {
        Intent next = nextStarted(seconds);
        // A null intent fails here too, and the message then reads "got null".
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        return follow(next);
    }

    /** Clicks the view showing this text (or its clickable parent) in the latest dialog shown. */
    public static void clickText(String text) {
        // Only the latest dialog is searched.
        android.view.View view = findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no clickable \"" + text + "\" in the dialog");
        }
        view.performClick();
        idle();
    }

    private static android.view.View findText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            // Climbs from the matching text to the first clickable view, which may be the text
            // itself. If nothing on the way is clickable, the search goes on in other branches.
            for (android.view.View v = view; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
                if (v.isClickable()) {
                    return v;
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The host's part: the WeChat app installed, with its own signing certificate. */
    public static void installWeChat() {
        // Adds a package named com.tencent.mm to the package manager, so lookups for the WeChat
        // app find it.
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(WECHAT_CERT)};
        wechat.applicationInfo = new android.content.pm.ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new android.os.Bundle();
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        shadowOf(app().getPackageManager()).installPackage(wechat);
    }

    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** Sends one request through the app's HttpClient and waits for its success answer. */
    public static void send(java.util.function.Consumer<HttpCallBack<String>> request) {
        // Fails the test on an error answer or on no answer within 10 seconds.
        call(request::accept);
    }

    /** A phone number no other test uses. */
    public static String newPhone() {
        // Keeps the last 8 digits of the counter. A counter of 123457 gives "13900123457", 11
        // digits in all.
        return "139" + String.format("%08d", PHONES.incrementAndGet() % 100000000);
    }

    /** Registers a user through the backend stand-in (SMS code, then /apis/user/register), as RegistPresenter does. */
    public static void register(String phone, String name, String pwd) throws Exception {
        BackendStandIn backend = backend();
        // The code must be requested first. The backend records it, and lastSmsCode reads it back.
        call(cb -> HttpClient.getInstance().getVerifyCode(phone, VerifyCodeType.REGISTER, cb));
        // registAccount takes the code as an int, so a non-numeric code throws here.
        int code = Integer.parseInt(backend.lastSmsCode(phone));
        call(cb -> HttpClient.getInstance().registAccount(name, phone, pwd, code, "", cb));
    }

    /** Signs in through LoginActivity (LoginPresenter, NIM login, SP and caches as the app sets them); returns MainActivity. */
    public static MainActivity login(String account, String pwd) throws Exception {
        // Makes sure the server is running before LoginActivity sends anything.
        backend();
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        login.findViewById(R.id.tv_login).performClick();
        // Fails unless MainActivity is the next screen started within 10 seconds.
        return followNext(MainActivity.class, 10);
    }

    /** Registers a fresh user and signs in; returns its phone (AppClient.getAccount() gives the accid). */
    public static String registerAndLogin(String name, String pwd) throws Exception {
        String phone = newPhone();
        register(phone, name, pwd);
        login(phone, pwd);
        return phone;
    }

    /** The IM sign-in {accid, token} of the signed-in user, to act as it later with asImUser. */
    public static String[] imUser() {
        // Needs a signed-in user, because both values come from the cached user.
        return new String[]{AppClient.getYxuser().getAccid(), AppClient.getYxuser().getToken()};
    }

    /** Acts on the IM store as another user (its own device), then signs the IM back in as the current user. */
    public static void asImUser(String[] user, Runnable action) {
        // The current user is captured before switching, so the IM can be signed back in
        // afterwards.
        String[] me = imUser();
        AuthService auth = NIMClient.getService(AuthService.class);
        auth.login(new LoginInfo(user[0], user[1]));
        action.run();
        auth.login(new LoginInfo(me[0], me[1]));
        idle();
    }

    private interface Request {
        void send(HttpCallBack<String> cb);
    }

    private static void call(Request request) {
        // Holds "ok" or the error. Null means no answer yet.
        AtomicReference<Object> result = new AtomicReference<>();
        request.send(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String bean, int id) {
                result.set("ok");
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                result.set(e);
            }
        });
        if (!waitFor(() -> result.get() != null, 10)) {
            throw new AssertionError("backend did not answer");
        }
        if (result.get() instanceof Exception) {
            throw new AssertionError("backend refused: " + ((Exception) result.get()).getMessage());
        }
    }
}
