/*
 * Lets the user pick saved apps of one widget, taken from the "widgetid" extra (default 0), and
 * delete them together. The chosen row ids live in the static list
 * AppListViewAdapterSelectedDeleted.delete_id, which the select-all box fills or clears. Done
 * deletes each id through dBhelper and returns RESULT_OK, while Cancel finishes with no result.
 * The static fields keep values across instances, so Cancel, Done and onDestroy all clear the id
 * list and zero the counters before the next opening.
 */
package com.dorsalia.missednotification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsalia.missednotification.db.DBAhelper;
import com.dorsalia.missednotification.db.Settings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

public class ApkListActivityDelete extends Activity {
	DBAhelper dBhelper;
	ListView mainlist ;
	int mAppWidgetId;
	Button btncancel,btndone;
	TextView widAddedInfo;
	/**
	 * The field is public static so other classes can reach the checkbox. onDestroy sets it to
	 * null so the finished activity's view is not kept alive.
	 */
	public static CheckBox ckselectAll;
	Cursor widget_app_cs;
	public static boolean CHECK_All = false;
	/**
	 * ckselectAllcount holds the number of rows chosen through select-all (0 once cleared), and
	 * cursor_count holds the row count last read.
	 */
	public static int ckselectAllcount = 0,cursor_count = 0;
	
	AdView adView;
	
