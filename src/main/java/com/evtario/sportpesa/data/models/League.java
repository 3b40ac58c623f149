/*
 * Holds a league's name, set at construction, and its id, filled in by League$$Parcelable through
 * field injection.
 */
package com.evtario.sportpesa.data.models;

/**
 * A league (competition) of a country.
 */
public class League {

    private long id;
    private String name;

    public League(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
