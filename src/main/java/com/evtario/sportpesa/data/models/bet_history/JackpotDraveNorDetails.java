/*
 * Groups a jackpot's events with its id and status. The fields are public and can be set directly.
 * Only the two string getters apply orEmpty; getEvents returns the list as stored.
 */
package com.evtario.sportpesa.data.models.bet_history;

import static app.registration.util.NullSafe.orEmpty;

import java.util.List;

public class JackpotDraveNorDetails {

    public List<JackpotEvent> events;
    public String jackpotId;
    public String jackpotStatus;

    public List<JackpotEvent> getEvents() {
        return events;
    }

    public String getJackpotId() {
        return orEmpty(jackpotId);
    }

    public String getJackpotStatus() {
        return orEmpty(jackpotStatus);
    }
}
