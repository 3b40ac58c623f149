/*
 * Describes an active jackpot and counts how many of its events are still open for betting.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import app.registration.util.NullSafe;

import java.util.List;

public class Jp2020Active {

    private Long humanId;
    private String id;
    private String bettingStatus;
    private List<Jp2020Event> events;

    /**
     * Counts every event whose status is not exactly "Closed". For statuses Open, Closed and
     * Suspended, the result is 2.
     */
    public int getActiveBetsCount() {
        int count = 0;
        if (NullSafe.isNotEmpty(events)) {
            for (int i = 0; i < events.size(); i++) {
                Jp2020Event event = events.get(i);
                if (!event.isEventClosed()) {
                    count++;
                }
            }
        }
        return count;
    }

    public String getId() {
        return NullSafe.orEmpty(id);
    }
}
