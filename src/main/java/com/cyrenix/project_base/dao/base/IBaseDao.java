/*
 * Contract for a table owner: create, upgrade or downgrade its table on the database passed in.
 */
package com.cyrenix.project_base.dao.base;

import android.database.sqlite.SQLiteDatabase;

/**
 * describe: 数据库接口
 */

public interface IBaseDao {
    /**
     * 创建表时调用
     */
    void createTable(SQLiteDatabase db);

    void upgradeTable(SQLiteDatabase db);

    void downgradeTable(SQLiteDatabase db);


}
