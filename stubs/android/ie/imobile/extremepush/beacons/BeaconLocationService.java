/*
 * Stand-in for the push SDK's beacon service used below API 26 (ie.imobile.extremepush is not
 * served, nor is the AltBeacon library it runs on). It binds with a LocalBinder and keeps the
 * beacons it is asked to watch; with no Bluetooth scanner behind it, no beacon is ever seen.
 */
package ie.imobile.extremepush.beacons;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.beacon.BeaconRecord;

public class BeaconLocationService extends Service {
    public final Set<BeaconRecord> monitored = ConcurrentHashMap.newKeySet();
    public boolean running = true;

    public class LocalBinder extends Binder {
        public final BeaconLocationService service = BeaconLocationService.this;
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void startMonitoring(BeaconRecord beacon) {
        monitored.add(beacon);
    }

    public void stopMonitoring(BeaconRecord beacon) {
        monitored.remove(beacon);
    }

    public void stop() {
        running = false;
    }

    public void refresh() {
        running = true;
    }
}
