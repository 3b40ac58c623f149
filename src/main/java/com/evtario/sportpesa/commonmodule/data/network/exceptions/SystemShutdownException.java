package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Return code -999 with HTTP 503: the system is temporarily shut down.
 */
public class SystemShutdownException extends Exception {
}
