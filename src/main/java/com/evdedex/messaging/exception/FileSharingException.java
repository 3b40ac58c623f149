package com.evdedex.messaging.exception;

/**
 * A file to share could not be prepared or sent (no parameters, resizing failed, too large,
 * unsupported type).
 */
public class FileSharingException extends Exception {

    public FileSharingException(String message) {
        super(message);
    }
}
