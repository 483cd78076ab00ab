/*
 * Robolectric tests of the lock screen. They cover choosing at most twelve apps, turning the lock
 * on so that screen off and boot bring up LockAbove10, and counting captured notifications per
 * chosen app and opening them from the lock screen's dialog. The helpers find an app's row by
 * label through adapter views built afresh, and they hand notifications straight to a newly
 * created NotificationCatcher. They read what the app started from the shadow queues. Chosen apps
 * and counts are read back through TestSupport.db(), so a lock screen built again after an action
 * shows the updated numbers.
 */
package com.dorsalia.missednotification.locker;

import static com.dorsalia.missednotification.TestSupport.app;
import static com.dorsalia.missednotification.TestSupport.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsalia.missednotification.ApkListActivity;
import com.dorsalia.missednotification.ApkListActivityDelete;
import com.dorsalia.missednotification.MainWidgetLockscreenActivity;
import com.dorsalia.missednotification.R;
import com.dorsalia.missednotification.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
	}

	/**
	 * Asks the adapter for a new view at each position instead of reading laid-out children, so
	 * rows that are not drawn are found too. The label must equal the appname text exactly, and a
	 * miss fails the test.
	 */
	private static int rowOf(AbsListView list, String label) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (((TextView) row.findViewById(R.id.appname)).getText().toString().equals(label)) {
				return i;
			}
		}
		throw new AssertionError(label + " is not listed");
	}

	/**
	 * The checkbox belongs to a row view built just for this call, so its click takes effect only
	 * through what the adapter attached to that view.
	 */
	private static CheckBox checkboxOf(ListView list, String label) {
		return (CheckBox) list.getAdapter().getView(rowOf(list, label), null, list).findViewById(R.id.Removecheckbox);
	}

	/**
	 * Counts the rows stored under -1, the same value chooseTwoApps passes when it writes choices
	 * directly.
	 */
	private static int savedCount() {
		return db().getSelectedWidgetAppInfo(-1).getCount();
	}

	@Test
	public void choosingAppsSavesThemUpToTwelve() {
		// Installs thirteen apps, App 10 to App 22, which is one more than the limit.
		for (int i = 10; i <= 22; i++) {
			TestSupport.installApp("com.example.app" + i, "App " + i);
		}
		ActivityController<MainWidgetLockscreenActivity> main = TestSupport.startMain();
		ListView list = (ListView) TestSupport.clickToStart(main.get(), R.id.btnchooseapps, LockScreenApkListActivity.class)
				.get().findViewById(R.id.lockscreenapplist);
		// Checking App 10 through App 21 stores twelve apps with no toast, which leaves App 22 as
		// the thirteenth.
		for (int i = 10; i <= 21; i++) {
			checkboxOf(list, "App " + i).performClick();
		}
		assertEquals(12, savedCount());
		assertNull(ShadowToast.getLatestToast());

		CheckBox thirteenth = checkboxOf(list, "App 22");
		thirteenth.performClick();
		// The rejected box is unchecked again, and the stored count stays at 12.
		assertFalse(thirteenth.isChecked());
		assertEquals("Elements limit Reached. Pl. Remove and then Add.", ShadowToast.getTextOfLatestToast());
		assertEquals(12, savedCount());

		// Two removed on the delete screen make room again when "Choose apps" is opened anew.
		ApkListActivityDelete delete = TestSupport.openDelete(
				TestSupport.clickToStart(main.get(), R.id.btnarrangeapps, ApkListActivity.class).get()).get();
		ListView rows = (ListView) delete.findViewById(R.id.selectapplist);
		// Any two rows will do here (12 − 2 = 10), and App 12 is not among them, as its
		// still-checked box below shows.
		TestSupport.rowCheckbox(rows, 0).performClick();
		TestSupport.rowCheckbox(rows, 1).performClick();
		delete.findViewById(R.id.btndone).performClick();
		assertEquals(10, savedCount());
		// A fresh choose screen is built so that its checkboxes and limit reflect the ten apps
		// that remain, which lets App 22 fit as the eleventh.
		list = (ListView) TestSupport.clickToStart(main.get(), R.id.btnchooseapps, LockScreenApkListActivity.class)
				.get().findViewById(R.id.lockscreenapplist);
		thirteenth = checkboxOf(list, "App 22");
		thirteenth.performClick();
		assertTrue(thirteenth.isChecked());
		assertEquals(11, savedCount());

		CheckBox first = checkboxOf(list, "App 12");
		assertTrue(first.isChecked());
		// Unchecking deletes the stored row (11 − 1 = 10) and also drops the package from the
		// static LockScreenpackageListSelected.
		first.performClick();
		assertEquals(10, savedCount());
		assertFalse(LockScreenApkListActivity.LockScreenpackageListSelected.contains("com.example.app12"));

		// Back on the main screen, the grid marks the chosen apps.
		main.pause().resume();
		GridView grid = (GridView) main.get().findViewById(R.id.appgrid);
		assertEquals(View.GONE, grid.getAdapter().getView(rowOf(grid, "App 12"), null, grid).findViewById(R.id.chk).getVisibility());
		assertEquals(View.VISIBLE, grid.getAdapter().getView(rowOf(grid, "App 13"), null, grid).findViewById(R.id.chk).getVisibility());
	}

	/**
	 * Takes the next activity the application started, or null if there is none, so each check
	 * sees only what the latest step started.
	 */
	private static String nextStartedActivity() {
		Intent next = shadowOf(app()).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void screenOffAndBootShowTheLockScreenWhileItIsOn() {
		MainWidgetLockscreenActivity main = TestSupport.startMain().get();
		// Ticking cklockon asks for Servicelock, and the intent is kept so that the service can be
		// created from it later.
		main.findViewById(R.id.cklockon).performClick();
		Intent service = shadowOf(app()).getNextStartedService();
		assertEquals(Servicelock.class.getName(), service.getComponent().getClassName());

		// The service was only asked to start, not created, so screen off starts nothing yet.
		// Idling the main looper delivers the broadcast before the check.
		app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(nextStartedActivity());

		// Once the service is created, screen off starts LockAbove10. After it is destroyed,
		// screen off starts nothing again.
		org.robolectric.android.controller.ServiceController<Servicelock> running = Robolectric.buildService(Servicelock.class, service).create();
		app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(LockAbove10.class.getName(), nextStartedActivity());
		running.destroy();
		app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(nextStartedActivity());

		// While the lock is on, boot completed starts both Servicelock and LockAbove10.
		app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Servicelock.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
		assertEquals(LockAbove10.class.getName(), nextStartedActivity());

		// Turned off: the service stops and boot starts nothing.
		main.findViewById(R.id.cklockon).performClick();
		assertEquals(Servicelock.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
		// A newly started main screen shows the box unticked, so the off state is stored and not
		// held by the old screen.
		assertFalse(((CheckBox) TestSupport.startMain().get().findViewById(R.id.cklockon)).isChecked());
		app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app()).getNextStartedService());
		assertNull(nextStartedActivity());
	}

	/**
	 * The content intent uses id as its request code, so each id gets its own PendingIntent. The
	 * post time is 1000 × id, so higher ids are later. A new NotificationCatcher handles each
	 * call, so the counts seen later are whatever the catchers stored.
	 */
	private static PendingIntent post(String pkg, String text, int id) {
		Intent open = new Intent(Intent.ACTION_VIEW).setPackage(pkg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent contentIntent = PendingIntent.getActivity(app(), id, open, PendingIntent.FLAG_IMMUTABLE);
		Notification notification = new Notification.Builder(app(), "missed").setContentText(text)
				.setContentIntent(contentIntent).build();
		StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null, 0, 0, notification,
				Process.myUserHandle(), null, 1000L * id);
		Robolectric.buildService(NotificationCatcher.class).create().get().onNotificationPosted(sbn);
		return contentIntent;
	}

	/** The lock screen as Receiver starts it, with the two chosen apps. */
	private static LockAbove10 lockScreen() {
		// Built with no extras, so the rows and counts come only from stored data.
		return Robolectric.buildActivity(LockAbove10.class).setup().get();
	}

	private static String countOf(ListView list, String label) {
		return ((TextView) list.getAdapter().getView(rowOf(list, label), null, list).findViewById(R.id.count)).getText().toString();
	}

	private static NotificationsDetailsDialog tap(LockAbove10 lock, String label) {
		ListView list = (ListView) lock.findViewById(R.id.lockapplist);
		int row = rowOf(list, label);
		// Clicks a freshly built view of the row and returns the latest dialog Robolectric
		// recorded, which is the one the click showed.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
		return (NotificationsDetailsDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * Both apps are installed so their rows show the labels Mail and Chat. Their choices go
	 * straight into the database without using the choose screen.
	 */
	private static void chooseTwoApps() {
		TestSupport.installApp("com.example.mail", "Mail");
		TestSupport.installApp("com.example.chat", "Chat");
		db().addWidgetAppInfo(1, -1, "com.example.mail", 1);
		db().addWidgetAppInfo(2, -1, "com.example.chat", 2);
	}

	@Test
	public void capturedNotificationsAreCountedListedAndOpened() {
		chooseTwoApps();
		post("com.example.mail", "first mail", 1);
		PendingIntent second = post("com.example.mail", "second mail", 2);
		post("com.example.chat", "hello", 3);
		// This notification comes from the app's own package and reuses the second mail's content
		// intent. Mail and Chat still read 2 and 1 below.
		Notification own = new Notification.Builder(app(), "missed").setContentText("mine")
				.setContentIntent(second).build();
		Robolectric.buildService(NotificationCatcher.class).create().get().onNotificationPosted(
				new StatusBarNotification(app().getPackageName(), app().getPackageName(), 4, null, 0, 0, own, Process.myUserHandle(), null, 0));

		LockAbove10 lock = lockScreen();
		ListView list = (ListView) lock.findViewById(R.id.lockapplist);
		assertEquals("2", countOf(list, "Mail"));
		assertEquals("1", countOf(list, "Chat"));

		NotificationsDetailsDialog chat = tap(lock, "Chat");
		// Closing the Chat dialog dismisses it without starting anything.
		chat.findViewById(R.id.closBtn).performClick();
		assertFalse(chat.isShowing());

		NotificationsDetailsDialog mail = tap(lock, "Mail");
		assertEquals("Mail", ((TextView) mail.findViewById(R.id.toptitle)).getText().toString());
		ListView notifications = (ListView) mail.findViewById(R.id.dialogListview);
		assertEquals(2, notifications.getAdapter().getCount());
		// Row 1 is the second mail, posted with id 2, so the rows here follow posting order.
		View secondRow = notifications.getAdapter().getView(1, null, notifications);
		assertEquals("second mail", ((TextView) secondRow.findViewById(R.id.notificationtext)).getText().toString());
		notifications.performItemClick(secondRow, 1, 0);

		// The started activity is the intent saved in the second mail's PendingIntent, so a tapped
		// row sends that notification's own intent, and the lock screen then finishes.
		assertEquals(shadowOf(second).getSavedIntent(), shadowOf(app()).getNextStartedActivity());
		assertTrue(lock.isFinishing());
		assertEquals(1, NotificationsDetailsDialog.LocpIntent.size());
		// Lock screens built anew show that opening one Mail notification clears all of Mail's
		// count (2 to 0), while Chat keeps 1.
		assertEquals("0", countOf((ListView) lockScreen().findViewById(R.id.lockapplist), "Mail"));
		assertEquals("1", countOf((ListView) lockScreen().findViewById(R.id.lockapplist), "Chat"));
	}

	@Test
	public void aCancelledNotificationOpensTheApp() {
		chooseTwoApps();
		// Cancelling the PendingIntent means the row's intent can no longer be sent.
		post("com.example.chat", "gone", 1).cancel();
		LockAbove10 lock = lockScreen();
		ListView notifications = (ListView) tap(lock, "Chat").findViewById(R.id.dialogListview);
		notifications.performItemClick(notifications.getAdapter().getView(0, null, notifications), 0, 0);

		// Instead, an intent for the chat package starts, the package whose only activity
		// installApp registered, and the stored count drops to 0.
		Intent opened = shadowOf(lock).getNextStartedActivity();
		assertEquals("com.example.chat", opened.getComponent().getPackageName());
		assertTrue(lock.isFinishing());
		assertTrue(NotificationsDetailsDialog.LocpIntent.isEmpty());
		assertEquals(0, db().getNotificationCount("com.example.chat"));

		// A chosen app that was removed since has nothing to open: the lock screen just closes.
		db().addWidgetAppInfo(3, -1, "com.example.gone", 3);
		post("com.example.gone", "removed", 2).cancel();
		lock = lockScreen();
		// com.example.gone was stored but never installed, so its row shows the package name as
		// its label.
		notifications = (ListView) tap(lock, "com.example.gone").findViewById(R.id.dialogListview);
		notifications.performItemClick(notifications.getAdapter().getView(0, null, notifications), 0, 0);
		assertNull(shadowOf(lock).getNextStartedActivity());
		assertTrue(lock.isFinishing());
		assertEquals(0, db().getNotificationCount("com.example.gone"));
	}
}
