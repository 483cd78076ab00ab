package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad network's native ad: the real ad library isn't rebuilt here. Like a test ad
 * unit, once loaded it holds a placeholder title and call to action.
 */
public class NativeAd {
	private final String placementId;
	private String title;
	private String callToAction;

	public NativeAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	/**
	 * Synchronous here; real loads are asynchronous.
	 */
	public void loadAd() {
		title = "Test ad " + placementId;
		callToAction = "Learn more";
	}

	public String getAdTitle() {
		return title;
	}

	public String getAdCallToAction() {
		return callToAction;
	}
}
