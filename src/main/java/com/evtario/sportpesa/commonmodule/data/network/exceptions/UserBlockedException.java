package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Return code 1005 (Isle of Man): the account is blocked.
 */
public class UserBlockedException extends Exception {
}
