/*
 * Holds a jackpot id and a prize list; when NullSafe.isNotEmpty rejects the list, getPrizes
 * returns a new empty ArrayList, so edits to it are not kept.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import app.registration.util.NullSafe;

import java.util.ArrayList;
import java.util.List;

public class Jp2020Prizes {
    private String jackpotId;
    private List<JpPrize> prizes;

    public String getJackpotId() {
        return NullSafe.orEmpty(jackpotId);
    }

    public List<JpPrize> getPrizes() {
        return NullSafe.isNotEmpty(prizes) ? prizes : new ArrayList<>();
    }
}
