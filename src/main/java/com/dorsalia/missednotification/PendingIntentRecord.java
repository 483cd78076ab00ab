/*
 * Mutable pair of a package name and a PendingIntent. Both are set by the constructor and can be
 * replaced later.
 */
package com.dorsalia.missednotification;

import android.app.PendingIntent;

public class PendingIntentRecord {
	private String pkgnm;
	private PendingIntent pendingIntent;
	/**
	 * Neither argument is checked or copied, so null values are stored as given.
	 */
	public PendingIntentRecord(String pkg, PendingIntent intent) 
	{
		this.pkgnm = pkg;
		this.pendingIntent=intent;
	}
	public String getPackage() {
		return pkgnm;
	}
	public void setPackage(String pkg) {
		this.pkgnm = pkg;
	}
	public PendingIntent getPendingIntent() {
		return pendingIntent;
	}
	public void setPendingIntent(PendingIntent intent) {
		this.pendingIntent = intent;
	}

}
