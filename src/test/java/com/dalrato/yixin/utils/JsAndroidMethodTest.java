/*
 * Registers a listener for notification id 11112 and calls startPayment from a separate thread, as
 * a WebView would. It then runs the main looper and checks that exactly one JsPayBean arrived, on
 * the main thread, carrying the values passed in.
 */
package com.dalrato.yixin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.cyrenix.project_base.http.bean.JsPayBean;
import com.cyrenix.project_base.notify.INotifyCallBack;
import com.cyrenix.project_base.notify.NotifyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The shop page pays through the JS bridge: its call must reach the screen on the main thread as id 11112. */
@RunWith(RobolectricTestRunner.class)
public class JsAndroidMethodTest {

    @Test
    public void startPaymentFromThePageReachesTheShopScreenAsAPayBean() throws Exception {
        final List<Object> got = new ArrayList<>();
        final List<Boolean> onMain = new ArrayList<>();
        INotifyCallBack<Object> screen = object -> {
            got.add(object);
            // Records, for each delivery, whether it ran on the main looper; onMain.get(0) below
            // relies on exactly one delivery.
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        };
        NotifyUtil.getInstance().registNotifier(11112, screen);
        JsAndroidMethod bridge = new JsAndroidMethod(ApplicationProvider.getApplicationContext());
        // WebView calls the bridge on its own thread
        Thread page = new Thread(() -> bridge.startPayment("P2026", 12.5, "两件商品", 1, "payDone"));
        page.start();
        page.join();
        // join ensures startPayment has returned before the main looper is idled, so anything it
        // posted is already queued and runs here.
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistered before the asserts, so a failing assert cannot leave this listener on the
        // NotifyUtil singleton for later tests.
        NotifyUtil.getInstance().unRegistNotifier(11112, screen);

        assertEquals(1, got.size());
        assertTrue(onMain.get(0));
        JsPayBean bean = (JsPayBean) got.get(0);
        assertNotNull(bean);
        assertEquals("P2026", bean.getPayorder_no());
        assertEquals(12.5, bean.getTotal_fee(), 0.0);
        assertEquals(1, bean.getPay_type());
        assertEquals("payDone", bean.getCallStr());
    }
}
