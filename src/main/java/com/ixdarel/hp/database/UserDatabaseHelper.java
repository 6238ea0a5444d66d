/*
 * Wraps the user.db SQLite file with one cached connection. query opens the connection readable
 * when needed, and execute switches it to writable. onCreate builds the push_record table when the
 * file is first created. execute reports SQL errors by returning false instead of throwing.
 */
package com.ixdarel.hp.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * user.db 数据库助手
 * <ul>
 * <li>保持一个连接，写时按需换为可写连接（可写连接也可读）</li>
 * <li>可进行建表（只执行一次）</li>
 * </ul>
 */
public class UserDatabaseHelper extends SQLiteOpenHelper {

	// 数据库版本
	private static final int VERSION = 1;
	// 数据库名
	private static final String DATABASE_NAME = "user.db";

	private String createSql = "";
	// 数据库访问对象
	private SQLiteDatabase database;

	public UserDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, VERSION);
	}

	/**
	 * 确保是可读的
	 */
	private void ensureReadable() {
		// Reuses any open connection, whether readable or writable.
		if (database == null || !database.isOpen())
			database = getReadableDatabase();
	}

	/**
	 * 确保是可写的
	 */
	private void ensureWritable() {
		// An open read-only connection is closed and replaced; an open writable one is kept as is.
		if (database != null && database.isOpen()) {
			if (database.isReadOnly()) {
				database.close();
				database = getWritableDatabase();
			}
		} else
			database = getWritableDatabase();
	}

	/**
	 * 执行查询操作
	 * 
	 * @param sql
	 *            sql语句
	 * @return 游标
	 */
	public Cursor query(String sql) {
		ensureReadable();
		// The returned cursor is the caller's to close; the connection stays open.
		return database.rawQuery(sql, null);
	}

	/**
	 * 执行非查询操作
	 * 
	 * @param sql
	 *            sql语句
	 */
	public boolean execute(String sql) {
		boolean flag = true;
		ensureWritable();
		try {
			database.execSQL(sql);
		} catch (SQLException exception) {
			exception.printStackTrace();
			flag = false;
		}
		return flag;
	}

	/**
	 * 创建Database
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Caching db keeps the connection opened during creation for later calls.
		database = db;
		createSql = "Create table IF NOT EXISTS push_record (id integer primary key autoincrement,date text,user_id text,title text,content text)";
		db.execSQL(createSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
