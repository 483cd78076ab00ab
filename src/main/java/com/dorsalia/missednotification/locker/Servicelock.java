package com.dorsalia.missednotification.locker;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps Receiver registered for screen off while it runs: Android delivers that broadcast only to
 * receivers registered at run time.
 */
public class Servicelock extends Service {
	Receiver receiver;

	@Override
	public void onCreate() {
		super.onCreate();
		receiver = new Receiver();
		// Registered at run time, because screen off reaches only receivers registered this way.
		registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// After the process is killed, the service is restarted, and onCreate registers the
		// receiver again.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		// Every receiver registered in onCreate is unregistered here.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
