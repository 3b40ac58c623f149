package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * South Africa return codes 270, 271 and 273: the server description as title and the string
 * resource of the message.
 */
public class PasswordException extends Exception {

    private final String errorTitle;
    private final int errorMessage;

    public PasswordException(String errorTitle, int errorMessage) {
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public int getErrorMessage() {
        return errorMessage;
    }
}
