/*
 * Broadcast receiver that listens for connectivity-change intents. On each one it re-checks the
 * network and reports a connected or disconnected event only when the state differs from the last
 * one it saw.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.core.log.Logger2;
import app.util.view.ViewUtils;

public class ConnectivityReceiver extends BroadcastReceiver {

	public final IntentFilter intentFilter;
	/**
	 * Last known connection state; ConnectivityMonitor seeds it, and onReceive updates it only on
	 * a change.
	 */
	public boolean connected;


	public ConnectivityReceiver(ConnectivityMonitor connectivityMonitor) {
		intentFilter = new IntentFilter();
		intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null) {
			boolean thereAction = "android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction());

			if (thereAction) {
				// The state is re-read through ConnectivityMonitor rather than taken from the
				// intent extras.
				boolean isConnected = ConnectivityMonitor.isNetworkAvailable();
				Logger2.debug("InternetConnectionService", "isConnected " + isConnected);
				Logger2.debug("InternetConnectionService", "lastConnectionState " + connected);

				// Example: with connected false and the network now up, this sets true and reports
				// "CONNECTION_CONNECTED". A repeat broadcast with the same state reports nothing.
				if (connected != isConnected) {
					connected = isConnected;
					ViewUtils.reportEvent(connected ? "CONNECTION_CONNECTED" : "CONNECTION_DISCONNECTED");
					Logger2.instance.info("InternetConnectionService", "Getting broadcast with action " + intent.getAction() + ", connected = " + connected);
				}
			}
		}
	}
}
