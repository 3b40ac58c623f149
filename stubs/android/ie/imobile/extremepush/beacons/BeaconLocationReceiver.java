/*
 * Stand-in for the push SDK's beacon monitor used on API 26+ (ie.imobile.extremepush is not
 * served, nor is the AltBeacon library it runs on). It keeps the beacon UUIDs to watch, the
 * regions built from them and the beacons seen; with no Bluetooth scanner behind it, no beacon is
 * ever seen here, so nothing is reported.
 */
package ie.imobile.extremepush.beacons;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.beacon.BeaconRecord;

public class BeaconLocationReceiver {
    private static BeaconLocationReceiver instance;

    public static Context appContext;
    /** Upper-case UUIDs of the beacon regions to watch. */
    public static Set<String> monitoredUuids = ConcurrentHashMap.newKeySet();
    /** The regions (one per UUID) being watched. */
    public static List<String> regions = new ArrayList<>();
    /** Beacons seen, with the time each was last seen. */
    public static Map<BeaconRecord, Long> trackedBeacons = new ConcurrentHashMap<>();

    /** Beacons reported as entered. */
    public Collection<BeaconRecord> plugin = new CopyOnWriteArrayList<>();
    public boolean started;
    public boolean monitoring;

    public static synchronized BeaconLocationReceiver getInstance() {
        if (instance == null) {
            instance = new BeaconLocationReceiver();
        }
        return instance;
    }

    public void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public void start() {
        started = true;
    }

    public void start(Context context) {
        initialize(context);
        start();
        startMonitoring();
    }

    public void startMonitoring() {
        monitoring = true;
        regions = buildRegions();
    }

    public List<String> buildRegions() {
        return new ArrayList<>(monitoredUuids);
    }
}
