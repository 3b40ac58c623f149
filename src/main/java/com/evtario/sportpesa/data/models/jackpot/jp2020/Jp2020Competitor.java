/*
 * Holds one jackpot competitor's name and home flag, with a NullSafe name getter.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import app.registration.util.NullSafe;

public class Jp2020Competitor {

    public String competitorName;
    public Boolean isHome;

    public String getName() {
        return NullSafe.orEmpty(competitorName);
    }
}
