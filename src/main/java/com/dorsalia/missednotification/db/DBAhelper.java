/*
 * One SQLite helper for the whole process: getDatabase builds it once on the application context.
 * Every query and write goes through getWritableDatabase, which opens the file and runs onCreate
 * the first time. widget_app rows are keyed by ids the caller supplies and are read back sorted by
 * position. Notification rows get automatic ids and are counted or deleted per package.
 */
package com.dorsalia.missednotification.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: the apps saved for each widget id (the lock screen's under -1) and the
 * captured notifications. One instance serves the whole process.
 */
public class DBAhelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "missednotification.db";
	/**
	 * Shared by all callers and built at most once, under the class lock in getDatabase.
	 */
	private static DBAhelper dBhelper;
	/**
	 * Set only by openDataBase and read only by checkdb; the query methods open their own handle.
	 */
	private SQLiteDatabase db;

	/**
	 * Callers read the columns by index: 0 row id, 1 widget id, 2 package name, 3 position.
	 */
	private static final String CREATE_WIDGET_APP = "CREATE TABLE IF NOT EXISTS widget_app (_id INTEGER PRIMARY KEY, widget_id INTEGER, package_name TEXT, position INTEGER)";
	private static final String CREATE_NOTIFICATION = "CREATE TABLE IF NOT EXISTS notification (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT, text TEXT, time INTEGER)";

	private DBAhelper(Context context) {
		// onCreate runs only when the database file is first made, so a changed CREATE statement
		// reaches existing installs only through a higher version and onUpgrade.
		super(context, DB_NAME, null, 1);
	}

	public static synchronized DBAhelper getDatabase(Context context) {
		if (dBhelper == null) {
			// The application context keeps the singleton from holding on to whichever activity
			// asked first.
			dBhelper = new DBAhelper(context.getApplicationContext());
		}
		return dBhelper;
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(CREATE_WIDGET_APP);
		database.execSQL(CREATE_NOTIFICATION);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	public void createDatabase() {
		// Both CREATE statements use IF NOT EXISTS, so running them again leaves existing tables
		// and rows alone.
		onCreate(getWritableDatabase());
	}

	public void openDataBase() {
		db = getWritableDatabase();
	}

	public boolean checkdb() {
		return db != null && db.isOpen();
	}

	/**
	 * The rows come back in saved arrangement order: for rows at positions 2, 1 and 3, the one at
	 * 1 comes first. The caller must close the cursor.
	 */
	public Cursor getSelectedWidgetAppInfo(int widgetId) {
		return getWritableDatabase().rawQuery("SELECT * FROM widget_app WHERE widget_id = ? ORDER BY position",
				new String[] { String.valueOf(widgetId) });
	}

	public Cursor getAllAppInfo() {
		return getWritableDatabase().rawQuery("SELECT * FROM widget_app ORDER BY _id", null);
	}

	public void addWidgetAppInfo(int id, int widgetId, String packageName, int position) {
		ContentValues values = new ContentValues();
		values.put("_id", id);
		values.put("widget_id", widgetId);
		values.put("package_name", packageName);
		values.put("position", position);
		// insertOrThrow raises an SQLException on failure, for example when an _id is used twice,
		// instead of skipping the row.
		getWritableDatabase().insertOrThrow("widget_app", null, values);
	}

	public void updateWidgetAppInfo(int id, int position) {
		ContentValues values = new ContentValues();
		values.put("position", position);
		// Only the position changes; the row's widget id and package stay as they were.
		getWritableDatabase().update("widget_app", values, "_id = ?", new String[] { String.valueOf(id) });
	}

	public void deleteWidgetAppInfoByID(int id) {
		getWritableDatabase().delete("widget_app", "_id = ?", new String[] { String.valueOf(id) });
	}

	public void removeSelectedWidgetApp(String packageName, int widgetId) {
		// Deletes every row of that package under that widget, duplicates included.
		getWritableDatabase().delete("widget_app", "package_name = ? AND widget_id = ?",
				new String[] { packageName, String.valueOf(widgetId) });
	}

	public void addNotification(String packageName, String text, long time) {
		ContentValues values = new ContentValues();
		values.put("package_name", packageName);
		values.put("text", text);
		values.put("time", time);
		// Unlike addWidgetAppInfo, insert returns -1 on failure instead of throwing, and that
		// result is dropped here.
		getWritableDatabase().insert("notification", null, values);
	}

	public long getNotificationCount(String packageName) {
		// Counts the rows without opening a cursor; the lock screen shows this number for each
		// app.
		return DatabaseUtils.queryNumEntries(getWritableDatabase(), "notification", "package_name = ?",
				new String[] { packageName });
	}

	public void deleteNotificationsByPkg(String packageName) {
		getWritableDatabase().delete("notification", "package_name = ?", new String[] { packageName });
	}
}
