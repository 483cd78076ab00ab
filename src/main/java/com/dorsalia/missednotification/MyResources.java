/*
 * Decides whether to show the interstitial ad held in the static field of
 * MainWidgetLockscreenActivity and, after showing it, writes the result into Settings.
 * adsDisplayFlag loads Settings from the given Context into a static field and may then call
 * setCounter, which reads that same field. So setCounter must not run before adsDisplayFlag has
 * assigned it, or it will dereference null. Codes come in pairs per screen: an odd code marks the
 * screen as shown-once, an even code clears that mark, and both reset the screen's counter to -1.
 */
package com.dorsalia.missednotification;

import android.content.Context;

import com.dorsalia.missednotification.db.Settings;

public class MyResources {
	public static boolean activity = true;

	/**
	 * Shared with setCounter and reassigned on every adsDisplayFlag call. It stays null until the
	 * first call.
	 */
	static Settings settings;

	/**
	 * Has two paths. When appAd is exactly 1000, the ad can show only if onlyOnce is true, and it
	 * is recorded under who. Otherwise the ad shows once appAd reaches configAd, and it is
	 * recorded under who-1. Both paths also need enabled to be true and appValue to be at least
	 * configValue.
	 */
	public static void adsDisplayFlag(boolean enabled, int appAd,
			int configAd, int appValue, int configValue, boolean onlyOnce,
			Context context, int who) {
		settings = Settings.getSetting(context);
		if (enabled && appAd == 1000 && appValue >= configValue) {
			// If appAd is 1000 but onlyOnce is false, nothing is shown. The else branch is not
			// reached in that case.
			if (onlyOnce) {
				// The ad is shown, and the counter reset, only when an interstitial exists and has
				// finished loading. Otherwise the stored counters stay untouched.
				if (MainWidgetLockscreenActivity.interstitial != null) {
					if (MainWidgetLockscreenActivity.interstitial.isLoaded()) {
						MainWidgetLockscreenActivity.interstitial.show();
						setCounter(who);
					}
				}
				
			}
		} else {
			// Example: who=102, appAd=5, configAd=3, appValue=2, configValue=2. The first test
			// fails because appAd is not 1000, and this test passes because 5 is at least 3 and 2
			// is at least 2.
			if (enabled && appAd >= configAd && appValue >= configValue) {
				if (MainWidgetLockscreenActivity.interstitial != null) {
					if (MainWidgetLockscreenActivity.interstitial.isLoaded()) {
						MainWidgetLockscreenActivity.interstitial.show();
						// Continuing the example, who=102 becomes setCounter(101). That resets the
						// lockscreen counter to -1 and sets its only-once flag to true.
						setCounter(who-1);
					}
				}
			}
		}
	}

	/**
	 * Maps each code from 101 to 122 to one screen's pair of settings. It always writes -1 to that
	 * screen's counter, sets the only-once flag true for odd codes and false for even codes, and
	 * relies on settings having been loaded.
	 */
	public static void setCounter(int code) {
		switch (code) {
		case 101:
			settings.set_main_widget_lockscreen_activity_interstitial_counter_app(-1);
			settings.set_main_widget_lockscreen_activity_interstitial_app_only_once(true);
			break;
		case 102:
			settings.set_main_widget_lockscreen_activity_interstitial_counter_app(-1);
			settings.set_main_widget_lockscreen_activity_interstitial_app_only_once(false);
			break;
		case 103:
			settings.set_main_widget_activity_interstitial_counter_app(-1);
			settings.set_main_widget_activity_interstitial_app_only_once(true);
			break;
		case 104:
			settings.set_main_widget_activity_interstitial_counter_app(-1);
			settings.set_main_widget_activity_interstitial_app_only_once(false);
			break;
		case 105:
			settings.set_apklist_activity_interstitial_counter_app(-1);
			settings.set_apklist_activity_interstitial_app_only_once(true);
			break;
		case 106:
			settings.set_apklist_activity_interstitial_counter_app(-1);
			settings.set_apklist_activity_interstitial_app_only_once(false);
			break;
		case 107:
			settings.set_apkListDelete_activity_interstitial_counter_app(-1);
			settings.set_apkListDelete_activity_interstitial_app_only_once(true);
			break;
		case 108:
			settings.set_apkListDelete_activity_interstitial_counter_app(-1);
			settings.set_apkListDelete_activity_interstitial_app_only_once(false);
			break;
		case 109:
			settings.set_lockScreenApkList_activity_interstitial_counter_app(-1);
			settings.set_lockScreenApkList_activity_interstitial_app_only_once(true);
			break;
		case 110:
			settings.set_lockScreenApkList_activity_interstitial_counter_app(-1);
			settings.set_lockScreenApkList_activity_interstitial_app_only_once(false);
			break;
		case 111:
			settings.set_lockScreenMainMenuAbove10_activity_interstitial_counter_app(-1);
			settings.set_lockScreenMainMenuAbove10_activity_interstitial_app_only_once(true);
			break;
		case 112:
			settings.set_lockScreenMainMenuAbove10_activity_interstitial_counter_app(-1);
			settings.set_lockScreenMainMenuAbove10_activity_interstitial_app_only_once(false);
			break;
		case 113:
			settings.set_lockScreenMainMenuBelow10_activity_interstitial_counter_app(-1);
			settings.set_lockScreenMainMenuBelow10_activity_interstitial_app_only_once(true);
			break;
		case 114:
			settings.set_lockScreenMainMenuBelow10_activity_interstitial_counter_app(-1);
			settings.set_lockScreenMainMenuBelow10_activity_interstitial_app_only_once(false);
			break;
			
		case 115:
			settings.set_widgetConfig_above10_activity_interstitial_counter_app(-1);
			settings.set_widgetConfig_above10_activity_interstitial_app_only_once(true);
			break;
		case 116:
			settings.set_widgetConfig_above10_activity_interstitial_counter_app(-1);
			settings.set_widgetConfig_above10_activity_interstitial_app_only_once(false);
			break;
		case 117:
			settings.set_widgetConfig_api10_1_activity_interstitial_counter_app(-1);
			settings.set_widgetConfig_api10_1_activity_interstitial_app_only_once(true);
			break;
		case 118:
			settings.set_widgetConfig_api10_1_activity_interstitial_counter_app(-1);
			settings.set_widgetConfig_api10_1_activity_interstitial_app_only_once(false);
			break;
		case 119:
			settings.set_widgetConfig_api10_2_activity_interstitial_counter_app(-1);
			settings.set_widgetConfig_api10_2_activity_interstitial_app_only_once(true);
			break;
		case 120:
			settings.set_widgetConfig_api10_2_activity_interstitial_counter_app(-1);
			settings.set_widgetConfig_api10_2_activity_interstitial_app_only_once(false);
			break;
		case 121:
			settings.set_widgetConfig_api10_3_activity_interstitial_counter_app(-1);
			settings.set_widgetConfig_api10_3_activity_interstitial_app_only_once(true);
			break;
		case 122:
			settings.set_widgetConfig_api10_3_activity_interstitial_counter_app(-1);
			settings.set_widgetConfig_api10_3_activity_interstitial_app_only_once(false);
			break;
		// Codes outside 101 to 122 change nothing.
		default:
			break;
		}

	}
}
