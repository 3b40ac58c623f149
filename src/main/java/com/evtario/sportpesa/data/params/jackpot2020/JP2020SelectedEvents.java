/*
 * Pairs a jackpot id with an events string. getJackpotId falls back to an empty string on null,
 * while getEvents returns the field as stored.
 */
package com.evtario.sportpesa.data.params.jackpot2020;

import app.registration.util.NullSafe;

public class JP2020SelectedEvents {
    private String jackpotId;
    private String events;

    public JP2020SelectedEvents(String jackpotId, String events) {
        this.jackpotId = jackpotId;
        this.events = events;
    }

    public String getEvents() {
        return events;
    }

    public String getJackpotId() {
        return NullSafe.orEmpty(jackpotId);
    }
}
