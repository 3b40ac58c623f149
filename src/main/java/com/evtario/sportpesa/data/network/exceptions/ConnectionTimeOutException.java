/*
 * Checked exception with no state, raised for I/O failures on a request.
 */
package com.evtario.sportpesa.data.network.exceptions;

public class ConnectionTimeOutException extends Exception {
}
