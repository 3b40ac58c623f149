/*
 * Reconciles the iBeacon UUID list in a server JSON response with the set stored in
 * PushPreferences. It queues start (code 0) and stop (code 1) commands on the
 * BeaconServiceController and drains after each one. The stored set is then replaced with the
 * accepted new list. A response that fails to parse changes nothing.
 */
package app.beacon;

import static app.push3.Logger2.logDebug;
import static app.push3.Logger2.logInfo;

import android.content.Context;
import android.util.Pair;

import app.push.request2.PushParser;
import app.push3.PushPreferences;

import java.text.Collator;
import java.util.TreeSet;

import org.altbeacon.beacon.Identifier;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BeaconUuidSync {
    /**
     * Update our UUIDs related to beaconing.
     *
     * @param json    raw JSON
     * @param context application context
     */
    public static void syncBeacons(final String json, final Context context) {
        // null marks a parse failure, which skips both branches below.
        TreeSet<String> newUuids = null;

        try {
            final JSONObject root = new JSONObject(json);

            // getJSONArray throws when the key is missing or not an array, sending such a response
            // to the catch.
            final JSONArray beaconUuids = root.getJSONArray("ibeacon_uuids");

            final int newUuidCount = beaconUuids.length();

            // Upper-casing before insertion collapses case variants of one UUID into a single
            // entry.
            newUuids = new TreeSet<String>(Collator.getInstance());

            for (int i = 0; i < newUuidCount; ++i) {
                newUuids.add(beaconUuids.getString(i).toUpperCase());
            }
        } catch (final Exception ex) {
            logDebug(PushParser.TAG, ex.toString());
            newUuids = null;
        }

        final TreeSet<String> existingUuids = PushPreferences.getIbeaconUuids(context);

        final TreeSet<String> uuidsToBeRemoved = new TreeSet<>();

        // With stored UUIDs present, the lists are reconciled; with none stored, every parsed UUID
        // is started; an empty list with nothing stored does nothing.
        if ((newUuids != null) && (!existingUuids.isEmpty())) {
            // An empty list clears the stored set and queues one stop command carrying an empty
            // UUID.
            if (newUuids.isEmpty()) {
                PushPreferences.setIbeaconUuids(new TreeSet<String>(Collator.getInstance()), context);
                final BeaconServiceController base = BeaconServiceController.getInstance();
                base.queue.add(Pair.create(1, new BeaconRecord("", null, null)));
                base.drainQueue();
            } else if (!newUuids.equals(existingUuids)) {
                // Matches are removed from existingUuids, so afterwards it holds only UUIDs
                // dropped by the server. Example: stored {A,B}, new {B,C}: C is started, A
                // stopped, {B,C} saved.
                for (final String newUuid : newUuids) {
                    if (existingUuids.contains(newUuid.toUpperCase())) {
                        existingUuids.remove(newUuid.toUpperCase());
                    } else {
                        try {
                            // Barf if it's not a well-formed UUID.
                            Identifier.parse(newUuid.toUpperCase());
                            final BeaconServiceController base = BeaconServiceController.getInstance();
                            final BeaconRecord coordinate = new BeaconRecord(newUuid.toUpperCase(), null, null);
                            base.queue.add(Pair.create(0, coordinate));
                            base.drainQueue();
                        } catch (final Exception ignored) {
                            logInfo(BeaconUuidSync.class.getSimpleName(),
                                    new StringBuilder("Malformed beacon UUID ignored: ")
                                            .append(newUuid.toUpperCase()).toString());
                            uuidsToBeRemoved.add(newUuid.toUpperCase());
                        }
                    }
                }

                // Removal is deferred to here because changing newUuids inside the for-each above
                // would break its iteration.
                if (!uuidsToBeRemoved.isEmpty()) {
                    for (final String uuidToBeRemoved : uuidsToBeRemoved) {
                        if (newUuids.contains(uuidToBeRemoved.toUpperCase())) {
                            newUuids.remove(uuidToBeRemoved.toUpperCase());
                        }
                    }
                }

                for (final String existingUuid : existingUuids) {
                    final BeaconServiceController base = BeaconServiceController.getInstance();
                    final BeaconRecord coordinate = new BeaconRecord(existingUuid.toUpperCase(), null, null);
                    base.queue.add(Pair.create(1, coordinate));
                    base.drainQueue();
                }

                PushPreferences.setIbeaconUuids(newUuids, context);
            }
        } else if ((newUuids != null) && (!newUuids.isEmpty())) {
            for (final String newUuid : newUuids) {
                final BeaconServiceController base = BeaconServiceController.getInstance();
                BeaconRecord coordinate = new BeaconRecord(newUuid.toUpperCase(), null, null);
                base.queue.add(Pair.create(0, coordinate));
                base.drainQueue();
            }

            PushPreferences.setIbeaconUuids(newUuids, context);
        }
    }
}
