package com.evtario.sportpesa.commonmodule.data.network.exceptions;

/**
 * Return code 1008: the user must accept the terms and conditions first.
 */
public class AcceptTermsAndConditionsException extends Exception {
}
