/*
 * Dialog that lists the pending-intent records of one package, taken from the static LocpIntent
 * list and copied into LocpIntent2. onCreate reads the static pkgnm and title, so callers set both
 * before showing the dialog. Tapping an item sends its PendingIntent. It then removes every record
 * of that package from LocpIntent, deletes that package's notifications from the database,
 * finishes the host activity and closes the dialog. If the PendingIntent has been cancelled, the
 * package's launch intent is started instead and the same cleanup runs.
 */
package com.dorsalia.missednotification.locker;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsalia.missednotification.R;
import com.dorsalia.missednotification.db.DBAhelper;
import com.dorsalia.missednotification.db.Settings;

import java.util.ArrayList;
import java.util.List;

public class NotificationsDetailsDialog extends Dialog implements android.view.View.OnClickListener {
	public Activity c;
	public Dialog d;
	DBAhelper dBhelper;
	Settings settings;
	ListView dialoglist;
	Cursor cs_widgetapp;
	/**
	 * Shared record list across the app. LocpIntent2 holds only the records that match pkgnm.
	 */
	public static List<PendingIntentRecordLockscreen> LocpIntent=new ArrayList<PendingIntentRecordLockscreen>();
	public static List<PendingIntentRecordLockscreen> LocpIntent2=new ArrayList<PendingIntentRecordLockscreen>();
	public static String pkgnm;
	AppWidgetManager appWidgetManager;
	PendingIntent pendingIntent;
	public static String title;

	public NotificationsDetailsDialog(Activity a) {
		super(a);
		this.c=a;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lock_screen_dialog_pop_up);
		loadStoreData();
		copyList();
		ImageButton dismissbutton=(ImageButton)findViewById(R.id.closBtn);
		TextView titletext=(TextView)findViewById(R.id.toptitle);
		titletext.setText(title);
		dismissbutton.setOnClickListener(this);
		dialoglist=(ListView)findViewById(R.id.dialogListview);
		dialoglist.setAdapter(new NotificationDetailsAdaptor(c, LocpIntent2));
		dialoglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tapped row's tag, parsed as an integer, gives the index into LocpIntent2.
				// The same index is parsed again to remove the entry after sending.
				final PendingIntentRecordLockscreen appobj = LocpIntent2.get(Integer.parseInt(view.getTag().toString()));
				try {
					appobj.getPendingIntent().send();
					LocpIntent2.remove(Integer.parseInt(view.getTag().toString()));
					// Stepping i back after a removal rechecks the slot that the next record
					// shifted into. With matches at 2 and 3, both are removed.
					for (int i=0; i < LocpIntent.size(); i++) {
						PendingIntentRecordLockscreen appobj2 = LocpIntent.get(i);
						if (appobj2.getPackage().trim().equalsIgnoreCase(pkgnm.trim())) {
							LocpIntent.remove(i);
							i--;
						}
					}
					dBhelper.deleteNotificationsByPkg(pkgnm.trim());
					c.finish();
					cancel();
				}
				catch (PendingIntent.CanceledException e) {
					// fall back to launching the app itself, where it is still installed and has a launcher entry
					Intent launch = c.getPackageManager().getLaunchIntentForPackage(pkgnm.trim());
					if (launch != null) {
						c.startActivity(launch);
					}
					for (int i=0; i < LocpIntent.size(); i++) {
						PendingIntentRecordLockscreen appobj2 = LocpIntent.get(i);
						if (appobj2.getPackage().trim().equalsIgnoreCase(pkgnm.trim())) {
							LocpIntent.remove(i);
							i--;
						}
					}
					dBhelper.deleteNotificationsByPkg(pkgnm.trim());
					c.finish();
				}
				// Runs on both the success and CanceledException paths, so the dialog closes in
				// either case.
				cancel();
			}
		});
	}

	/**
	 * Compares package names ignoring case but without trimming, unlike the tap handler.
	 * LocpIntent2 is cleared first, so repeated calls do not duplicate entries.
	 */
	public void copyList() {
		LocpIntent2.clear();
		for (int i=0; i < LocpIntent.size(); i++) {
			PendingIntentRecordLockscreen appobj = LocpIntent.get(i);
			if (appobj.getPackage().equalsIgnoreCase(pkgnm)) {
				LocpIntent2.add(appobj);
			}
		}
	}

	public void loadStoreData() {
		// FOR DATABASE
		try {
			this.dBhelper=DBAhelper.getDatabase(c);
		}
		catch (Exception e) {
		}
		try {
			dBhelper.createDatabase();
		}
		catch (Exception e) {
		}
		try {
			dBhelper.openDataBase();
		}
		catch (SQLException sqle) {
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.closBtn:
				cancel();
				break;
			default:
				break;
		}
		// Runs for every click routed here, so any such view closes the dialog.
		dismiss();
	}
}
