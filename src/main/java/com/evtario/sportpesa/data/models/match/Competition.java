/*
 * Holds a competition's name and ID; both getters pass the possibly null fields through NullSafe
 * instead of returning them raw.
 */
package com.evtario.sportpesa.data.models.match;

import app.registration.util.NullSafe;

public class Competition {

    private String name;
    private Long id;

    public Long getId() {
        return NullSafe.orZeroLong(id);
    }

    public String getName() {
        return NullSafe.orEmpty(name);
    }
}
