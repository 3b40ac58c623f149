package com.evtario.sportpesa.data.network.exceptions;

/**
 * Thrown by handleException when a failure matches none of its rules.
 */
public class UnknownException extends Exception {
}
