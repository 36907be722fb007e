/*
 * Records the status of a red packet, per message id and per logged-in account, in a red_status
 * SQLite table reached through a lazily created singleton. insert adds an unreceived row only when
 * isExist finds none for this message and account. updateStatus rewrites the status for that pair,
 * and queryStatus reads it back, falling back to UNRECEIVE. Every lookup is scoped to
 * AppClient.getAccount(), so rows written under one account are not seen under another.
 */
package com.cyrenix.project_base.dao;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.dao.base.DbManager;
import com.cyrenix.project_base.dao.base.IBaseDao;
import com.cyrenix.project_base.http.bean.RedPacketStatus;
import com.cyrenix.project_base.utils.YLog;

import java.util.Locale;

public class RedPacketStatusDao implements IBaseDao {

    public static final String TAG = "RedPacketStatusDao";

    private static final String TABLE_NAME = "red_status";
    private static final String MSG_ID = "msg_id";
    private static final String RED_STATUS = "red_statu";
    /**
     * The account column is named red_status, the same text as the table name, while the status
     * itself lives in red_statu.
     */
    private static final String USER_ID = "red_status";

    /**
     * These are positions in a select * row after the ID key at 0; queryStatus reads position 2,
     * the red_statu value.
     */
    private static final int MSG_ID_INDEX = 1;
    private static final int RED_STATUS_INDEX = 2;
    private static final int USER_ID_INDEX = 3;
    private static RedPacketStatusDao instance;

    private RedPacketStatusDao() {}

    public static RedPacketStatusDao getInstance() {
        if (instance == null) {
            synchronized (RedPacketStatusDao.class) {
                if (instance == null) {
                    instance = new RedPacketStatusDao();
                }
            }
        }
        return instance;
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        YLog.d(TAG, "createTable: enter");
        String sql = String.format(Locale.getDefault(),
                "CREATE TABLE IF NOT EXISTS %s (ID INTEGER PRIMARY KEY AUTOINCREMENT,%s TEXT,%s INTEGER,%s TEXT)",
                TABLE_NAME, MSG_ID, RED_STATUS, USER_ID);
        YLog.d(TAG, "createTable: sql:" + sql);
        db.execSQL(sql);
        YLog.d(TAG, "createTable: exit");
    }

    @Override
    public void upgradeTable(SQLiteDatabase db) {
        YLog.d(TAG, "upgradeTable: enter");
        // Reruns the IF NOT EXISTS create, so existing rows are kept.
        createTable(db);
        YLog.d(TAG, "upgradeTable: exit");
    }

    /**
     * Clears the rows of every account, using the database passed in rather than the one from
     * DbManager.
     */
    private void deleteAll(SQLiteDatabase db) {
        YLog.d(TAG, "deleteAll: enter");
        String sql = String.format(Locale.getDefault(), "delete from %s", TABLE_NAME);
        YLog.d(TAG, "deleteAll: sql:" + sql);
        db.execSQL(sql);
        YLog.d(TAG, "deleteAll: exit");
    }

    @Override
    public void downgradeTable(SQLiteDatabase db) {
        YLog.d(TAG, "downgradeTable: enter");
    }

    /**
     * 插入一条数据
     */
    public void insert(String msgId, boolean isForward) {
        YLog.e(TAG, "insert");
        if(isExist(msgId)){
            return;
        }
        String sql = String.format(Locale.getDefault(), "insert into %s (%s,%s,%s) values (?,?,?)",
                TABLE_NAME, MSG_ID, RED_STATUS, "red_status");
        SQLiteDatabase db = DbManager.getInstance().getDatabase();
        try {
            // A forwarded packet starts as UNRECEIVE2 and any other as UNRECEIVE; a duplicate
            // msgId for the same account was already rejected by isExist above.
            db.execSQL(sql, new Object[]{msgId, isForward ? RedPacketStatus.UNRECEIVE2.getValue() : RedPacketStatus.UNRECEIVE.getValue(), AppClient.getAccount()});
        } catch (SQLException e) {
            YLog.e(TAG, "insertOne: err :" + e.getMessage());
            YLog.e(e.toString());
        }
    }

    /**
     * 更新
     */
    public void updateStatus(String msgId, RedPacketStatus status) {
        YLog.e(TAG, "update");
        if (TextUtils.isEmpty(msgId) || TextUtils.isEmpty(msgId)) {
            return;
        }
        // The where clause matches both message id and current account, so a packet saved under
        // another account is left unchanged, and no row is created when none matches.
        String sql = String.format(Locale.getDefault(), "update %s set %s = ? where %s = ? and %s = ?",
                TABLE_NAME, RED_STATUS, MSG_ID, USER_ID);
        SQLiteDatabase db = DbManager.getInstance().getDatabase();
        try {
            db.execSQL(sql, new Object[]{status.getValue(), msgId, AppClient.getAccount()});
        } catch (SQLException e) {
            YLog.e(e.toString());
        }
    }

    /**
     * 查询红包状态
     */
    public RedPacketStatus queryStatus(String msgId) {
        YLog.e(TAG, "queryStatus");
        if (TextUtils.isEmpty(msgId) || TextUtils.isEmpty(msgId)) {
            return RedPacketStatus.UNRECEIVE;
        }
        String sql = String.format(Locale.getDefault(), "select * from %s where %s = ? and %s = ?", TABLE_NAME, MSG_ID, USER_ID);
        String[] params = new String[]{msgId, AppClient.getAccount()};
        SQLiteDatabase db = DbManager.getInstance().getDatabase();
        Cursor cursor = null;
        RedPacketStatus status = RedPacketStatus.UNRECEIVE;
        try {
            cursor = db.rawQuery(sql, params);
            if (cursor != null && cursor.moveToFirst()) {
                // The status comes from position 2, the red_statu column; only the first matching
                // row is read.
                status = RedPacketStatus.valueOf(cursor.getInt(2));
            }
        } catch (Exception e) {
            // On any query error, status keeps its UNRECEIVE default.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return status;
    }

    public boolean isExist(String msgId) {
        if (TextUtils.isEmpty(msgId) || TextUtils.isEmpty(msgId)) {
            return false;
        }
        String sql = String.format(Locale.getDefault(), "select * from %s where %s = ? and %s = ?", TABLE_NAME, MSG_ID, USER_ID);
        String[] params = new String[]{msgId, AppClient.getAccount()};
        SQLiteDatabase db = DbManager.getInstance().getDatabase();
        Cursor cursor = null;
        RedPacketStatus status = RedPacketStatus.UNRECEIVE;
        try {
            cursor = db.rawQuery(sql, params);
            // Returns true when a row exists for this message under the current account, so the
            // same message can be stored once per account.
            return cursor != null && cursor.moveToFirst();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }


}
