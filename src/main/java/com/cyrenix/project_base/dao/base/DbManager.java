/*
 * Keeps one writable SQLiteDatabase in static fields. init builds a DbHelper under the given name
 * and opens it, and getInstance throws IllegalStateException until init has run. closeDatabase
 * clears the field so that the next getDatabase reopens it through the helper.
 */
package com.cyrenix.project_base.dao.base;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbManager {
    private static SQLiteOpenHelper mDbHelper;
    private static SQLiteDatabase mDatabase;
    private static DbManager instance;

    /**
     * The database opens on this call, so DbHelper.onCreate runs here when the file is new.
     */
    public synchronized static void init(Context context,String dbName){
        instance = new DbManager();
        mDbHelper = new DbHelper(context,dbName);
        mDatabase = mDbHelper.getWritableDatabase();
    }

    /**
     * Finds a column by reading the column names of select * on the table. The cursor is closed on
     * every path, and a missing table makes rawQuery throw.
     */
    public static boolean fieldExist(SQLiteDatabase db,String tableName,String fieldName){
        String sql = "select * from "+tableName;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, null);
            if(cursor != null) {
                int columnIndex = cursor.getColumnIndex(fieldName);
                if (columnIndex != -1) {
                    return true;
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }


    public static synchronized DbManager getInstance(){
        if(instance == null){
            throw new IllegalStateException("database has not init");
        }
        return instance;
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (mDatabase == null)
            mDatabase = mDbHelper.getWritableDatabase();
        return mDatabase;
    }

    public synchronized void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
            mDatabase = null;
        }
    }
}
