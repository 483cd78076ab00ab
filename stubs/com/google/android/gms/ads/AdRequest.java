package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request: the real ad library isn't rebuilt here. It carries
 * nothing; the stand-in ads need no targeting.
 */
public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
