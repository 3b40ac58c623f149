/*
 * Holds a boxed Long id and a name; both getters go through NullSafe, and the id returns as a
 * primitive long.
 */
package com.evtario.sportpesa.data.models.fentalor;

import app.registration.util.NullSafe;

public class FentalorCompetitor {
    private Long id;
    private String name;
    public long getId() {
        return NullSafe.orZeroLong(id);
    }
    public String getName() {
        return NullSafe.orEmpty(name);
    }
}
