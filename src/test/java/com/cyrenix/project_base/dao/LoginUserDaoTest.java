/*
 * Exercises LoginUserDao on the database that AppClient.init prepares, by inserting saved
 * accounts, reading them back with queryAll, probing isExist and deleting rows one at a time or
 * all together. Both tests expect the table to hold only their own rows, so their counts start
 * from an empty table.
 */
package com.cyrenix.project_base.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.dao.base.DbManager;
import com.cyrenix.project_base.http.bean.LoginUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The saved accounts behind "switch account": stored on login, listed for every signed-in user, removed one by one or all. */
@RunWith(RobolectricTestRunner.class)
public class LoginUserDaoTest {
    /**
     * Initialised when JUnit constructs the test instance, which happens before setUp calls
     * AppClient.init.
     */
    private final LoginUserDao dao = LoginUserDao.getInstance();

    @Before
    public void setUp() {
        AppClient.init(ApplicationProvider.getApplicationContext());
    }

    @After
    public void closeDatabase() {
        // AppClient.init opens a new database per test; close it so it isn't left to the finalizer
        DbManager.getInstance().closeDatabase();
    }

    @Test
    public void savedAccountsReadBackAndAnAccountIsSavedOnce() {
        // The current account changes between inserts, yet queryAll below returns both rows, so
        // this list is not split by signed-in account.
        AppClient.setAccount("acc1");
        dao.insert(account("acc1", "13900000001", "pwd1", false));
        AppClient.setAccount("acc2");
        dao.insert(account("acc2", "13900000002", "wx-openid-2", true));
        // logging in again with a new password keeps the first row
        dao.insert(account("acc1", "13900000001", "pwd1-new", false));

        // The list has two rows in insertion order, acc1 then acc2. The third insert added no row,
        // and the password check below confirms that pwd1-new did not replace pwd1.
        List<LoginUserInfo> all = dao.queryAll();
        assertEquals(2, all.size());
        LoginUserInfo first = all.get(0);
        assertEquals("acc1", first.getAccid());
        assertEquals("13900000001", first.getPhone());
        assertEquals("pwd1", first.getPassword());
        assertFalse(first.isWxLogin());
        LoginUserInfo second = all.get(1);
        assertEquals("acc2", second.getAccid());
        // The password field is stored exactly as passed, even when wxLogin is true.
        assertEquals("wx-openid-2", second.getPassword());
        assertTrue(second.isWxLogin());
        assertTrue(dao.isExist("acc1"));
        assertFalse(dao.isExist("acc3"));
        // An empty accid is reported as absent, just like an accid that was never saved.
        assertFalse(dao.isExist(""));
    }

    /**
     * All three rows go in while acc1 is current. deleteByAcc removes only the row whose accid
     * matches, and acc1 and acc3 keep their original order.
     */
    @Test
    public void deleteByAccRemovesOneAccountAndDeleteAllRemovesTheRest() {
        AppClient.setAccount("acc1");
        dao.insert(account("acc1", "13900000001", "pwd1", false));
        dao.insert(account("acc2", "13900000002", "pwd2", false));
        dao.insert(account("acc3", "13900000003", "pwd3", false));

        dao.deleteByAcc("acc2");
        List<LoginUserInfo> left = dao.queryAll();
        assertEquals(2, left.size());
        assertEquals("acc1", left.get(0).getAccid());
        assertEquals("acc3", left.get(1).getAccid());
        assertFalse(dao.isExist("acc2"));

        // deleteAll clears whatever rows remain, which is two here.
        dao.deleteAll();
        assertTrue(dao.queryAll().isEmpty());
    }

    /**
     * Fills only the four fields these tests check. Every other LoginUserInfo field keeps its
     * default.
     */
    private static LoginUserInfo account(String accid, String phone, String password, boolean wx) {
        LoginUserInfo info = new LoginUserInfo();
        info.setAccid(accid);
        info.setPhone(phone);
        info.setPassword(password);
        info.setWxLogin(wx);
        return info;
    }
}
