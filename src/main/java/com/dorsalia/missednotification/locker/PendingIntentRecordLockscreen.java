/*
 * Plain holder for one notification entry: package name, text, date and the PendingIntent to send
 * when it is tapped. The dialog filters these records by package and sends their intents. Getters
 * and setters pass values through unchanged with no checks, so any field may be null.
 */
package com.dorsalia.missednotification.locker;

import android.app.PendingIntent;

import java.util.Date;

public class PendingIntentRecordLockscreen {
	private String pkgnm;
	private String pkgtext;
	private Date dt;
	private PendingIntent pendingIntent;

	public PendingIntentRecordLockscreen(String pkgnm, String pkgtext, Date dt, PendingIntent pendingIntent) {
		super();
		this.pkgnm=pkgnm;
		this.pkgtext=pkgtext;
		this.dt=dt;
		this.pendingIntent=pendingIntent;
	}

	public String getPackage() {
		return pkgnm;
	}

	public void setPackage(String pkgnm) {
		this.pkgnm=pkgnm;
	}

	public String getPackageTxt() {
		return pkgtext;
	}

	public void setPackageTxt(String pkgtext) {
		this.pkgtext=pkgtext;
	}

	public Date getPackageDate() {
		return dt;
	}

	public void setPackageDate(Date dt) {
		this.dt=dt;
	}

	public PendingIntent getPendingIntent() {
		return pendingIntent;
	}

	public void setPendingIntent(PendingIntent pendingIntent) {
		this.pendingIntent=pendingIntent;
	}
}
