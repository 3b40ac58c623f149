package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * The socket timeout RetrofitErrorHandler throws again as this type.
 */
public class SocketTimeOutException
        extends com.evtario.sportpesa.data.network.exceptions.SocketTimeOutException {
}
