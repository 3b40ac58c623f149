/*
 * Holds a country's id, name and leagues; the constructor sets only the name, and
 * Country$$Parcelable fills id and leagues by field injection.
 */
package com.evtario.sportpesa.data.models;

import java.util.List;

/**
 * A country of a sport with its leagues.
 */
public class Country {

    private long id;
    private String name;
    private List<League> leagues;

    public Country(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<League> getLeagues() {
        return leagues;
    }
}
