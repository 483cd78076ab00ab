package com.google.android.gms.analytics;

/**
 * Stand-in for the analytics service's tracker: the real library isn't rebuilt here, and the app
 * only holds its trackers.
 */
public class Tracker {
}
