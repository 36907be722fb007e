/*
 * SQLite open helper for the app database. On first creation it has the RedPacketStatusDao and
 * LoginUserDao singletons create their tables; upgrade and downgrade do nothing.
 */
package com.cyrenix.project_base.dao.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyrenix.project_base.dao.LoginUserDao;
import com.cyrenix.project_base.dao.RedPacketStatusDao;

public class DbHelper extends SQLiteOpenHelper{


    private static final String DB_NAME = "data.db";
    private static final int DB_VERSION = 1;

    public DbHelper(Context context,String dbName) {
        // The file name comes from the caller, the schema version is fixed at DB_VERSION (1), and
        // the default cursor factory is used.
        super(context, dbName, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        RedPacketStatusDao.getInstance().createTable(db);
        LoginUserDao.getInstance().createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
