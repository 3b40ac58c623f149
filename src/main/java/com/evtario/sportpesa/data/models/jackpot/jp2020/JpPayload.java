/*
 * Wraps one typed jackpot payload holding an event or an active jackpot. The jackpot getters
 * return 0 or an empty id when no active jackpot is set.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import app.registration.util.NullSafe;

public class JpPayload {

    private String type;
    public Jp2020Event event;
    private Jp2020Active activeJackpot;

    public int getActiveBetsCount() {
        return activeJackpot != null ? activeJackpot.getActiveBetsCount() : 0;
    }

    public String getJpId() {
        return activeJackpot != null ? activeJackpot.getId() : "";
    }

    public String getType() {
        return NullSafe.orEmpty(type);
    }
}