	Settings settings;
	  @Override
	public void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.activity_for_widget_apk_list_delete);
	  
	  ((MyTracker) getApplication()).getTracker(MyTracker.TrackerName.APP_TRACKER);
		
		settings = Settings.getSetting(ApkListActivityDelete.this);

		// Each counter rises by one per launch until it passes its cap, 100000 for the
		// interstitial counter and 1000 for the other two, and then stops.
		if (settings.get_apkListDelete_activity_interstitial_counter_app() <= 100000){
			settings.set_apkListDelete_activity_interstitial_counter_app(settings.get_apkListDelete_activity_interstitial_counter_app() + 1);
		}
		if (settings.get_apkListDelete_activity_init_interstitial_app() <= 1000){
			settings.set_apkListDelete_activity_init_interstitial_app(settings.get_apkListDelete_activity_init_interstitial_app() + 1);
		}
		if (settings.get_apkListDelete_activity_init_banner_app() <= 1000){
			settings.set_apkListDelete_activity_init_banner_app(settings.get_apkListDelete_activity_init_banner_app() + 1);
		}
		
		if (!settings.getPurchaseFlag()) {
			MyResources.adsDisplayFlag(settings.get_apkListDelete_activity_interstitial(), settings.get_apkListDelete_activity_interstitial_counter_app(), settings.get_apkListDelete_activity_interstitial_counter_parse(),
					settings.get_apkListDelete_activity_init_interstitial_app(), settings.get_apkListDelete_activity_init_interstitial_parse(), settings.get_apkListDelete_activity_interstitial_app_only_once(), this, 108);

			// The banner loads only when its setting is on, the launch counter has reached the
			// threshold and a network is connected.
			if (settings.get_apkListDelete_activity_banner() && settings.get_apkListDelete_activity_init_banner_app() >= settings.get_apkListDelete_activity_init_banner_parse()) {
				adView = (AdView) findViewById(R.id.mainadView);
				if (isOnline()) {
					adView.setVisibility(View.VISIBLE);
					adView.loadAd(new AdRequest.Builder().build());
				} else {
					adView.setVisibility(View.GONE);
				}
			}
		}
	  loadStoreData();
	  // Only ckselectAllcount is reset here; cursor_count is updated below only when the widget
	  // has rows.
	  ckselectAllcount =0;
	  Intent it=getIntent();
	  mAppWidgetId=it.getIntExtra("widgetid", 0);
 	  mainlist=(ListView)findViewById(R.id.selectapplist);
 	  ckselectAll=(CheckBox)findViewById(R.id.ckboxselectall);
 	  btndone=(Button)findViewById(R.id.btndone);
 	  btncancel=(Button)findViewById(R.id.btncancel);
 	  widAddedInfo=(TextView)findViewById(R.id.widAddedInfo);
 	  
	  widget_app_cs=dBhelper.getSelectedWidgetAppInfo(mAppWidgetId);
		if (widget_app_cs.getCount()>0) {
			widget_app_cs.moveToFirst();
			cursor_count = widget_app_cs.getCount();
			widAddedInfo.setVisibility(View.GONE);
		}
		else 
		{
			widAddedInfo.setVisibility(View.VISIBLE);
		}
		
		mainlist.setAdapter(new AppListViewAdapterSelectedDeleted(this, widget_app_cs));
		
		ckselectAll.setOnClickListener(new View.OnClickListener() {
			
			@SuppressWarnings("static-access")
			@Override
			public void onClick(View v) {
				
				boolean checked = ((CheckBox) v).isChecked();
				if (checked)
				{
					// Checking select-all records the full row count and refills delete_id with
					// every row's column 0 id from a fresh cursor. The list is cleared first so
					// ids are not added twice.
					ckselectAllcount = widget_app_cs.getCount();
					Cursor cs_deleteitemid = null;
					cs_deleteitemid=dBhelper.getSelectedWidgetAppInfo(mAppWidgetId);
					// The do-while runs only when at least one row exists, because an empty cursor
					// has no first row to read.
					if (cs_deleteitemid.getCount()>0) 
					{
						cs_deleteitemid.moveToFirst();
						AppListViewAdapterSelectedDeleted.delete_id.clear();
						do {
							AppListViewAdapterSelectedDeleted.delete_id.add(cs_deleteitemid.getInt(0));
							
						}while(cs_deleteitemid.moveToNext());
					}
					if (cs_deleteitemid != null && !cs_deleteitemid.isClosed()) 
						cs_deleteitemid.close();
					
				}
				else
				{
					ckselectAllcount = 0;
					AppListViewAdapterSelectedDeleted.delete_id.clear();
				}
				
				// The adapter is rebuilt from a fresh cursor after either branch so each row
				// redraws with the new selection state.
				if (widget_app_cs != null && !widget_app_cs.isClosed()) 
	                widget_app_cs.close();
	                
				
				widget_app_cs=dBhelper.getSelectedWidgetAppInfo(mAppWidgetId);
				if (widget_app_cs.getCount()>0) {
					widget_app_cs.moveToFirst();
					cursor_count = widget_app_cs.getCount();
				}
				
			    mainlist.setAdapter(new AppListViewAdapterSelectedDeleted(ApkListActivityDelete.this, widget_app_cs));
				
				
			}
			
		});
		
		
		btncancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Cancel discards the selection and sets no result, so the list screen does not
				// reload.
				AppListViewAdapterSelectedDeleted.delete_id.clear();
				ckselectAllcount =0;
				cursor_count = 0;
				ApkListActivityDelete.this.finish();
			}
		});
		
		btndone.setOnClickListener(new View.OnClickListener() {
			
			@SuppressWarnings("static-access")
			@Override
			public void onClick(View v) {
				
				// Pending ids are deleted in list order. With an empty list nothing is deleted,
				// but RESULT_OK is still returned, so the list screen reloads anyway.
				for (int i = 0; i < AppListViewAdapterSelectedDeleted.delete_id.size(); i++) {
					dBhelper.deleteWidgetAppInfoByID(AppListViewAdapterSelectedDeleted.delete_id.get(i));
					
				}
					
				setResult(RESULT_OK);
				AppListViewAdapterSelectedDeleted.delete_id.clear();
				ckselectAllcount =0;
				cursor_count = 0;
				ApkListActivityDelete.this.finish();		
				
			}
		});
		
		 
		
	  }	  

	  
	  public void loadStoreData()
		{
			try {
				dBhelper = DBAhelper.getDatabase(this);
			} catch (Exception e) {
				
			}
			try {
				dBhelper.createDatabase();
			} catch (Exception e) {
				
			}
			try {
				dBhelper.openDataBase();
			} catch (SQLException sqle) {
				
				
			}
		}
	  
	  @Override
		protected void onDestroy() {
	  // Destroy the AdView.
		  AppListViewAdapterSelectedDeleted.delete_id.clear();
			// Clearing the shared state here also covers exits that use neither button, such as
			// the back key.
			ckselectAllcount =0;
			cursor_count = 0;
			ckselectAll = null;
			if (adView != null) {
				adView.destroy();
			}
			if (widget_app_cs != null && !widget_app_cs.isClosed()) 
	            widget_app_cs.close();
			
			super.onDestroy();

		}

		@Override
		protected void onPause() {
			if (adView != null) {
				adView.pause();
			}
			super.onPause();
		}

		@Override
		public void onResume() {
			super.onResume();

			if (adView != null) {
				adView.resume();
			}
			
			// If the purchase flag is set by the time the screen resumes, the loaded banner is
			// hidden.
			if (adView != null && settings.getPurchaseFlag()) {
				adView.setVisibility(View.GONE);
			}
		}

		@Override
		protected void onStart() {
			super.onStart();
			// Report the activity start to Analytics
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
		}

		@Override
		protected void onStop() {
			// Stop the analytics tracking
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
			super.onStop();
		}
	  
	  @Override
	  public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.main, menu);
	    return true;
	  }
	  
	  private boolean isOnline() {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isConnected()) {
				return true;
			}
			return false;
		}
}
