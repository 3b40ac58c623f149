/*
 * Checked exception that carries the server's error description, thrown when res is -3 or -4.
 */
package com.evtario.sportpesa.data.network.exceptions;

public class APIException2 extends Exception {

    private String description;

    public APIException2(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
