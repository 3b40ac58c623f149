package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Return code 1006: the account is self-excluded.
 */
public class ElroRoException extends Exception {
}
