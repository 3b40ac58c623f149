/*
 * Holds the reply to a withdrawal confirmation: a description, a return code and an attempt count.
 * The number getters give 0 for null, and the description gives an empty string.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.registration.util.NullSafe;

public class WithdrawConfirm {
    private String description;
    private Integer return_code;
    private Integer attemts;

    public int getAttempts() {
        return NullSafe.orZeroInt(this.attemts);
    }

    public String getDescription() {
        return NullSafe.orEmpty(this.description);
    }

    public int getReturnCode() {
        return NullSafe.orZeroInt(this.return_code);
    }
}
