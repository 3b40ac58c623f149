/*
 * Holds a network id, name and description with no setters. getId turns a null id into 0, while
 * the name and description may be null.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.registration.util.NullSafe;

public class Network {

    private Long id;
    private String network;
    private String description;

    public String getDescription() {
        return this.description;
    }

    public long getId() {
        return NullSafe.orZeroLong(this.id);
    }

    public String getNetwork() {
        return this.network;
    }
}
