/*
 * Holds a status string, read through NullSafe, and a FentalorTime returned as stored.
 */
package com.evtario.sportpesa.data.models.fentalor;

import app.registration.util.NullSafe;

public class FentalorState {
    private String status;
    private FentalorTime time;

    public String getStatus() {
        return NullSafe.orEmpty(status);
    }

    public FentalorTime getTime() {
        return time;
    }
}
