/*
 * Holds a balance, a bonus balance and a tax figure, each read back through a NullSafe helper
 * rather than as the raw field. Only the main balance has a setter.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.registration.util.NullSafe;

import java.math.BigDecimal;

public class BalanceResponse {

    public BigDecimal getBalance() {
        return NullSafe.orZeroDecimal(balance);
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getBonusBalance() {
        return NullSafe.orZeroDecimal(bonus_balance);
    }

    public double getTax() {
        return NullSafe.orZeroDouble(tax);
    }

    private BigDecimal balance;
    private Double tax;
    private BigDecimal bonus_balance;
}
