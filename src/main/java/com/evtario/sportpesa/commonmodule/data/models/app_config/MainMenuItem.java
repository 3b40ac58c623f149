/*
 * Menu entry with an int id and a name; getName turns a missing name into an empty string.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.registration.util.NullSafe;

import java.util.Objects;

public class MainMenuItem {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return NullSafe.orEmpty(name);
    }

    // Items are equal when their ids match; the name is ignored.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MainMenuItem item = (MainMenuItem) o;
        return id == item.id;
    }

    @Override
    public int hashCode() {
        // Hashing only the id keeps hashCode consistent with the id-only equals.
        return Objects.hash(id);
    }
}
