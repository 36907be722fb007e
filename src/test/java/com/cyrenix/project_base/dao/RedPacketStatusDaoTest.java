/*
 * Checks RedPacketStatusDao, which stores a packet under its message uuid with a starting status
 * chosen by the boolean passed to insert. updateStatus changes that status, and queryStatus and
 * isExist read it back for whichever account AppClient currently holds. setUp signs in as acc1, so
 * each test's first rows belong to that account.
 */
package com.cyrenix.project_base.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.dao.base.DbManager;
import com.cyrenix.project_base.http.bean.RedPacketStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The red-packet views read a packet's state from here by message uuid, kept apart per signed-in account. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketStatusDaoTest {
    private final RedPacketStatusDao dao = RedPacketStatusDao.getInstance();

    @Before
    public void setUp() {
        AppClient.init(ApplicationProvider.getApplicationContext());
        AppClient.setAccount("acc1");
    }

    @After
    public void closeDatabase() {
        // AppClient.init opens a new database per test; close it so it isn't left to the finalizer
        DbManager.getInstance().closeDatabase();
    }

    @Test
    public void aStoredPacketStartsUnreceivedAndKeepsItsUpdatedStatus() {
        // A uuid that was never stored reads as UNRECEIVE, the same status a packet inserted with
        // false starts at, so queryStatus alone cannot tell an absent packet from a new one.
        assertEquals(RedPacketStatus.UNRECEIVE, dao.queryStatus("uuid-unknown"));
        dao.insert("uuid-1", false);
        // Inserting with true starts the packet at UNRECEIVE2 rather than UNRECEIVE.
        dao.insert("uuid-2", true);
        assertEquals(RedPacketStatus.UNRECEIVE, dao.queryStatus("uuid-1"));
        assertEquals(RedPacketStatus.UNRECEIVE2, dao.queryStatus("uuid-2"));

        dao.updateStatus("uuid-1", RedPacketStatus.RECEIVE);
        dao.updateStatus("uuid-2", RedPacketStatus.EXPIRE2);
        // storing the message again does not reset what was opened
        dao.insert("uuid-1", false);
        assertEquals(RedPacketStatus.RECEIVE, dao.queryStatus("uuid-1"));
        assertEquals(RedPacketStatus.EXPIRE2, dao.queryStatus("uuid-2"));
    }

    @Test
    public void anotherAccountSeesItsOwnStatusForTheSameMessage() {
        dao.insert("uuid-1", false);
        dao.updateStatus("uuid-1", RedPacketStatus.RECEIVE);

        // After the switch, acc2 cannot see acc1's row: uuid-1 is reported missing and reads as
        // the default UNRECEIVE, even though acc1 stored RECEIVE.
        AppClient.setAccount("acc2");
        assertFalse(dao.isExist("uuid-1"));
        assertEquals(RedPacketStatus.UNRECEIVE, dao.queryStatus("uuid-1"));
        dao.insert("uuid-1", false);
        // acc2 gets its own row for the same uuid and can give it a different status, NONE here.
        dao.updateStatus("uuid-1", RedPacketStatus.NONE);
        assertEquals(RedPacketStatus.NONE, dao.queryStatus("uuid-1"));

        // Back on acc1, its row still holds RECEIVE, untouched by acc2's writes.
        AppClient.setAccount("acc1");
        assertTrue(dao.isExist("uuid-1"));
        assertEquals(RedPacketStatus.RECEIVE, dao.queryStatus("uuid-1"));
    }
}
