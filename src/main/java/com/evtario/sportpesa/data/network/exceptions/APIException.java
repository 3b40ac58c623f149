/*
 * Checked exception that carries the nonzero message index parsed from a server error.
 */
package com.evtario.sportpesa.data.network.exceptions;

public class APIException extends Exception {

    private int messageIndex;

    public APIException(int messageIndex) {
        this.messageIndex = messageIndex;
    }

    public int getMessageIndex() {
        return messageIndex;
    }
}
