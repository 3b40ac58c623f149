/*
 * Tracks network connectivity for the application context held by Infra. The static check asks
 * ConnectivityManager for the active network, and registerReceiver hooks a ConnectivityReceiver to
 * connectivity broadcasts. It also seeds that receiver's last known state so that later broadcasts
 * report only real changes. Infra's context must be set before an instance is created, because the
 * constructor registers immediately.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.log.Logger2;

public class ConnectivityMonitor {

	public ConnectivityReceiver receiver;


	/**
	 * Registration happens on construction, so creating a monitor starts listening right away.
	 */
	public ConnectivityMonitor() {

		registerReceiver();
	}

	/**
	 * Without an application context this returns false. Otherwise a network counts as available
	 * while it is connecting as well as once it is connected.
	 */
	public static boolean isNetworkAvailable() {
		boolean isConnected = false;
		final Context appContext = Infra.instance.context;

		if (appContext != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			isConnected = (networkInfo != null && networkInfo.isConnectedOrConnecting());
			Logger2.debug("InternetConnectionService", "isNetworkAvailable: isConnected = " + isConnected);
			Logger2.debug("InternetConnectionService", "isNetworkAvailable: networkInfo = " + networkInfo);
		} else {
			Logger2.instance.info("InternetConnectionService", "isNetworkAvailable: app context is null!");
		}
		return isConnected;
	}

	/**
	 * The receiver is created only once per monitor, and later calls register the same instance
	 * again.
	 */
	public void registerReceiver() {

		if (receiver == null) {
			receiver = new ConnectivityReceiver(this);
			Logger2.instance.info("InternetConnectionService", "creating new receiver");
		}
		final ConnectivityReceiver rec = receiver;
		final Context appContext = Infra.instance.context;
		// registerReceiver returns the last sticky broadcast matching the filter, or null; that
		// intent is passed on to onReceive below. appContext must not be null here.
		final Intent currentStatus = appContext.registerReceiver(rec, rec.intentFilter);
		// Seeding connected before onReceive makes that first call see no change, so no connect or
		// disconnect event is reported at registration.
		rec.connected = isNetworkAvailable();
		rec.onReceive(appContext, currentStatus);
		Logger2.debug("InternetConnectionService", "RegisteredReceiver, currentStatus = " + currentStatus);
		Logger2.debug("InternetConnectionService", "RegisteredReceiver, lastConnectionState = " + rec.connected);
	}

	// The same members under the names some callers use.
	public void register() {
		registerReceiver();
	}

	/**
	 * Static alias of isNetworkAvailable, with the same result.
	 */
	public static boolean isConnected() {
		return isNetworkAvailable();
	}
}
