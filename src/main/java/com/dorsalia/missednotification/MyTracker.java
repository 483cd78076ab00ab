/*
 * Creates one analytics tracker for each enum value the first time it is asked for, and caches it
 * in the map for later calls. The method lock keeps two threads from both creating a tracker for
 * the same key.
 */
package com.dorsalia.missednotification;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The app's Application; it hands out one analytics Tracker per TrackerName.
 */
public class MyTracker extends Application {

	public enum TrackerName {
		APP_TRACKER
	}

	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {
			mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(getString(R.string.analytics_tracking_id)));
		}
		return mTrackers.get(trackerId);
	}
}
