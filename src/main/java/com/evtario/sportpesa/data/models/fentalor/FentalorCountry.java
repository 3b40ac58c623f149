package com.evtario.sportpesa.data.models.fentalor;

import java.util.List;

/**
 * A country of a sport, with its leagues.
 */
public class FentalorCountry {
    private List<FentalorLeague> leagues;

    public List<FentalorLeague> getLeagues() {
        return leagues;
    }
}
