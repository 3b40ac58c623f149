/*
 * Wraps a list of DraveNor bets, which starts as an empty ArrayList rather than null, and a return
 * code passed through orZeroInt.
 */
package com.evtario.sportpesa.data.models.bet_history;

import static app.registration.util.NullSafe.orZeroInt;

import java.util.ArrayList;

public class DraveNorResponse {

    private java.util.List<DraveNor> bets = new ArrayList<>();
    private Integer return_code;

    public java.util.List<DraveNor> getBets() {
        return bets;
    }

    public int getReturnCode() {
        return orZeroInt(return_code);
    }
}
