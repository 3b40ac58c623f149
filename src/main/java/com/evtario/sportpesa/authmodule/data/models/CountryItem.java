package com.evtario.sportpesa.authmodule.data.models;

/**
 * A country for the country and nationality pickers: its display name and ISO code.
 */
public class CountryItem {

    public final String name;
    public final String code;

    public CountryItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
