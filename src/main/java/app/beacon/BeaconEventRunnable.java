/*
 * Drains the command queue shared on the BeaconServiceController singleton and dispatches each
 * (code, beacon) pair: 0 starts monitoring a UUID, 1 stops it, 2 stops the service and 3 refreshes
 * it. On API 26+ codes 0 and 1 edit the static UUID set and region list of BeaconLocationReceiver
 * directly, while codes 2 and 3 are discarded. On older versions each code is forwarded to the
 * bound BeaconLocationService. When the controller is not bound, nothing is polled, so commands
 * wait for a later drain.
 */
package app.beacon;

import static app.push3.Logger2.logDebug;

import android.os.Build;
import android.util.Pair;

import ie.imobile.extremepush.beacons.BeaconLocationReceiver;

import java.util.ArrayList;
import java.util.Collection;

public class BeaconEventRunnable implements Runnable {
    public final BeaconServiceController controller;

    public BeaconEventRunnable(final BeaconServiceController controller) {
        this.controller = controller;
    }

    /**
     * Processes the queued beacon commands while the beacon service is bound.
     */
    @Override
    public void run() {
        // The queue is read from the singleton, while the bound flag comes from the constructor's
        // controller; these are the same object when the singleton's drainQueue posted this
        // runnable.
        final BeaconServiceController base = BeaconServiceController.getInstance();
        if (controller.bound) {
            while (!base.queue.isEmpty()) {
                // poll returns null on an empty queue; the null check keeps the loop going instead
                // of failing on pair.first.
                final Pair<Integer, BeaconRecord> pair = base.queue.poll();
                if (pair == null) {
                    continue;
                }

                switch(pair.first) {
                    case 0:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            final BeaconLocationReceiver app = BeaconLocationReceiver.getInstance();
                            final String uuid = pair.second.uuid;
                            try {
                                // The UUID is upper-cased to match stored entries, so "ab…" and
                                // "AB…" count once, and regions are rebuilt only when the set
                                // really changes.
                                if (!BeaconLocationReceiver.monitoredUuids.contains(uuid.toUpperCase())) {
                                    BeaconLocationReceiver.monitoredUuids.add(uuid.toUpperCase());
                                    BeaconLocationReceiver.regions = app.buildRegions();
                                }
                            } catch (final Exception ignored) { }
                        } else {
                            controller.service.startMonitoring(pair.second);
                        }
                        break;
                    case 1:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            final BeaconLocationReceiver app = BeaconLocationReceiver.getInstance();
                            final String uuid = pair.second.uuid;
                            try {
                                if (BeaconLocationReceiver.monitoredUuids.contains(uuid.toUpperCase())) {
                                    BeaconLocationReceiver.monitoredUuids.remove(uuid.toUpperCase());
                                    BeaconLocationReceiver.regions = app.buildRegions();
                                }
                                // A null collection is swapped for an empty one, so the loop below
                                // simply does nothing.
                                Collection<BeaconRecord> beaconRecords = app.plugin;
                                if (beaconRecords == null) {
                                    beaconRecords = new ArrayList<>();
                                }
                                for (final BeaconRecord beaconRecord: beaconRecords) {
                                    // This compares the raw uuid with equals, so case must match
                                    // exactly, unlike the upper-cased set check above.
                                    if (beaconRecord.uuid.equals(uuid)) {
                                        app.plugin.remove(beaconRecord);
                                    }
                                }
                                // Tracked beacons whose key record carries this UUID are dropped,
                                // whatever their major and minor.
                                for (final BeaconRecord beaconRecord: BeaconLocationReceiver.trackedBeacons.keySet()) {
                                    if (beaconRecord.uuid.equals(uuid)) {
                                        BeaconLocationReceiver.trackedBeacons.remove(beaconRecord);
                                    }
                                }
                            } catch (final Exception ignored) { }
                        } else {
                            controller.service.stopMonitoring(pair.second);
                        }
                        break;
                    case 2:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // continue moves to the next queued pair, so stop and refresh commands
                            // are consumed without effect on API 26+.
                            continue;
                        }
                        controller.service.stop();
                        break;
                    case 3:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            continue;
                        }
                        controller.service.refresh();
                        break;
                }
            }
        } else {
            // Only logs; queued commands stay for the next drain.
            logDebug("BeaconServiceController", "Beacon Service is not bound");
        }
    }
}
