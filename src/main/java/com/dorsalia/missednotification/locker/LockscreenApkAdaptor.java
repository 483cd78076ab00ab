/*
 * Shows a list of app records, each row with an icon, a name and a checkbox. A row starts ticked
 * when its trimmed package name is in the shared static
 * LockScreenApkListActivity.LockScreenpackageListSelected list. Ticking a box inserts a database
 * row under widget id -1 and raises a stored count in Settings; unticking removes the row and
 * lowers the count. After each click the shared list is rebuilt from the database. The database
 * helper is set up by loadStoreData when the adapter is built, and set up again before each read
 * if checkdb reports false.
 */
package com.dorsalia.missednotification.locker;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsalia.missednotification.PackageAppRecord;
import com.dorsalia.missednotification.R;
import com.dorsalia.missednotification.db.DBAhelper;
import com.dorsalia.missednotification.db.Settings;

import java.util.List;

class LockscreenApkAdaptor extends BaseAdapter {
	Activity context;
	DBAhelper dBhelper;
	Settings settings;
	List<PackageAppRecord> packageList;
	ImageView im;

	public LockscreenApkAdaptor(Activity context,List<PackageAppRecord> packageList) {
		super();
		this.context=context;
		this.packageList = packageList;
		settings=Settings.getSetting(context);
		// FOR DATABASE
		loadStoreData();
	}

	public int getCount() {
		return packageList.size();
	}

	public Object getItem(int position) {
		return packageList.get(position);
	}

	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call and convertView is ignored, so each row gets its
		// own checkbox and listener.
		View row=context.getLayoutInflater().inflate(R.layout.apk_item_selected_adaptor, null);
		final TextView appname=(TextView)row.findViewById(R.id.appname);
		final ImageView appicon=(ImageView)row.findViewById(R.id.appicon);
		final ImageView icon=((ImageView)row.findViewById(R.id.icon));
		icon.setVisibility(View.GONE);
		final CheckBox ckboxSelected=(CheckBox)row.findViewById(R.id.Removecheckbox);
		ckboxSelected.setVisibility(View.VISIBLE);
		final PackageAppRecord appobj = packageList.get(position);
		
		appicon.setImageDrawable(appobj.getAppIcon());
		appname.setText(appobj.getAppName());
		// Linear scan that compares against the trimmed package name, matching the trimmed strings
		// stored when the list is rebuilt below.
		for (int i=0; i < LockScreenApkListActivity.LockScreenpackageListSelected.size(); i++) {
			if (LockScreenApkListActivity.LockScreenpackageListSelected.get(i).equals(appobj.getPackage().trim())) {
				ckboxSelected.setChecked(true);
				break;
			}
		}
		// The tag carries the trimmed package name to the click handler, which reads it back from
		// the checkbox.
		ckboxSelected.setTag(appobj.getPackage().trim());
		ckboxSelected.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String pkg=((CheckBox)((View)view.getParent()).findViewById(R.id.Removecheckbox)).getTag().toString();
				boolean checked=((CheckBox)(view)).isChecked();
				if (checked) {
					// At 12 or more stored apps the tick is undone, a toast is shown, and nothing
					// is written.
					if ((settings.getLockScreenAppCount()) >= 12) {
						ckboxSelected.setChecked(false);
						Toast.makeText(context, "Elements limit Reached. Pl. Remove and then Add.", Toast.LENGTH_LONG).show();
					}
					else {
						int appid=0;
						try {
							if (!dBhelper.checkdb()) {
								loadStoreData();
							}
							// DBAddAPP
							Cursor csid=dBhelper.getAllAppInfo();
							// New id is the first column of the last row plus one, or 1 on an
							// empty table; e.g. a last id of 7 gives 8. If the query throws, appid
							// stays 0.
							if (csid.getCount() > 0) {
								csid.moveToLast();
								appid=csid.getInt(0) + 1;
							}
							else {
								appid=1;
							}
							if (csid != null && !csid.isClosed()) {
								csid.close();
							}
						}
						catch (Exception e) {
							e.printStackTrace();
						}
						// DBPrIORiTY
						int appPriority=0;
						try {
							if (!dBhelper.checkdb()) {
								loadStoreData();
							}
							// Priority is column 3 of the last widget -1 row plus one, or 1 when
							// there is none; e.g. a last priority of 3 gives 4.
							Cursor csp=dBhelper.getSelectedWidgetAppInfo(-1);
							if (csp.getCount() > 0) {
								csp.moveToLast();
								appPriority=csp.getInt(3) + 1;
							}
							else {
								appPriority=1;
							}
							if (csp != null && !csp.isClosed()) {
								csp.close();
							}
						}
						catch (Exception e) {
							e.printStackTrace();
						}
						// INSERT TO DB
						try {
							dBhelper.addWidgetAppInfo(appid, -1, pkg.trim(), appPriority);
							// The count rises only when the insert returned without throwing.
							settings.setLockScreenAppCount(settings.getLockScreenAppCount() + 1);
						}
						catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				else {
					// Unticking removes this package's widget -1 row and lowers the stored count
					// by one.
					dBhelper.removeSelectedWidgetApp(pkg.trim(), -1);
					settings.setLockScreenAppCount(settings.getLockScreenAppCount() - 1);
				}
				// ///// DBSelectedApk
				LockScreenApkListActivity.LockScreenpackageListSelected.clear();
				Cursor cs_Selected_Apk=dBhelper.getSelectedWidgetAppInfo(-1);
				if (cs_Selected_Apk.getCount() > 0) {
					cs_Selected_Apk.moveToFirst();
					do {
						LockScreenApkListActivity.LockScreenpackageListSelected.add(cs_Selected_Apk.getString(2).trim());
					}
					while (cs_Selected_Apk.moveToNext());
				}
				if (cs_Selected_Apk != null && !cs_Selected_Apk.isClosed()) {
					cs_Selected_Apk.close();
				}
			}
		});
		return row;
	}

	/**
	 * Gets the helper, creates the database, then opens it. Each step's exception is caught and
	 * ignored, so the later steps still run.
	 */
	public void loadStoreData() {
		// FOR DATABASE
		try {
			this.dBhelper=DBAhelper.getDatabase(context);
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

}
