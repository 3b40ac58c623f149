/*
 * Holds a competitor's name, set only through the constructor, and an ID with no setter; both
 * getters run the fields through NullSafe.
 */
package com.evtario.sportpesa.data.models.match;

import app.registration.util.NullSafe;

public class Competitor {

    private String name;
    private Long id;

    public Competitor(String name) {
        this.name = name;
    }

    public long getId() {
        return NullSafe.orZeroLong(id);
    }

    public String getName() {
        return NullSafe.orEmpty(name);
    }
}
