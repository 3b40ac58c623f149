/*
 * Holds a boxed Long id and a name, both read back through NullSafe getters.
 */
package com.evtario.sportpesa.data.models.fentalor;

import app.registration.util.NullSafe;

public class FentalorChild {
    private Long id;
    private String name;

    public long getId() {
        return NullSafe.orZeroLong(id);
    }

    public String getName() {
        return NullSafe.orEmpty(name);
    }
}
