/*
 * Holds what the casino debit_info call returns: amount, success, tax, balances before and after,
 * and an optional withdrawal cap. Numeric getters return primitives through NullSafe helpers. The
 * private field names are read and written by string in WalletDebitInfoResponse$$Parcelable, so
 * renaming one breaks parceling.
 */
package com.evtario.sportpesa.fundsmodule.data.models.casino;

import app.registration.util.NullSafe;

public class WalletDebitInfoResponse {

    private Double amount;
    private Boolean success;
    private Double current_balance;
    private Double tax_applied;
    private Double new_balance;
    private String maximum_withdrawable;

    public double getAmount() {
        return NullSafe.orZeroDouble(amount);
    }

    public double getCurrentBalance() {
        return NullSafe.orZeroDouble(current_balance);
    }

    public String getMaxWithdrawable() {
        return NullSafe.orEmpty(maximum_withdrawable);
    }

    public double getNewBalance() {
        return NullSafe.orZeroDouble(new_balance);
    }

    public double getTaxApplied() {
        return NullSafe.orZeroDouble(tax_applied);
    }

    /**
     * True whenever maximum_withdrawable is not blank; it does not compare amount with any
     * balance.
     */
    public boolean isAmountExceedsBalance() {
        return NullSafe.isNotBlank(maximum_withdrawable);
    }

    public boolean isSuccess() {
        return NullSafe.orFalse(success);
    }
}
