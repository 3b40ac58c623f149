package com.evtario.sportpesa.data.models.fentalor;

import app.registration.util.NullSafe;

public class FentalorTime {

    private String value;

    /**
     * FentalorTime$$Parcelable.read creates instances through this constructor, so it has to stay.
     */
    public FentalorTime() { }

    public String getValue() {
        return NullSafe.orEmpty(value);
    }
}
