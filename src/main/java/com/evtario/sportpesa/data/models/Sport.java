package com.evtario.sportpesa.data.models;

import java.util.List;

/**
 * A sport of the offer, as the navigation tree and the search answer list it.
 */
public class Sport {

    private long id;
    private String name;
    private boolean liveSport;
    private List<Country> countries;

    public Sport(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isLiveSport() {
        return liveSport;
    }

    public void setLiveSport(boolean liveSport) {
        this.liveSport = liveSport;
    }

    public List<Country> getCountries() {
        return countries;
    }
}
