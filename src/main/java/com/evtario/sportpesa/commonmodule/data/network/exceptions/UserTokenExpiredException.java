package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Res -3, -4 or -5: the user token expired. Carries the server description.
 */
public class UserTokenExpiredException extends Exception {

    private final String description;

    public UserTokenExpiredException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
