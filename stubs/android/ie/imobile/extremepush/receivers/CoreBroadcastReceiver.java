/*
 * Stand-in for the push SDK's core receiver (ie.imobile.extremepush is not served). A dismissed
 * notification sends its message here ("ie.imobile.extremepush.NOTIFICATION_CLEARED"), and the
 * dismissal is reported to the push server through the app's ConnectionManager, as an action
 * report with dismissed = 1. The two static checks tell whether location (b) and beacons (a) can
 * run on this device.
 */
package ie.imobile.extremepush.receivers;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.push.request2.ConnectionManager;
import ie.imobile.extremepush.api.model.Message;

public class CoreBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_CLEARED = "ie.imobile.extremepush.NOTIFICATION_CLEARED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_NOTIFICATION_CLEARED.equals(intent.getAction()) || intent.getExtras() == null) {
            return;
        }
        Message message = intent.getExtras().getParcelable("ie.imobile.extremepush.GCMIntenService.extras_push_message");
        if (message != null && message.id != null) {
            ConnectionManager.getInstance().sendCustomEvent(context, message.id, null, null, 1, null);
        }
    }

    /** Beacons: the device must have Bluetooth LE. */
    public static boolean a(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /** Location: the app must hold a location permission. */
    public static boolean b(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
