/*
 * Holds an Integer id, a name and a country list; id and name go through NullSafe, and the list is
 * returned as stored.
 */
package com.evtario.sportpesa.data.models.fentalor;

import app.registration.util.NullSafe;

import java.util.List;

public class FentalorSport {
    private Integer id;
    private String name;
    private List<FentalorCountry> countries;

    public List<FentalorCountry> getCountries() {
        return countries;
    }

    public int getId() {
        return NullSafe.orZeroInt(id);
    }

    public String getName() {
        return NullSafe.orEmpty(name);
    }
}
