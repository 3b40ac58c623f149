package com.evtario.sportpesa.data.models.settings.deposit_limit;

/**
 * The user's deposit limit: the record in force and the one before it.
 */
public class DepositLimitGeneral {
    public DepositLimitIOM currentValue;
    public DepositLimitIOM lastValue;
}
