/*
 * Robolectric tests of the exit screen that a back press on the main screen opens for a result.
 * The tests check that Exit and Cancel decide whether the main screen finishes, that back on the
 * exit screen does nothing, and that the native ad container shows only until the purchase flag is
 * set. A round trip calls openExit, then a button click, then answer.
 */
package com.dorsalia.missednotification;

import static com.dorsalia.missednotification.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsalia.missednotification.db.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ExitAppTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
	}

	/** Back on the main screen opens the exit screen for a result, as the app does. */
	private ActivityController<ActivityExitApp> openExit(MainWidgetLockscreenActivity main) {
		main.onBackPressed();
		// Taking the request removes it from the main screen's queue, so the next openExit finds
		// only the request from its own back press.
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(ActivityExitApp.class.getName(), request.intent.getComponent().getClassName());
		return Robolectric.buildActivity(ActivityExitApp.class, request.intent).setup();
	}

	/** The finished exit screen is destroyed and its result reaches the main screen. */
	private void answer(MainWidgetLockscreenActivity main, ActivityController<ActivityExitApp> exit) {
		exit.pause().stop().destroy();
		// No result data is sent, so RESULT_OK or RESULT_CANCELED alone tells the main screen
		// whether to finish.
		shadowOf(main).receiveResult(new Intent(main, ActivityExitApp.class), shadowOf(exit.get()).getResultCode(), null);
	}

	@Test
	public void exitFinishesTheAppCancelKeepsItAndBackIsSwallowed() {
		MainWidgetLockscreenActivity main = TestSupport.startMain().get();

		ActivityController<ActivityExitApp> controller = openExit(main);
		ActivityExitApp exit = controller.get();
		// The exit screen ignores back and does not finish, so only a button can end it.
		exit.onBackPressed();
		assertFalse(exit.isFinishing());
		exit.findViewById(R.id.btnCancel).performClick();
		assertTrue(exit.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(exit).getResultCode());
		answer(main, controller);
		assertFalse(main.isFinishing());

		controller = openExit(main);
		exit = controller.get();
		exit.findViewById(R.id.btnExit).performClick();
		assertTrue(exit.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
		answer(main, controller);
		assertTrue(main.isFinishing());
	}

	@Test
	public void exitScreenShowsTheNativeAdOnlyWhileUnpaid() {
		MainWidgetLockscreenActivity main = TestSupport.startMain().get();

		LinearLayout container = (LinearLayout) openExit(main).get().findViewById(R.id.nativeAdContainer);
		assertEquals(View.VISIBLE, container.getVisibility());
		TextView title = (TextView) container.getChildAt(0).findViewById(R.id.nativeAdTitle);
		TextView callToAction = (TextView) container.getChildAt(0).findViewById(R.id.nativeAdCallToAction);
		// The first child of the container must show the ad held in the static
		// MainWidgetLockscreenActivity.ad, which reset cleared and startMain filled again.
		assertEquals(MainWidgetLockscreenActivity.ad.getAdTitle(), title.getText().toString());
		assertEquals(MainWidgetLockscreenActivity.ad.getAdCallToAction(), callToAction.getText().toString());

		// An exit screen opened after this call reads the flag and hides the container.
		Settings.getSetting(app()).setPurchaseFlag(true);
		assertEquals(View.GONE, openExit(main).get().findViewById(R.id.nativeAdContainer).getVisibility());
	}
}
