/*
 * Mutable holder that pairs an app's display name and icon with its package name. All three values
 * are set by the constructor and can be replaced later through setters.
 */
package com.dorsalia.missednotification;

import android.graphics.drawable.Drawable;

/**
 * Class that stores package App record that includes App Name and App Icon
 * 
 *
 */
public class PackageAppRecord {

	private String appnm;
	private Drawable icon;
	private String pkgnm;

	/**
	 * Keeps the given references exactly as passed, with no null checks. A null argument comes
	 * back unchanged from the matching getter.
	 */
	public PackageAppRecord(String appname, Drawable ic, String pkg) {
		appnm = appname;
		icon = ic;
		pkgnm = pkg;
	}

	public String getAppName() {
		return appnm;
	}

	public void setAppName(String name) {
		this.appnm = name;
	}

	public Drawable getAppIcon() {
		return icon;
	}

	public void setAppIcon(Drawable icon) {
		this.icon = icon;
	}

	public String getPackage() {
		return pkgnm;
	}

	public void setPackage(String pkg) {
		this.pkgnm = pkg;
	}

}
