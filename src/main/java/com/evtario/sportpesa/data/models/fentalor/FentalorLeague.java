package com.evtario.sportpesa.data.models.fentalor;

/**
 * A league used to filter; id 0 stands for all leagues.
 */
public class FentalorLeague {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
