/*
 * Lists the apps saved for one widget and lets the user reorder them by dragging or open
 * ApkListActivityDelete to remove some. The widget id arrives in the "widgetid" extra and is 0 if
 * absent. Each launch first advances three per-screen counters in Settings; for users without the
 * purchase flag these feed MyResources.adsDisplayFlag and decide whether the banner loads.
 * loadStoreData must run before the first query, because every refresh reads
 * dBhelper.getSelectedWidgetAppInfo into widget_app_cs, closing the previous cursor before
 * building a new AppListViewAdapterSelected.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsalia.missednotification.db.DBAhelper;
import com.dorsalia.missednotification.db.DragListView;
import com.dorsalia.missednotification.db.Settings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

public class ApkListActivity extends Activity {
	DBAhelper dBhelper;
	ListView mainlist ;
	int mAppWidgetId;
	Button btndelete;
	TextView widAddedInfo;
	Cursor widget_app_cs;
	private static final int REQUEST_CODE = 12; 
	
	AdView adView;
	
	Settings settings;
	  @Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  
	  setContentView(R.layout.activity_for_widget_apk_list);
	  
	  ((MyTracker) getApplication()).getTracker(MyTracker.TrackerName.APP_TRACKER);
		
		settings = Settings.getSetting(ApkListActivity.this);

		// Each counter grows by one per launch until it passes its cap and then stays put. An
		// interstitial counter at 100000 becomes 100001 and is never raised again, and the two
		// init counters stop at 1001 the same way.
		if (settings.get_apklist_activity_interstitial_counter_app() <= 100000){
			settings.set_apklist_activity_interstitial_counter_app(settings.get_apklist_activity_interstitial_counter_app() + 1);
		}
		if (settings.get_apklist_activity_init_interstitial_app() <= 1000){
			settings.set_apklist_activity_init_interstitial_app(settings.get_apklist_activity_init_interstitial_app() + 1);
		}
		if (settings.get_apklist_activity_init_banner_app() <= 1000){
			settings.set_apklist_activity_init_banner_app(settings.get_apklist_activity_init_banner_app() + 1);
		}
		
		if (!settings.getPurchaseFlag()) {
			// The counters and their thresholds are read after the increments above and passed
			// with this activity and the code 106.
			MyResources.adsDisplayFlag(settings.get_apklist_activity_interstitial(), settings.get_apklist_activity_interstitial_counter_app(), settings.get_apklist_activity_interstitial_counter_parse(),
					settings.get_apklist_activity_init_interstitial_app(), settings.get_apklist_activity_init_interstitial_parse(), settings.get_apklist_activity_interstitial_app_only_once(), this, 106);

			// The banner needs its setting on and the launch counter at or above the threshold;
			// with a threshold of 3 it first appears on the launch that lifts the counter to 3.
			if (settings.get_apklist_activity_banner() && settings.get_apklist_activity_init_banner_app() >= settings.get_apklist_activity_init_banner_parse()) {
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
	  Intent it=getIntent();
	  mAppWidgetId=it.getIntExtra("widgetid", 0);
 	  mainlist=(DragListView)findViewById(R.id.selectapplist);
 	  btndelete=(Button)findViewById(R.id.btndelete);
 	  widAddedInfo=(TextView)findViewById(R.id.widAddedInfo);
 	  
	  widget_app_cs=dBhelper.getSelectedWidgetAppInfo(mAppWidgetId);
		// The empty-list hint shows only when the widget has no saved apps.
		if (widget_app_cs.getCount()>0) {
			widget_app_cs.moveToFirst();
			widAddedInfo.setVisibility(View.GONE);
		}
		else 
		{
			widAddedInfo.setVisibility(View.VISIBLE);
		}
		mainlist.setAdapter(new AppListViewAdapterSelected(this, widget_app_cs)); 
		
		
		mainlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
		
		
		
		btndelete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(ApkListActivity.this, ApkListActivityDelete.class);
				i.putExtra("widgetid", mAppWidgetId);
				
				// The request code lets onActivityResult recognise the delete screen's answer and
				// reload the list.
				startActivityForResult(i, REQUEST_CODE);
				
			}
		});
 	 ((DragListView) mainlist).setDropListener(mDropListener);
     ((DragListView) mainlist).setRemoveListener(mRemoveListener);
	  
	  
	  }	
		/**
		 * Moves the dragged row from index from to index to one slot at a time. Each step swaps
		 * the column 3 values of two neighbouring rows and writes them back under their column 0
		 * keys. A drop in place (from == to) changes nothing but still rebuilds the list.
		 */
		private DragListView.DropListener mDropListener =
	        new DragListView.DropListener() {
	            public void drop(int from, int to) {

	            	Cursor c1 = null;
	            	
	            	// Move the item one step at a time by swapping its position value with its neighbour
	                if (from < to) {
	                 
	                    for (int i = from; i < to; i++) {
	                    	
	                    	if (c1 != null && !c1.isClosed()) 
	    	                	c1.close();
	    	                
	    	                // The cursor is re-queried on every step so each swap reads the values
	    	                // written by the previous one, and the old cursor is closed first so
	    	                // only one stays open. Example: rows at indexes 2 and 3 holding 5 and
	    	                // 6 end up holding 6 and 5.
	    	                c1 = dBhelper.getSelectedWidgetAppInfo(mAppWidgetId);
	                    	c1.moveToPosition(i);
	                    	int pid1 = c1.getInt(0);
	                    	int p1 = c1.getInt(3);
	                    	c1.moveToPosition(i+1);
	                    	int pid2 = c1.getInt(0);
	                    	int p2 = c1.getInt(3);
	                    	
	                    	dBhelper.updateWidgetAppInfo(pid1, p2);
	                    	dBhelper.updateWidgetAppInfo(pid2, p1);
	                    }
	                    
	                    if (c1 != null && !c1.isClosed()) 
    	                	c1.close();
	                    
	                } else if (from > to) {
	                	
	                    // This mirrors the forward walk: moving from 3 to 1 swaps indexes 3 and 2,
	                    // then 2 and 1.
	                    for (int i = from; i > to; i--) {
	                    	if (c1 != null && !c1.isClosed()) 
	    	                	c1.close();
	    	                
	    	                c1 = dBhelper.getSelectedWidgetAppInfo(mAppWidgetId);
	                    	c1.moveToPosition(i);
	                    	int pid1 = c1.getInt(0);
	                    	int p1 = c1.getInt(3);
	                    	c1.moveToPosition(i-1);
	                    	int pid2 = c1.getInt(0);
	                    	int p2 = c1.getInt(3);
	                    	
	                    	dBhelper.updateWidgetAppInfo(pid1, p2);
	                    	dBhelper.updateWidgetAppInfo(pid2, p1);
	                    }
	                    
	                    if (c1 != null && !c1.isClosed()) 
    	                	c1.close();
	                }
	                
	                
	                
	                // After the swaps the list is rebuilt from a fresh cursor, and RESULT_OK tells
	                // the caller that the order changed.
	                if (widget_app_cs != null && !widget_app_cs.isClosed()) 
	                	widget_app_cs.close();
	                widget_app_cs=dBhelper.getSelectedWidgetAppInfo(mAppWidgetId);
	        		if (widget_app_cs.getCount()>0) {
	        			widget_app_cs.moveToFirst();
	        			
	        		}
	        		mainlist.setAdapter(new AppListViewAdapterSelected(ApkListActivity.this, widget_app_cs));
					setResult(RESULT_OK);
	            }
	        };
	        
	        private DragListView.RemoveListener mRemoveListener =
	            new DragListView.RemoveListener() {
	                // Removal callbacks from the drag list are accepted but change nothing.
	                public void remove(int which) {
	                }
	            };
	            	  
	 
	  /**
	   * Gets the helper, creates the database and opens it, in that order. Each step's exception
	   * is swallowed, so a failure does not stop the later steps from running.
	   */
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
	  
	  
	  private boolean isOnline() {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isConnected()) {
				return true;
			}
			return false;
		}
	  
	  @Override
		protected void onDestroy() {
	  // Destroy the AdView.
			
			if (adView != null) {
				adView.destroy();
			}
			if (widget_app_cs != null && !widget_app_cs.isClosed()) 
	            widget_app_cs.close();
			
			setResult(RESULT_OK);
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

			// Pause and resume are forwarded so the banner stops and restarts its ad work along
			// with the screen.
			if (adView != null) {
				adView.resume();
			}
			
			// If the purchase flag is set by the time the screen resumes, the banner that was
			// already loaded is hidden.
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
	  
	  
	  
	  @Override
	  protected void onActivityResult(int requestCode, int resultCode, Intent data)
	  {

	  	// Only Done on the delete screen (RESULT_OK) reloads the list; a cancel keeps the current
	  	// cursor and adapter. Either way, this activity still reports RESULT_OK.
	  	if (requestCode == REQUEST_CODE && resultCode == RESULT_OK)
	  	{
	  		if (widget_app_cs != null && !widget_app_cs.isClosed()) 
	            widget_app_cs.close();
	        
	        widget_app_cs = dBhelper.getSelectedWidgetAppInfo(mAppWidgetId);
			if (widget_app_cs.getCount()>0) {
				widget_app_cs.moveToFirst();
				widAddedInfo.setVisibility(View.GONE);
			}
			else 
			{
				widAddedInfo.setVisibility(View.VISIBLE);
			}
			
			mainlist.setAdapter(new AppListViewAdapterSelected(this, widget_app_cs));
	  	}
	  	setResult(RESULT_OK);

	  }
	  
}
