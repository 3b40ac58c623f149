/*
 * Holds the two competitors' score values as strings, each read through NullSafe.orEmpty by its
 * getter.
 */
package com.evtario.sportpesa.data.models.live;

import app.registration.util.NullSafe;

public class Score {

    private String competitorA;
    private String competitorB;

    public String getCompetitorA() {
        return NullSafe.orEmpty(competitorA);
    }

    public String getCompetitorB() {
        return NullSafe.orEmpty(competitorB);
    }

}
