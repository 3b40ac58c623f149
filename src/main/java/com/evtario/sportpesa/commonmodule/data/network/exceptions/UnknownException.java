package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Thrown by RetrofitErrorHandler when a failure matches none of its rules.
 */
public class UnknownException
        extends com.evtario.sportpesa.data.network.exceptions.UnknownException {
}
