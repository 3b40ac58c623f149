package com.evtario.sportpesa.fundsmodule.data.models;

/**
 * Answer to a withdrawal request.
 */
public class WithdrawResponse {
}
