/*
 * Receives the screen-off and boot-completed broadcasts and starts the lock screen. On each
 * broadcast it rereads the "Locker" and "on" strings from default SharedPreferences, treating a
 * missing value as an empty string. On screen-off it clears the static light flags on both lock
 * activities and, if enabled, starts the activity that suits the API level. On boot, when "on" is
 * "true", it starts Servicelock and then the lock activity.
 */
package com.dorsalia.missednotification.locker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

public class Receiver extends BroadcastReceiver {
    /**
     * Static flags shared with other classes. This receiver only sets wasScreenOn to false, and
     * callstartflag gates only the screen-off start.
     */
    public static boolean wasScreenOn = true;
    public static boolean callstartflag = true;

    SharedPreferences spf;
    String locker, on;

    public void onReceive(Context context, final Intent intent) {
        spf = PreferenceManager.getDefaultSharedPreferences(context);
        locker = spf.getString("Locker", "");
        on = spf.getString("on", "");

        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            wasScreenOn = false;
            LockAbove10.isLightOn = false;
            LockBelow10.isLightOn = false;
            // The lock screen starts once when "on" is "true" or "Locker" is "1".
            if (on.equals("true") || locker.equals("1")) {
                Intent i = null;
                // HONEYCOMB is API 11. Older devices get LockBelow10, and API 11 and later get
                // LockAbove10.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    i = new Intent(context, LockBelow10.class);
                } else {
                    i = new Intent(context, LockAbove10.class);
                }
                // A receiver's Context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (callstartflag) {
                    context.startActivity(i);
                }
            }

        } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {

            // Boot checks only "on" and ignores both "Locker" and callstartflag.
            if (on.equals("true")) {
                Intent i = new Intent(context, Servicelock.class);
                context.startService(i);

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    i = new Intent(context, LockBelow10.class);
                } else {
                    i = new Intent(context, LockAbove10.class);
                }
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }

        }
    }
}
