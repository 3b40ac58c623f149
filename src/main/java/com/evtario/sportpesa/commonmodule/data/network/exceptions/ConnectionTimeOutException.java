package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Thrown for any IOException that reaches handleException.
 */
public class ConnectionTimeOutException
        extends com.evtario.sportpesa.data.network.exceptions.ConnectionTimeOutException {
}
