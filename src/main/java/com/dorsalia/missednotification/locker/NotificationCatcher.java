package com.dorsalia.missednotification.locker;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.dorsalia.missednotification.db.DBAhelper;

import java.util.Date;

/**
 * Records each posted notification of another app that can be opened: its pending intent goes to
 * NotificationsDetailsDialog.LocpIntent and a row to the database, which the lock screen counts.
 */
public class NotificationCatcher extends NotificationListenerService {
	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {
		Notification notification = sbn.getNotification();
		// Skips this app's own notifications and those with no content intent, which could not be
		// opened from the list.
		if (sbn.getPackageName().equals(getPackageName()) || notification.contentIntent == null) {
			return;
		}
		CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
		// A notification without text is recorded with an empty string.
		String pkgtext = text == null ? "" : text.toString();
		// The list entry and the database row carry the same post time.
		NotificationsDetailsDialog.LocpIntent.add(new PendingIntentRecordLockscreen(sbn.getPackageName(), pkgtext,
				new Date(sbn.getPostTime()), notification.contentIntent));
		DBAhelper.getDatabase(this).addNotification(sbn.getPackageName(), pkgtext, sbn.getPostTime());
	}
}
