/*
 * Shows an exit confirmation whose result tells the caller whether to quit. Exit finishes with
 * RESULT_OK, while Cancel finishes without setting a result, so the caller gets Android's default
 * RESULT_CANCELED. For users without the purchase flag, when a network is connected and the
 * exit-dialog native ad setting is on, it borrows the native ad view that
 * MainWidgetLockscreenActivity keeps in static fields. Back presses are ignored, so only the two
 * buttons close the screen.
 */
package com.dorsalia.missednotification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorsalia.missednotification.db.Settings;

public class ActivityExitApp extends Activity {
	Button btnCancel, btnExit;

	private LinearLayout nativeAdContainer;

	private Settings setting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_ads_popup);

		setting = Settings.getSetting(ActivityExitApp.this);

		if (!setting.getPurchaseFlag()) {
			if (isOnline()) {
				if (setting.get_dialog_exitApp_native_ads()) {
					// The ad is placed only when the shared ad object, its prepared layout, its
					// title and its call-to-action all exist; otherwise the container is left
					// untouched.
					if (MainWidgetLockscreenActivity.ad != null && MainWidgetLockscreenActivity.adViewExitLayout != null && MainWidgetLockscreenActivity.ad.getAdTitle() != null && MainWidgetLockscreenActivity.ad.getAdCallToAction() != null) {
						nativeAdContainer = (LinearLayout) findViewById(R.id.nativeAdContainer);
						nativeAdContainer.setVisibility(View.VISIBLE);
						// Clearing first leaves the shared ad view as the container's only child.
						nativeAdContainer.removeAllViews();
						nativeAdContainer.addView(MainWidgetLockscreenActivity.adViewExitLayout);
					}
				}
			}
		}

		btnCancel = (Button) findViewById(R.id.btnCancel);
		btnExit = (Button) findViewById(R.id.btnExit);

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ActivityExitApp.this.finish();
			}
		});
		btnExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				Intent returnIntent = new Intent();
				setResult(RESULT_OK, returnIntent);
				ActivityExitApp.this.finish();

			}
		});

	}

	@Override
	public void onBackPressed() {
		// Do Nothing
	}

	private boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	/**
	 * Converts dp to pixels: with density 2.0, 10 gives 10*2.0+0.5 = 20.
	 */
	public int convertDpToPx(int dimensionValue) {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		float scalingFactor = displayMetrics.density;
		return (int) (dimensionValue * scalingFactor + 0.5f);
	}

	@Override
	protected void onDestroy() {
		// The ad view is shared between activities, and Android rejects adding a view that still
		// has a parent, so detaching it here lets a later screen attach it again.
		if (nativeAdContainer != null) {
			nativeAdContainer.removeAllViews();
		}
		super.onDestroy();
	}

}
