package com.evdedex.api.exception;

/**
 * Thrown when a message from the messaging server can't be read (a missing or unknown field).
 */
public class BadMessageException extends Exception {

    public BadMessageException(String message) {
        super(message);
    }
}
