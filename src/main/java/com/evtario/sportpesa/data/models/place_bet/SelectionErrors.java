/*
 * Describes a selection the server rejected: its event, market and selection ids, market status,
 * and old and new odds as strings. Null ids read as 0 and null strings read as empty.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.registration.util.NullSafe;

public class SelectionErrors {
    private Long eventId, marketId, selectionId;
    private Integer sequence;
    private String marketStatus, odds, newOdds;

    public SelectionErrors() {
    }

    public long getEventId() {
        return NullSafe.orZeroLong(eventId);
    }

    public long getMarketId() {
        return NullSafe.orZeroLong(marketId);
    }

    public String getMarketStatus() {
        return NullSafe.orEmpty(marketStatus);
    }

    public String getNewOdds() {
        return NullSafe.orEmpty(newOdds);
    }

    /**
     * Backed by the field named odds, which holds the price before the change; newOdds holds the
     * price after.
     */
    public String getOldOdds() {
        return NullSafe.orEmpty(odds);
    }

    public long getSelectionId() {
        return NullSafe.orZeroLong(selectionId);
    }
}
