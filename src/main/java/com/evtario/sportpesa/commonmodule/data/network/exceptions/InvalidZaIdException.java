package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * South Africa 422 with return codes -2 to -5: the ID number is invalid.
 */
public class InvalidZaIdException extends Exception {

    private final String description;

    public InvalidZaIdException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
