/*
 * Holds one selection's id, name, odds, previous odds and short name, and each getter passes its
 * field through NullSafe so callers get a long or a String. Selection$$Parcelable writes these
 * getter results.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import app.registration.util.NullSafe;

public class Selection {
    private Long id;
    private String name;
    private String odds;
    private String oldOdd;
    private String shortName;
    private Double specValue;

    /**
     * Only id, name and odds are set here, and oldOdd and shortName need their setters.
     */
    public Selection(Long id, String name, String odds) {
        this.id = id;
        this.name = name;
        this.odds = odds;
    }

    public long getId() {
        return NullSafe.orZeroLong(id);
    }

    public String getName() {
        return NullSafe.orEmpty(name);
    }

    public String getOdds() {
        return NullSafe.orEmpty(odds);
    }

    public String getOldOdd() {
        return NullSafe.orEmpty(oldOdd);
    }

    public String getShortName() {
        return NullSafe.orEmpty(shortName);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setOldOdd(String oldOdd) {
        this.oldOdd = oldOdd;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
