/*
 * Holds a boxed Long id and a name; getters pass each through NullSafe, giving a primitive long
 * id.
 */
package com.evtario.sportpesa.data.models.fentalor;

import app.registration.util.NullSafe;

public class FentalorCompetition {
    private Long id;
    private String name;

    public long getId() {
        return NullSafe.orZeroLong(id);
    }

    public String getName() {
        return NullSafe.orEmpty(name);
    }
}
