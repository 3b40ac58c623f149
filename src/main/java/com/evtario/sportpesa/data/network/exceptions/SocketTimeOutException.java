/*
 * Subclass of java.net.SocketTimeoutException with no added state, so it remains an IOException.
 */
package com.evtario.sportpesa.data.network.exceptions;

import java.net.SocketTimeoutException;

public class SocketTimeOutException extends SocketTimeoutException {

}
