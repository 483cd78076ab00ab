package com.dorsalia.missednotification.locker;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import com.dorsalia.missednotification.MainWidgetLockscreenActivity;
import com.dorsalia.missednotification.R;
import com.dorsalia.missednotification.db.DBAhelper;
import com.dorsalia.missednotification.db.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps; the checked ones are saved under widget id -1 and shown on the lock
 * screen.
 */
public class LockScreenApkListActivity extends Activity {
	/**
	 * The packages saved under -1, kept in step by LockscreenApkAdaptor.
	 */
	public static List<String> LockScreenpackageListSelected = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lock_screen_apk_list);
		// The list is static, so it is cleared first to avoid repeating the previous visit's
		// entries.
		LockScreenpackageListSelected.clear();
		Cursor cs_Selected_Apk = DBAhelper.getDatabase(this).getSelectedWidgetAppInfo(-1);
		while (cs_Selected_Apk.moveToNext()) {
			// Trimmed so the entries compare equal to installed package names.
			LockScreenpackageListSelected.add(cs_Selected_Apk.getString(2).trim());
		}
		cs_Selected_Apk.close();
		// The stored count always matches the rows saved under -1 at the time this screen opens.
		Settings.getSetting(this).setLockScreenAppCount(LockScreenpackageListSelected.size());
		((ListView) findViewById(R.id.lockscreenapplist)).setAdapter(
				new LockscreenApkAdaptor(this, MainWidgetLockscreenActivity.loadInstalledApps(this)));
	}
}
