package com.dorsalia.missednotification;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row for each saved app of the cursor (package name in column 2), with its label, its icon
 * and the drag handle.
 */
public class AppListViewAdapterSelected extends BaseAdapter {
	Activity context;
	protected Cursor cursor;

	public AppListViewAdapterSelected(Activity context, Cursor cursor) {
		super();
		this.context = context;
		this.cursor = cursor;
	}

	@Override
	public int getCount() {
		return cursor.getCount();
	}

	@Override
	public Object getItem(int position) {
		// Leaves the shared cursor on this row. AppListViewAdapterSelectedDeleted reads column 0
		// right after super.getView, so this must stay the last cursor move in getView.
		cursor.moveToPosition(position);
		return cursor.getString(2);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row on every call. Changes a subclass makes to a row, such as a hidden handle or
		// a shown checkbox, never carry over to another position.
		View row = context.getLayoutInflater().inflate(R.layout.apk_item_selected_adaptor, null);
		TextView appname = (TextView) row.findViewById(R.id.appname);
		ImageView appicon = (ImageView) row.findViewById(R.id.appicon);
		String pkg = getItem(position).toString().trim();
		PackageManager pm = context.getPackageManager();
		// An app that is no longer installed shows its package name.
		try {
			ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
			appname.setText(pm.getApplicationLabel(info));
			appicon.setImageDrawable(pm.getApplicationIcon(info));
		} catch (PackageManager.NameNotFoundException e) {
			appname.setText(pkg);
			appicon.setImageDrawable(pm.getDefaultActivityIcon());
		}
		return row;
	}
}
