package com.dorsalia.missednotification;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import com.dorsalia.missednotification.db.DBAhelper;
import com.dorsalia.missednotification.db.Settings;
import com.dorsalia.missednotification.locker.LockScreenApkListActivity;
import com.dorsalia.missednotification.locker.NotificationsDetailsDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

/**
 * What the tests share: a fresh process state for each test, installed apps, and starting a screen
 * as the app starts it.
 */
public class TestSupport {

	/** The app keeps one Settings and one DBAhelper per process; each test is a new process. */
	public static void reset() throws Exception {
		// Clears the private static singletons by reflection. Otherwise a later test would get the
		// one built on an earlier test's application.
		for (Field f : new Field[] { Settings.class.getDeclaredField("settings"), DBAhelper.class.getDeclaredField("dBhelper") }) {
			f.setAccessible(true);
			f.set(null, null);
		}
		// Static fields and lists outlive a test in the same class loader, so each is emptied
		// here.
		MainWidgetLockscreenActivity.interstitial = null;
		MainWidgetLockscreenActivity.ad = null;
		MainWidgetLockscreenActivity.adViewExitLayout = null;
		NotificationsDetailsDialog.LocpIntent.clear();
		LockScreenApkListActivity.LockScreenpackageListSelected.clear();
		AppListViewAdapterSelectedDeleted.delete_id.clear();
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	public static DBAhelper db() {
		return DBAhelper.getDatabase(app());
	}

	/** Installs an app with a launcher activity, as a phone's other apps are. */
	public static void installApp(String pkg, String label) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(app().getPackageManager()).installPackage(info);
		// Launcher queries match only an activity with a MAIN/LAUNCHER filter. The activity name
		// is arbitrary.
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		shadowOf(app().getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(main, filter);
	}

	public static ActivityController<MainWidgetLockscreenActivity> startMain() {
		// setup runs create, start and resume and makes the screen visible, as a launch would.
		return Robolectric.buildActivity(MainWidgetLockscreenActivity.class).setup();
	}

	/** Clicks a view of a screen and starts the screen that the click asks for. */
	public static <T extends Activity> ActivityController<T> clickToStart(Activity from, int viewId, Class<T> screen) {
		from.findViewById(viewId).performClick();
		Intent next = shadowOf(from).getNextStartedActivity();
		// If the click started nothing, next is null and this throws NullPointerException instead.
		if (!next.getComponent().getClassName().equals(screen.getName())) {
			throw new AssertionError("started " + next.getComponent());
		}
		return Robolectric.buildActivity(screen, next).setup();
	}

	/** Opens the delete screen from the arrange screen, its rows laid out. */
	public static ActivityController<ApkListActivityDelete> openDelete(ApkListActivity arrange) {
		arrange.findViewById(R.id.btndelete).performClick();
		ShadowActivity.IntentForResult request = shadowOf(arrange).getNextStartedActivityForResult();
		ActivityController<ApkListActivityDelete> delete = Robolectric.buildActivity(ApkListActivityDelete.class, request.intent).setup();
		// Runs posted work so the list has laid out its rows before callers read them.
		shadowOf(Looper.getMainLooper()).idle();
		return delete;
	}

	public static CheckBox rowCheckbox(ListView list, int position) {
		// getChildAt counts only laid-out rows, so position is among the rows on screen.
		return (CheckBox) list.getChildAt(position).findViewById(R.id.Removecheckbox);
	}
}
