/*
 * Pairs a display label with a filter value. Both getters pass their field through
 * NullSafe.orEmpty, and neither field can change after construction.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.registration.util.NullSafe;

public class FilterMenuItem {
    private String label;

    public String getLabel() {
        return NullSafe.orEmpty(label);
    }

    public String getValue() {
        return NullSafe.orEmpty(value);
    }

    private String value;

    public FilterMenuItem(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
