/*
 * Holds the minimum and maximum withdrawal amounts for the operator in mob_oper_id. Each getter
 * returns a primitive long and uses 0 when the field is null, so a missing maximum reads as 0.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.registration.util.NullSafe;

public class WithdrawLimit {
    private Long mob_oper_id;
    private Long min_withdraw_amount;
    private Long max_withdraw_amount;

    public long getMaxWithdrawAmount() {
        return NullSafe.orZeroLong(this.max_withdraw_amount);
    }

    public long getMinWithdrawAmount() {
        return NullSafe.orZeroLong(this.min_withdraw_amount);
    }

    public long getMobOperId() {
        return NullSafe.orZeroLong(this.mob_oper_id);
    }
}
