/*
 * Drives HttpClient against a backend started for each test and checks what HttpCallBack hands to
 * onSuccess or onError. Every callback sends its one argument through record. awaitOneAnswer then
 * idles the main looper until that answer arrives, checks that exactly one came, and checks that
 * it came on the main thread. The login test chains verify code, registration and login, so the
 * SMS code the server issued and the user it created feed the later calls.
 */
package com.cyrenix.project_base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.dao.base.DbManager;
import com.cyrenix.project_base.http.bean.AppConfigInfo;
import com.cyrenix.project_base.http.bean.VerifyCodeType;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.callback.NO200Exception;
import com.dalrato.yixin.backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/** The {cer,data,sign} envelope round trip: HttpClient seals the request, HttpCallBack opens the answer and routes it by code. */
@RunWith(RobolectricTestRunner.class)
public class HttpCallBackTest {
    /**
     * Started in setUp. The login test reads back the SMS code it issued through lastSmsCode.
     */
    private BackendStandIn backend;
    // what reached onSuccess/onError, and whether it arrived on the main thread
    private final List<Object> answers = new ArrayList<>();
    /**
     * Kept in step with answers, because record appends to both lists together.
     */
    private final List<Boolean> onMain = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppClient.init(ApplicationProvider.getApplicationContext());
        // If the yixin.api.url property is set, the backend is started on that URL's port and
        // HttpClient keeps its own url. Otherwise start is given 0 and HttpClient.url is taken
        // from the backend.
        String url = System.getProperty("yixin.api.url");
        backend = BackendStandIn.start(url == null ? 0 : URI.create(url).getPort());
        if (url == null) {
            // HttpClient builds its endpoints from url when the instance is made
            HttpClient.url = backend.getUrl();
        }
    }

    @After
    public void closeDatabase() {
        // AppClient.init opens a new database per test; close it so it isn't left to the finalizer
        DbManager.getInstance().closeDatabase();
    }

    @Test
    public void appConfigReachesOnSuccessAsTheParsedBean() {
        // The callback's type argument tells HttpCallBack to parse the opened data into
        // AppConfigInfo before calling onSuccess.
        HttpClient.getInstance().getAppConfig(new HttpCallBack<AppConfigInfo>() {
            @Override
            public void onSuccess(AppConfigInfo bean, int id) {
                record(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                record(e);
            }
        });

        AppConfigInfo config = (AppConfigInfo) awaitOneAnswer();
        // Doubles are compared with a tolerance: 0.0 for the withdraw minimum, and 1e-9 for the
        // rate 0.006, which a double need not hold exactly.
        assertEquals(10.0, config.getPayconfig().getWithdrawMin(), 0.0);
        assertEquals(0.006, config.getPayconfig().getAliRate(), 1e-9);
        assertEquals(50, config.getRedconfig().getGroupredNumMax());
        assertEquals(1, config.getYxswitch().getAlipayswitch());
    }

    @Test
    public void loginAnswersTheUserOrAWrongPasswordAsNO200ExceptionWithTheServersCode() {
        // Builds an 11-digit phone from 139 plus the last eight digits of nanoTime, zero-padded.
        // For example, nanoTime 123456789012 leaves 56789012 and gives 13956789012, so repeated
        // runs usually register a fresh number.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        HttpClient.getInstance().getVerifyCode(phone, VerifyCodeType.REGISTER, stringCallBack());
        // Calls with no bean in their answer reach onSuccess with an empty string, which the test
        // takes as success.
        assertEquals("", awaitOneAnswer());
        // registAccount takes the verification code as an int, so the string the backend recorded
        // for this phone is parsed first.
        HttpClient.getInstance().registAccount("小易", phone, "secret1", Integer.parseInt(backend.lastSmsCode(phone)), "", stringCallBack());
        assertEquals("", awaitOneAnswer());

        HttpClient.getInstance().login(phone, "secret1", true, userCallBack());
        YxUserInfo user = (YxUserInfo) awaitOneAnswer();
        assertEquals(phone, user.getYxuser().getPhone());
        assertFalse(user.getYxuser().getAccid().isEmpty());
        assertFalse(user.getYxuser().getToken().isEmpty());

        // A wrong password is not a transport failure. The envelope's non-200 code arrives in
        // onError as a NO200Exception that carries code 10007 and the server's own message.
        HttpClient.getInstance().login(phone, "secret2", true, userCallBack());
        Object answer = awaitOneAnswer();
        assertTrue("expected NO200Exception, got " + answer, answer instanceof NO200Exception);
        assertEquals(10007, ((NO200Exception) answer).getCode().intValue());
        assertEquals("账号或密码错误", ((NO200Exception) answer).getMessage());
    }

    /**
     * Each request gets a fresh callback that only forwards to record, so the test sees whichever
     * of onSuccess or onError fired.
     */
    private HttpCallBack<String> stringCallBack() {
        return new HttpCallBack<String>() {
            @Override
            public void onSuccess(String bean, int id) {
                record(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                record(e);
            }
        };
    }

    /**
     * Same shape as stringCallBack, but typed so that onSuccess receives a parsed YxUserInfo.
     */
    private HttpCallBack<YxUserInfo> userCallBack() {
        return new HttpCallBack<YxUserInfo>() {
            @Override
            public void onSuccess(YxUserInfo bean, int id) {
                record(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                record(e);
            }
        };
    }

    private void record(Object answer) {
        answers.add(answer);
        // Compares loopers to note whether the callback ran on the main thread. awaitOneAnswer
        // asserts this for the first answer.
        onMain.add(Looper.myLooper() == Looper.getMainLooper());
    }

    /** Idles the main looper until one answer came (10 s at most), waits a little for a second one, and returns the only answer. */
    private Object awaitOneAnswer() {
        // Polls in 20 ms steps. Each step sleeps, then idles the main looper so that work the
        // network thread posted there gets run.
        long end = System.currentTimeMillis() + 10_000;
        while (answers.isEmpty()) {
            if (System.currentTimeMillis() > end) {
                fail("no answer within 10 s");
            }
            idleFor(20);
        }
        // The extra 300 ms gives a second, unwanted callback time to arrive, so the size check
        // below can catch it.
        idleFor(300);
        assertEquals("answers: " + answers, 1, answers.size());
        assertTrue("answered off the main thread", onMain.get(0));
        Object answer = answers.get(0);
        // Cleared so that the next awaitOneAnswer in the same test starts from empty lists.
        answers.clear();
        onMain.clear();
        assertNotNull(answer);
        return answer;
    }

    private static void idleFor(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt during the sleep fails the test rather than being ignored.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
