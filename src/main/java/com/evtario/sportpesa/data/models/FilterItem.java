package com.evtario.sportpesa.data.models;

/**
 * One choice of a bet history filter picker: the key stored in the filter and the name shown.
 */
public class FilterItem {
    public final String key;
    public final String name;

    public FilterItem(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
