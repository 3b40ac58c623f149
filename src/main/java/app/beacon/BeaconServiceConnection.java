/*
 * Receives bind callbacks for the beacon service, stores the binder's service on the controller,
 * sets its bound flag and then drains commands queued before binding.
 */
package app.beacon;

import static app.push3.Logger2.logDebug;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import ie.imobile.extremepush.beacons.BeaconLocationService;

public class BeaconServiceConnection implements ServiceConnection {
    public final BeaconServiceController controller;

    public BeaconServiceConnection(final BeaconServiceController controller) {
        this.controller = controller;
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        try {
            // A binder that is not a LocalBinder throws here, is caught below, and leaves bound
            // false.
            controller.service = ((BeaconLocationService.LocalBinder) service).service;
            controller.bound = true;
            logDebug("BeaconServiceController", "Service bound");
            // bound must be set first, because drainQueue returns early before API 26 while
            // unbound.
            controller.drainQueue();
        } catch (final Exception err) {
            logDebug("BeaconServiceController", err.getMessage());
            controller.bound = false;
        }
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        // Later drains then return early before API 26, so commands accumulate until reconnection.
        controller.bound = false;
    }
}
