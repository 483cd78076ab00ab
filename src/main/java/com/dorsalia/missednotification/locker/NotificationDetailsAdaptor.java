/*
 * Turns a list of PendingIntentRecordLockscreen records into rows that show each record's text and
 * its time. The time follows the device's 12- or 24-hour setting. The constructor keeps the
 * caller's list itself, so changes to it show once the adapter is refreshed.
 */
package com.dorsalia.missednotification.locker;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorsalia.missednotification.R;

import java.util.List;

/**
 * One row for each captured notification, with its text and time; a row's tag is its index in the
 * list.
 */
public class NotificationDetailsAdaptor extends BaseAdapter {
	Activity context;
	List<PendingIntentRecordLockscreen> list;

	public NotificationDetailsAdaptor(Activity context, List<PendingIntentRecordLockscreen> list) {
		super();
		this.context = context;
		this.list = list;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on each call; convertView is not reused.
		View row = context.getLayoutInflater().inflate(R.layout.notification_details_item, null);
		PendingIntentRecordLockscreen record = list.get(position);
		((TextView) row.findViewById(R.id.notificationtext)).setText(record.getPackageTxt());
		((TextView) row.findViewById(R.id.notificationtime)).setText(
				DateFormat.getTimeFormat(context).format(record.getPackageDate()));
		// The tag lets a click handler find the record in list by index.
		row.setTag(position);
		return row;
	}
}
