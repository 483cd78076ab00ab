package com.dorsalia.missednotification;

import android.app.Activity;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsalia.missednotification.db.DBAhelper;

import java.util.List;

/**
 * Grid of installed packages that marks each one already saved to the given widget.
 */
public class Apk_H_Grid_ViewAdapter extends BaseAdapter{
	
	List<PackageAppRecord> packageList;
	Activity context;
	Cursor widget_app_cs;
	ImageView im;
	int found=0;
	
	public Apk_H_Grid_ViewAdapter(Activity context,List<PackageAppRecord> packageList, int widid, DBAhelper dBhelper) {
		super();
		this.context = context;
		this.packageList = packageList;
		// The widget's saved apps are read once here, so additions made later do not show until a
		// new adapter is created; the activity closes this cursor when it replaces the adapter.
		this.widget_app_cs=dBhelper.getSelectedWidgetAppInfo(widid);
	}
	
	@Override
	public int getCount() {
		return packageList.size();
	}
	
	@Override
	public Object getItem(int position) {
		return packageList.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// A new row is inflated for every call; convertView is never reused.
		View view = inflater.inflate(R.layout.apklist_item_adaptor, null);
		TextView appname = (TextView) view.findViewById(R.id.appname);
		ImageView appicon = (ImageView) view.findViewById(R.id.appicon);		
		ImageView chkicon = (ImageView) view.findViewById(R.id.chk);
		PackageAppRecord appobj = packageList.get(position);
		appicon.setImageDrawable(appobj.getAppIcon());
		appname.setText(appobj.getAppName());
		

		// Show the check mark when this package is already added to the widget
		if (widget_app_cs.getCount()>0) {
			for (int i = 0; i < widget_app_cs.getCount(); i++) {
				// found is reset on every pass so a match found for an earlier row does not mark this
				// one.
				found=0;
				widget_app_cs.moveToPosition(i);
				
				if (appobj.getPackage().trim().equalsIgnoreCase(widget_app_cs.getString(2).trim())) {
					found=1;
					break;
				}
			}
			
			if (found==1) {
				chkicon.setVisibility(View.VISIBLE);
			} 
			else
			{
				chkicon.setVisibility(View.GONE);
			}
		}
		

		return view;
	}

}
