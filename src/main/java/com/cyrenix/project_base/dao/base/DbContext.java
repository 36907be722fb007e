/*
 * Redirects database files to the app's external files directory. getDatabasePath finds the file
 * there and creates it if needed, and both openOrCreateDatabase overloads open whatever path it
 * returns.
 */
package com.cyrenix.project_base.dao.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.cyrenix.project_base.utils.YLog;

import java.io.File;
import java.io.IOException;

/**
 * describe:加载外部存储数据
 */

public class DbContext extends ContextWrapper {
    private Context mContext;

    public DbContext(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    public File getDatabasePath(String name) {
        // External storage must be mounted; if it is not, the method logs and returns null.
        String state = Environment.getExternalStorageState();
        if(!Environment.MEDIA_MOUNTED.equals(state)) {
            YLog.e("sdcatd not found");
            return null;
        }

        File dbPath=new File(mContext.getExternalFilesDir(null),name);

        // Creates an empty file so the path exists, and SQLite treats an empty file as a new
        // database. If creation fails, the error is logged and null is returned.
        if(!dbPath.exists()){
            try {
                dbPath.createNewFile();
            } catch (IOException e) {
                YLog.e(e);
                dbPath=null;
            }
        }

        return dbPath;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name),null);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name),null);
    }
}
