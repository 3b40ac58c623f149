package com.evtario.sportpesa.commonmodule.data.network.exceptions;

import retrofit2.HttpException;

/**
 * An HTTP error whose error body was already read, carried along with its text, since a response
 * body can be read only once.
 */
public class StringBodyException extends Exception {

    public final HttpException exception;
    public final String strBody;

    public StringBodyException(HttpException exception, String strBody) {
        super(exception);
        this.exception = exception;
        this.strBody = strBody;
    }
}
