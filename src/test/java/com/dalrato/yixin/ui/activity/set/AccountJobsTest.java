/*
 * Robolectric tests of the switch-account screen opened from settings: adding a saved account,
 * deleting rows in manage mode, and switching to another account. The package's Steps helpers sign
 * in and open settings, open a screen from a clicked view, type into fields and wait for toasts.
 * Results of started screens are handed back by hand with receiveResult. A private helper finds a
 * list row by the phone number it shows.
 */
package com.dalrato.yixin.ui.activity.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.dao.LoginUserDao;
import com.cyrenix.project_base.http.bean.LoginUserInfo;
import com.dalrato.yixin.R;
import com.dalrato.yixin.YixinTestSupport;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.netease.nimlib.sdk.NimStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Map;

/** 切换账号: add a saved account, manage the list, switch to another account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void tearDown() {
        YixinTestSupport.closeAll();
    }

    @Test
    public void addAnAccountThenSwitchToIt() throws Exception {
        String phoneB = YixinTestSupport.newPhone();
        YixinTestSupport.register(phoneB, "账号乙", "pwdB12");
        // The signed-in account's phone is read only after settings opens; that account is the
        // list's single row at first.
        SettingActivity settings = Steps.settings("pwdA12");
        String phoneA = AppClient.getYxuser().getPhone();
        ChangeAccountActivity change = Steps.open(settings, R.id.ll_change_acc, ChangeAccountActivity.class);
        assertEquals(1, Steps.rows(change, R.id.rv).getChildCount());
        // With a single row the manage action on the right stays hidden.
        assertEquals(View.GONE, change.findViewById(R.id.txt_right).getVisibility());

        AddAccountActivity add = Steps.open(change, R.id.rl_add, AddAccountActivity.class);
        ShadowActivity.IntentForResult sent = shadowOf(change).getNextStartedActivityForResult();
        assertEquals(AddAccountActivity.ADD_ACCOUNT, sent.requestCode);
        // Trying to add the account that is already signed in is refused as a duplicate.
        Steps.type(add, R.id.et_name, phoneA);
        Steps.type(add, R.id.et_pwd, "pwdA12");
        add.findViewById(R.id.tv_login).performClick();
        assertTrue(Steps.toast("该账号已存在"));
        Steps.type(add, R.id.et_name, phoneB);
        Steps.type(add, R.id.et_pwd, "wrong1");
        add.findViewById(R.id.tv_login).performClick();
        assertTrue(Steps.toast("账号或密码错误"));
        Steps.type(add, R.id.et_pwd, "pwdB12");
        add.findViewById(R.id.tv_login).performClick();
        assertTrue(YixinTestSupport.waitFor(add::isFinishing, 10));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The new account only appears once the list screen gets RESULT_OK back.
        shadowOf(change).receiveResult(sent.intent, Activity.RESULT_OK, null);
        YixinTestSupport.idle();
        assertEquals(2, Steps.rows(change, R.id.rv).getChildCount());

        row(change, phoneB).performClick();
        // Tapping another row signs in as that account, starts the main screen and finishes the
        // list.
        YixinTestSupport.followNext(MainActivity.class, 10);
        assertTrue(change.isFinishing());
        assertEquals(phoneB, AppClient.getYxuser().getPhone());
    }

    @Test
    public void manageDeletesRowsAndARefusedSwitchStaysPut() throws Exception {
        String phoneC = YixinTestSupport.registerAndLogin("账号丙", "pwdC12");
        String phoneB = YixinTestSupport.registerAndLogin("账号乙", "pwdB12");
        SettingActivity settings = Steps.settings("pwdA12");
        ChangeAccountActivity change = Steps.open(settings, R.id.ll_change_acc, ChangeAccountActivity.class);
        // Each earlier sign-in saved its account, so three rows show.
        assertEquals(3, Steps.rows(change, R.id.rv).getChildCount());

        change.findViewById(R.id.ll_right).performClick();
        YixinTestSupport.idle();
        // In manage mode the current account's row has no delete action.
        assertEquals(View.GONE, row(change, AppClient.getYxuser().getPhone()).findViewById(R.id.tv_delete).getVisibility());
        row(change, phoneC).findViewById(R.id.tv_delete).performClick();
        YixinTestSupport.idle();
        assertEquals(2, Steps.rows(change, R.id.rv).getChildCount());
        assertNull(row(change, phoneC));

        // the IM cloud no longer knows account B: the switch fails and the screen stays
        for (LoginUserInfo saved : LoginUserDao.getInstance().queryAll()) {
            if (phoneB.equals(saved.getPhone())) {
                // Removing B's entry from NimStore's private static account map makes B's IM login
                // fail while its saved row stays.
                Field accounts = NimStore.class.getDeclaredField("accounts");
                accounts.setAccessible(true);
                ((Map<?, ?>) accounts.get(null)).remove(saved.getAccid());
            }
        }
        row(change, phoneB).performClick();
        // The condition never holds, so this waits out the full limit, giving a late switch time
        // to show before the checks.
        YixinTestSupport.waitFor(() -> false, 3);
        assertFalse(change.isFinishing());
        assertNull(shadowOf(YixinTestSupport.app()).getNextStartedActivity());
    }

    /**
     * Scans only the RecyclerView's attached children, so rows scrolled out of view are not found;
     * returns null when no row shows this phone.
     */
    private static View row(Activity screen, String phone) {
        RecyclerView rv = Steps.rows(screen, R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            if (phone.equals(((TextView) item.findViewById(R.id.tv_phone)).getText().toString())) {
                return item;
            }
        }
        return null;
    }
}
