/*
 * Holds a match result string, which reads back as empty when it is unset.
 */
package com.evtario.sportpesa.data.models.match;

import app.registration.util.NullSafe;

public class MatchState {

    private String result;

    public MatchState() {
    }

    public String getResult() {
        return NullSafe.orEmpty(result);
    }

}
