/*
 * Builds the delete screen's rows on top of the parent adapter's rows. It hides the drag handle
 * and shows a checkbox whose state is read from and written to the shared static delete_id list.
 * Each click also recounts ApkListActivityDelete's static select-all count, and checks its
 * select-all box when that count equals the row count.
 */
package com.dorsalia.missednotification;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved apps' rows with a checkbox instead of the drag handle; the checked row ids (column 0)
 * are kept in delete_id for ApkListActivityDelete.
 */
public class AppListViewAdapterSelectedDeleted extends AppListViewAdapterSelected {
	public static List<Integer> delete_id = new ArrayList<Integer>();

	public AppListViewAdapterSelectedDeleted(Activity context, Cursor cursor) {
		super(context, cursor);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		row.findViewById(R.id.icon).setVisibility(View.GONE);
		final CheckBox ckbox = (CheckBox) row.findViewById(R.id.Removecheckbox);
		ckbox.setVisibility(View.VISIBLE);
		// super.getView has called getItem(position), which moved the cursor to this row, so
		// column 0 here is this row's id; read before that call, it would come from whatever row
		// the cursor was last on.
		final Integer id = cursor.getInt(0);
		// The check state lives in delete_id, not in the view, so a row that is rebuilt shows the
		// same check again.
		ckbox.setChecked(delete_id.contains(id));
		ckbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (ckbox.isChecked()) {
					delete_id.add(id);
				} else {
					// id is a boxed Integer, so this is remove(Object) and drops the value, not
					// the element at that index.
					delete_id.remove(id);
				}
				ApkListActivityDelete.ckselectAllcount = delete_id.size();
				// For example, with three rows, the box turns on only when the third id is added
				// and turns off as soon as one is removed.
				ApkListActivityDelete.ckselectAll.setChecked(ApkListActivityDelete.ckselectAllcount == ApkListActivityDelete.cursor_count);
			}
		});
		return row;
	}
}
