/*
 * Keeps the accounts the user has logged in with in a login_user SQLite table, with one row per
 * account id, through a lazily created singleton. Writes and queries use the database from
 * DbManager, while createTable and upgradeTable work on the SQLiteDatabase handed to them. insert
 * checks isExist first so an account id is stored once, and queryAll turns every row back into
 * LoginUserInfo objects.
 */
package com.cyrenix.project_base.dao;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.dao.base.DbManager;
import com.cyrenix.project_base.dao.base.IBaseDao;
import com.cyrenix.project_base.http.bean.LoginUserInfo;
import com.cyrenix.project_base.http.bean.RedPacketStatus;
import com.cyrenix.project_base.utils.YLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LoginUserDao implements IBaseDao {

    public static final String TAG = "LoginUserDao";
    private static final String TABLE_NAME = "login_user";
    private static final String ACC_ID = "acc_id";
    private static final String PHONE = "phone";
    private static final String PASSWORD = "password";
    private static final String USER_ID = "user_id";
    private static final String IS_WX = "is_wx";

    /**
     * These are positions in a select * row; position 0 is the ID key column, and queryAll reads
     * the same positions as literals.
     */
    private static final int ACC_ID_INDEX = 1;
    private static final int PHONE_INDEX = 2;
    private static final int PASSWORD_INDEX = 3;
    private static final int USER_ID_INDEX = 4;
    private static final int IS_WX_INDEX = 5;
    private static LoginUserDao instance;

    private LoginUserDao() {}

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both passed the outer check from each creating one.
     */
    public static LoginUserDao getInstance() {
        if (instance == null) {
            synchronized (LoginUserDao.class) {
                if (instance == null) {
                    instance = new LoginUserDao();
                }
            }
        }
        return instance;
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        YLog.d(TAG, "createTable: enter");
        // Columns are created in the order ID, acc_id, phone, password, user_id, is_wx, which
        // fixes the cursor positions used in queryAll.
        String sql = String.format(Locale.getDefault(),
                "CREATE TABLE IF NOT EXISTS %s (ID INTEGER PRIMARY KEY AUTOINCREMENT,%s TEXT,%s TEXT,%s TEXT,%s TEXT,%s INTEGER)",
                TABLE_NAME, ACC_ID, PHONE, PASSWORD, USER_ID, IS_WX);
        YLog.d(TAG, "createTable: sql:" + sql);
        db.execSQL(sql);
        YLog.d(TAG, "createTable: exit");
    }

    @Override
    public void upgradeTable(SQLiteDatabase db) {
        YLog.d(TAG, "upgradeTable: enter");
        // Upgrade only reruns the IF NOT EXISTS create, so an existing table keeps its rows.
        createTable(db);
        YLog.d(TAG, "upgradeTable: exit");
    }


    @Override
    public void downgradeTable(SQLiteDatabase db) {
        YLog.d(TAG, "downgradeTable: enter");
    }

    /**
     * 插入一条数据
     */
    public void insert(LoginUserInfo info) {
        // The method returns without writing when a row with this account id already exists for
        // any user. A null or empty id passes this check because isExist returns false for it.
        if(isExist(info.getAccid())){
            return;
        }
        YLog.e(TAG, "insert");
        String sql = String.format(Locale.getDefault(), "insert into %s (%s,%s,%s,%s,%s) values (?,?,?,?,?)",
                TABLE_NAME, ACC_ID, PHONE, PASSWORD, USER_ID, IS_WX);
        SQLiteDatabase db = DbManager.getInstance().getDatabase();
        // An SQLException is logged and dropped, so the caller cannot tell that the row was not
        // stored.
        try {
            // isWxLogin is stored as 1 or 0, and user_id comes from AppClient.getAccount(), not
            // from info.
            db.execSQL(sql, new Object[]{info.getAccid(), info.getPhone(), info.getPassword(), AppClient.getAccount(), info.isWxLogin()? 1: 0});
        } catch (SQLException e) {
            YLog.e(TAG, "insertOne: err :" + e.getMessage());
            YLog.e(e.toString());
        }
    }

    /**
     * 删除
     */
    public void deleteByAcc(String msgId) {
        String sql = String.format(Locale.getDefault(), "delete from %s where %s = ?", TABLE_NAME, ACC_ID);
        SQLiteDatabase db = DbManager.getInstance().getDatabase();
        try {
            db.execSQL(sql, new Object[]{msgId});
        } catch (SQLException e) {
            YLog.e(e.toString());
        }
    }

    /**
     * 删除所有
     */
    public void deleteAll() {
        YLog.d(TAG, "deleteAll: enter");
        String sql = String.format(Locale.getDefault(), "delete from %s", TABLE_NAME);
        YLog.d(TAG, "deleteAll: sql:" + sql);
        // Unlike the other writers, this call has no try block, so an SQLException reaches the
        // caller.
        DbManager.getInstance().getDatabase().execSQL(sql);
        YLog.d(TAG, "deleteAll: exit");
    }

    /**
     * 查询所有
     */
    public List<LoginUserInfo> queryAll() {
        YLog.e(TAG, "queryStatus");
        String sql = String.format(Locale.getDefault(), "select * from %s", TABLE_NAME);
        String[] params = new String[]{String.valueOf(AppClient.getAccount())};
        SQLiteDatabase db = DbManager.getInstance().getDatabase();
        Cursor cursor = null;
        List<LoginUserInfo> list = new ArrayList<>();
        try {
            // Every row is read regardless of user_id; an empty table yields an empty list, never
            // null.
            cursor = db.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    LoginUserInfo userInfo = new LoginUserInfo();
                    userInfo.setAccid(cursor.getString(1));
                    userInfo.setPhone(cursor.getString(2));
                    userInfo.setPassword(cursor.getString(3));
                    // is_wx maps back to true only for the value 1; user_id at position 4 is not
                    // copied into the result.
                    userInfo.setWxLogin(cursor.getInt(5) == 1);
                    list.add(userInfo);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any failure is printed, and the rows read before it are still returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    public boolean isExist(String msgId) {
        // Null or empty ids count as not existing, and no query is run.
        if (TextUtils.isEmpty(msgId) || TextUtils.isEmpty(msgId)) {
            return false;
        }
        String sql = String.format(Locale.getDefault(), "select * from %s where %s = ?", TABLE_NAME, ACC_ID);
        String[] params = new String[]{msgId};
        SQLiteDatabase db = DbManager.getInstance().getDatabase();
        Cursor cursor = null;
        RedPacketStatus status = RedPacketStatus.UNRECEIVE;
        try {
            cursor = db.rawQuery(sql, params);
            // Returns true when at least one row has this acc_id; the cursor is closed in finally
            // before the value reaches the caller.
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
