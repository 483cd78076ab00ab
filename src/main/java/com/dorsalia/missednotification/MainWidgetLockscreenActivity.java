package com.dorsalia.missednotification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.dorsalia.missednotification.db.DBAhelper;
import com.dorsalia.missednotification.db.Settings;
import com.dorsalia.missednotification.locker.LockScreenApkListActivity;
import com.dorsalia.missednotification.locker.Servicelock;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The app's start: turns the lock screen on or off, opens the screens that choose and arrange its
 * apps, and shows the installed apps with the chosen ones checked. It loads the ads that the other
 * screens show while the app is not purchased.
 */
public class MainWidgetLockscreenActivity extends Activity {
	/**
	 * Static, so the other screens can show these ads. onCreate assigns them only while the app is
	 * not purchased.
	 */
	public static InterstitialAd interstitial;
	public static NativeAd ad;
	public static View adViewExitLayout;
	private static final int REQUEST_EXIT = 11;

	DBAhelper dBhelper;
	Settings settings;
	GridView appgrid;
	SharedPreferences spf;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_widget_lockscreen);

		settings = Settings.getSetting(MainWidgetLockscreenActivity.this);
		if (!settings.getPurchaseFlag()) {
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
			interstitial.loadAd(new AdRequest.Builder().build());

			ad = new NativeAd(this, getString(R.string.native_ad_placement_id));
			ad.loadAd();
			adViewExitLayout = getLayoutInflater().inflate(R.layout.exit_native_ad, null);
			((TextView) adViewExitLayout.findViewById(R.id.nativeAdTitle)).setText(ad.getAdTitle());
			((TextView) adViewExitLayout.findViewById(R.id.nativeAdCallToAction)).setText(ad.getAdCallToAction());
		}
		dBhelper = DBAhelper.getDatabase(this);

		// The lock screen is on while "on" holds "true"; Receiver reads it on screen off and boot.
		spf = PreferenceManager.getDefaultSharedPreferences(this);
		CheckBox cklockon = (CheckBox) findViewById(R.id.cklockon);
		// Any value but "true", including no saved value, shows the box unchecked.
		cklockon.setChecked(spf.getString("on", "").equals("true"));
		cklockon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean checked = ((CheckBox) v).isChecked();
				// commit() writes synchronously, so the value is stored before the service is
				// started or stopped.
				spf.edit().putString("on", checked ? "true" : "false").commit();
				Intent i = new Intent(MainWidgetLockscreenActivity.this, Servicelock.class);
				if (checked) {
					// Servicelock registers Receiver for screen off while it runs.
					startService(i);
				} else {
					stopService(i);
				}
			}
		});

		((Button) findViewById(R.id.btnchooseapps)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainWidgetLockscreenActivity.this, LockScreenApkListActivity.class));
			}
		});
		((Button) findViewById(R.id.btnarrangeapps)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainWidgetLockscreenActivity.this, ApkListActivity.class);
				// The lock screen's apps are saved under widget id -1.
				i.putExtra("widgetid", -1);
				startActivity(i);
			}
		});
		((Button) findViewById(R.id.btnnotificationaccess)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This is the system screen where notification access is granted; without it
				// NotificationCatcher receives nothing.
				startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
			}
		});
		appgrid = (GridView) findViewById(R.id.appgrid);
	}

	/**
	 * The installed apps that have a launcher entry, sorted by label.
	 */
	public static List<PackageAppRecord> loadInstalledApps(Context context) {
		PackageManager pm = context.getPackageManager();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		List<PackageAppRecord> apps = new ArrayList<PackageAppRecord>();
		// An app with several launcher activities is listed once for each of them.
		for (ResolveInfo ri : pm.queryIntentActivities(launcher, 0)) {
			apps.add(new PackageAppRecord(ri.loadLabel(pm).toString(), ri.loadIcon(pm), ri.activityInfo.packageName));
		}
		Collections.sort(apps, new Comparator<PackageAppRecord>() {
			@Override
			public int compare(PackageAppRecord a, PackageAppRecord b) {
				// Case is ignored, so "alpha" sorts before "Beta".
				return a.getAppName().compareToIgnoreCase(b.getAppName());
			}
		});
		return apps;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebuilt so that apps chosen on the other screens show their check mark; the replaced
		// adapter's cursor is closed.
		closeGridCursor();
		// -1 is the lock screen's widget id, so the grid checks the apps saved for the lock
		// screen.
		appgrid.setAdapter(new Apk_H_Grid_ViewAdapter(this, loadInstalledApps(this), -1, dBhelper));
	}

	private void closeGridCursor() {
		// There is no adapter on the first onResume, because the grid's adapter is set only here.
		if (appgrid.getAdapter() != null) {
			((Apk_H_Grid_ViewAdapter) appgrid.getAdapter()).widget_app_cs.close();
		}
	}

	@Override
	protected void onDestroy() {
		// Closes the cursor of the last adapter set in onResume.
		closeGridCursor();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back does not finish this activity directly; it asks ActivityExitApp first.
		startActivityForResult(new Intent(this, ActivityExitApp.class), REQUEST_EXIT);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// ActivityExitApp gives RESULT_OK only for its Exit button.
		if (requestCode == REQUEST_EXIT && resultCode == RESULT_OK) {
			finish();
		}
	}
}
