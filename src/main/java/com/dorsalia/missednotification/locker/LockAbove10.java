/*
 * Shows above the keyguard and turns the screen on. It then lists the lock screen's saved apps
 * through AppListViewAdapterSelected, with the drag handle hidden and each row showing its number
 * of stored notifications. A tap passes the row's package and label to NotificationsDetailsDialog
 * through static fields before showing it. The unlock button only finishes the activity.
 */
package com.dorsalia.missednotification.locker;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsalia.missednotification.AppListViewAdapterSelected;
import com.dorsalia.missednotification.R;
import com.dorsalia.missednotification.db.DBAhelper;

/**
 * The lock screen: shown over the keyguard, it lists the apps saved under -1 with the number of
 * their missed notifications; tapping one lists its notifications.
 */
public class LockAbove10 extends Activity {
	public static boolean isLightOn = false;
	DBAhelper dBhelper;
	Cursor apps;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		setContentView(R.layout.lock_screen);
		dBhelper = DBAhelper.getDatabase(this);
		ListView lockapplist = (ListView) findViewById(R.id.lockapplist);
		// The cursor is ordered by saved position and stays open while the adapter reads it;
		// onDestroy closes it.
		apps = dBhelper.getSelectedWidgetAppInfo(-1);
		lockapplist.setAdapter(new AppListViewAdapterSelected(this, apps) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				row.findViewById(R.id.icon).setVisibility(View.GONE);
				TextView count = (TextView) row.findViewById(R.id.count);
				count.setVisibility(View.VISIBLE);
				// Runs one count query for each row every time the row is built.
				count.setText(String.valueOf(dBhelper.getNotificationCount(getItem(position).toString().trim())));
				return row;
			}
		});
		lockapplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The dialog reads these static fields, so they are set before it is built.
				NotificationsDetailsDialog.pkgnm = parent.getItemAtPosition(position).toString().trim();
				NotificationsDetailsDialog.title = ((TextView) view.findViewById(R.id.appname)).getText().toString();
				new NotificationsDetailsDialog(LockAbove10.this).show();
			}
		});
		findViewById(R.id.btnunlock).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		apps.close();
		super.onDestroy();
	}
}
