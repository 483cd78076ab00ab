/*
 * Robolectric tests for the screens that arrange and delete the lock screen's apps. Each test
 * starts from TestSupport.reset, three installed apps and three widget_app rows under -1 whose
 * positions differ from their ids, then starts the main activity. Helpers read the labels an
 * adapter builds and the packages saved in position order, and send touches at a view's centre.
 * The tests cover reordering by drag, the delete screen's checkboxes, select-all, done and cancel,
 * and when the interstitial and banner ads appear.
 */
package com.dorsalia.missednotification;

import static com.dorsalia.missednotification.TestSupport.app;
import static com.dorsalia.missednotification.TestSupport.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsalia.missednotification.db.Settings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArrangeDeleteTest {
	/**
	 * Started fresh in each setUp, after the saved rows exist.
	 */
	private MainWidgetLockscreenActivity main;

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
		TestSupport.installApp("com.example.alpha", "Alpha");
		TestSupport.installApp("com.example.beta", "Beta");
		TestSupport.installApp("com.example.gamma", "Gamma");
		// Saved under the lock screen's id -1 in an order that is not the ids' order.
		db().addWidgetAppInfo(1, -1, "com.example.beta", 2);
		db().addWidgetAppInfo(2, -1, "com.example.alpha", 1);
		// In position order these are Alpha, Beta, Gamma; in id order they are Beta, Alpha, Gamma.
		// A list showing Alpha first therefore proves it is sorted by position.
		db().addWidgetAppInfo(3, -1, "com.example.gamma", 3);
		main = TestSupport.startMain().get();
	}

	private ApkListActivity openArrange() {
		return TestSupport.clickToStart(main, R.id.btnarrangeapps, ApkListActivity.class).get();
	}

	private static List<String> labels(ListView list) {
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built with a null convertView, so the labels come from the adapter
			// rather than from what the list has laid out.
			labels.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.appname)).getText().toString());
		}
		return labels;
	}

	private static List<String> savedPackages() {
		List<String> packages = new ArrayList<String>();
		// Uses the same position-ordered query as the screens, so this list is the saved order.
		Cursor cs = db().getSelectedWidgetAppInfo(-1);
		while (cs.moveToNext()) {
			packages.add(cs.getString(2));
		}
		cs.close();
		return packages;
	}

	private static void touch(ListView list, int action, View target) {
		int[] at = new int[2];
		int[] origin = new int[2];
		target.getLocationInWindow(at);
		list.getLocationInWindow(origin);
		// The difference of the two window locations puts the point in the list's coordinates, and
		// half the size aims at the target's centre. For example, a target at window x 40 and 20
		// wide, in a list at x 10, gives 40 - 10 + 10 = 40.
		float x = at[0] - origin[0] + target.getWidth() / 2f;
		float y = at[1] - origin[1] + target.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// Dispatched to the list itself, so DragListView's intercept sees it as it would a real
		// touch.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void draggingARowByItsHandleSavesTheNewOrder() {
		ApkListActivity arrange = openArrange();
		ListView list = (ListView) arrange.findViewById(R.id.selectapplist);
		assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), labels(list));
		// widAddedInfo stays hidden while apps are saved; the delete-all test expects it to appear
		// once none are left.
		assertEquals(View.GONE, arrange.findViewById(R.id.widAddedInfo).getVisibility());

		// Runs pending layout so the list has children for getChildAt.
		shadowOf(Looper.getMainLooper()).idle();
		// Going down on row 0's handle (Alpha) starts a drag, and letting go over row 2 (Gamma)
		// drops it there.
		touch(list, MotionEvent.ACTION_DOWN, list.getChildAt(0).findViewById(R.id.icon));
		touch(list, MotionEvent.ACTION_UP, list.getChildAt(2));

		// Alpha moved from first to last and the other two moved up one place each.
		assertEquals(Arrays.asList("Beta", "Gamma", "Alpha"), labels(list));
		assertEquals(Arrays.asList("com.example.beta", "com.example.gamma", "com.example.alpha"), savedPackages());
		// A newly opened arrange screen reads this order back from the database.
		assertEquals(Arrays.asList("Beta", "Gamma", "Alpha"), labels((ListView) openArrange().findViewById(R.id.selectapplist)));

		// A touch on the label is no drag.
		touch(list, MotionEvent.ACTION_DOWN, list.getChildAt(0).findViewById(R.id.appname));
		// The down on the label was not intercepted, so this up ends no drag and the saved order
		// stays the same.
		touch(list, MotionEvent.ACTION_UP, list.getChildAt(2));
		assertEquals(Arrays.asList("com.example.beta", "com.example.gamma", "com.example.alpha"), savedPackages());
	}

	/** The delete screen closes and the arrange screen gets its result. */
	private void close(ApkListActivity arrange, ActivityController<ApkListActivityDelete> delete) {
		// Both done and cancel finish the delete screen; its result code is read before it is
		// destroyed.
		assertTrue(delete.get().isFinishing());
		int result = shadowOf(delete.get()).getResultCode();
		delete.pause().stop().destroy();
		// Delivers the delete screen's result to the arrange screen's onActivityResult together
		// with the intent that opened it.
		shadowOf(arrange).receiveResult(delete.getIntent(), result, null);
	}

	@Test
	public void doneDeletesExactlyTheCheckedRows() {
		ApkListActivity arrange = openArrange();
		ActivityController<ApkListActivityDelete> delete = TestSupport.openDelete(arrange);
		ListView list = (ListView) delete.get().findViewById(R.id.selectapplist);
		// The delete rows hide the drag handle, which is where the checkbox goes.
		assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.icon).getVisibility());
		TestSupport.rowCheckbox(list, 0).performClick();
		// Rows 0 and 2 are Alpha and Gamma, so only Beta should remain.
		TestSupport.rowCheckbox(list, 2).performClick();
		delete.get().findViewById(R.id.btndone).performClick();

		assertEquals(Activity.RESULT_OK, shadowOf(delete.get()).getResultCode());
		close(arrange, delete);
		assertEquals(Arrays.asList("com.example.beta"), savedPackages());
		// The arrange screen's existing list shows the deletion once it gets the result, without
		// being reopened.
		assertEquals(Arrays.asList("Beta"), labels((ListView) arrange.findViewById(R.id.selectapplist)));
	}

	@Test
	public void selectAllFollowsTheRowsAndDoneDeletesAll() {
		ApkListActivity arrange = openArrange();
		ActivityController<ApkListActivityDelete> delete = TestSupport.openDelete(arrange);
		ListView list = (ListView) delete.get().findViewById(R.id.selectapplist);
		CheckBox selectAll = (CheckBox) delete.get().findViewById(R.id.ckboxselectall);
		// Select-all stays unchecked until the third row is checked, because only then does
		// delete_id's size equal the row count.
		for (int i = 0; i < 3; i++) {
			assertFalse(selectAll.isChecked());
			TestSupport.rowCheckbox(list, i).performClick();
		}
		assertTrue(selectAll.isChecked());
		// Unchecking row 1 drops the count to 2, which clears select-all.
		TestSupport.rowCheckbox(list, 1).performClick();
		assertFalse(selectAll.isChecked());

		selectAll.performClick();
		// Runs the queued work from select-all before the rows are read.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < 3; i++) {
			assertTrue(TestSupport.rowCheckbox(list, i).isChecked());
		}
		delete.get().findViewById(R.id.btndone).performClick();
		close(arrange, delete);
		assertTrue(savedPackages().isEmpty());
		// With no saved apps left, the arrange screen shows widAddedInfo.
		assertEquals(View.VISIBLE, arrange.findViewById(R.id.widAddedInfo).getVisibility());
	}

	@Test
	public void cancelDeletesNothing() {
		ApkListActivity arrange = openArrange();
		ActivityController<ApkListActivityDelete> delete = TestSupport.openDelete(arrange);
		TestSupport.rowCheckbox((ListView) delete.get().findViewById(R.id.selectapplist), 0).performClick();
		delete.get().findViewById(R.id.btncancel).performClick();

		assertEquals(Activity.RESULT_CANCELED, shadowOf(delete.get()).getResultCode());
		close(arrange, delete);
		assertEquals(3, savedPackages().size());
		// The static list is empty after cancel, so no check carries over into the next delete
		// screen.
		assertTrue(AppListViewAdapterSelectedDeleted.delete_id.isEmpty());
	}

	@Test
	public void listScreensShowTheirAdsOnlyWhileUnpaid() {
		Settings settings = Settings.getSetting(app());
		ApkListActivity arrange = openArrange();
		// While unpaid, opening the screen shows the interstitial at once, sets that screen's
		// counter to -1 and sets its only-once flag.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(-1, settings.get_apklist_activity_interstitial_counter_app());
		assertTrue(settings.get_apklist_activity_interstitial_app_only_once());
		assertEquals(View.VISIBLE, arrange.findViewById(R.id.mainadView).getVisibility());

		ShadowDialog.reset();
		ApkListActivityDelete delete = TestSupport.openDelete(arrange).get();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(-1, settings.get_apkListDelete_activity_interstitial_counter_app());
		assertTrue(settings.get_apkListDelete_activity_interstitial_app_only_once());
		assertEquals(View.VISIBLE, delete.findViewById(R.id.mainadView).getVisibility());

		ShadowDialog.reset();
		// After purchase, neither screen shows a dialog or a banner.
		settings.setPurchaseFlag(true);
		arrange = openArrange();
		delete = TestSupport.openDelete(arrange).get();
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(View.GONE, arrange.findViewById(R.id.mainadView).getVisibility());
		assertEquals(View.GONE, delete.findViewById(R.id.mainadView).getVisibility());
	}

	@Test
	public void adsDisplayFlagShowsTheInterstitialOnlyOnItsRules() {
		Settings settings = Settings.getSetting(app());
		// A loaded interstitial is placed in the static field that adsDisplayFlag shows.
		MainWidgetLockscreenActivity.interstitial = new InterstitialAd(main);
		MainWidgetLockscreenActivity.interstitial.loadAd(new AdRequest.Builder().build());

		// appAd 1000 ignores configAd and shows only while onlyOnce holds, passing who unchanged.
		ShadowDialog.reset();
		settings.set_apklist_activity_interstitial_counter_app(1000);
		// Here onlyOnce is true, so the dialog shows, the counter becomes -1 and the only-once
		// flag becomes false.
		MyResources.adsDisplayFlag(true, 1000, 5000, 1, 1, true, main, 106);
		assertNotNull(ShadowDialog.getLatestDialog());
		assertEquals(-1, settings.get_apklist_activity_interstitial_counter_app());
		assertFalse(settings.get_apklist_activity_interstitial_app_only_once());

		ShadowDialog.reset();
		settings.set_apklist_activity_interstitial_counter_app(1000);
		// With onlyOnce false nothing shows, and the counter keeps its 1000.
		MyResources.adsDisplayFlag(true, 1000, 0, 1, 1, false, main, 106);
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(1000, settings.get_apklist_activity_interstitial_counter_app());

		// Below configAd nothing shows; at it, the odd code of the pair (who - 1) is set.
		MyResources.adsDisplayFlag(true, 4, 5, 1, 1, false, main, 106);
		// A count of 4 is below configAd 5.
		assertNull(ShadowDialog.getLatestDialog());
		MyResources.adsDisplayFlag(true, 5, 5, 1, 1, false, main, 106);
		// A count of 5 equals configAd 5, so the dialog shows; unlike the 1000 case, the only-once
		// flag ends up true.
		assertNotNull(ShadowDialog.getLatestDialog());
		assertEquals(-1, settings.get_apklist_activity_interstitial_counter_app());
		assertTrue(settings.get_apklist_activity_interstitial_app_only_once());

		// Disabled, or before the init count is reached, nothing shows.
		ShadowDialog.reset();
		MyResources.adsDisplayFlag(false, 5, 5, 1, 1, true, main, 106);
		MyResources.adsDisplayFlag(true, 5, 5, 0, 1, true, main, 106);
		// Neither call since the reset has shown a dialog.
		assertNull(ShadowDialog.getLatestDialog());
	}
}
