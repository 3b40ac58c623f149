/*
 * Wraps a list of WithdrawLimit entries with a return code. The list starts out empty, and a
 * missing return code reads as 0.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.registration.util.NullSafe;

import java.util.ArrayList;
import java.util.List;

public class WithdrawLimits {
    private List<WithdrawLimit> limits = new ArrayList<>();
    private Long return_code;

    public List<WithdrawLimit> getLimits() {
        return limits;
    }

    public long getReturnCode() {
        return NullSafe.orZeroLong(return_code);
    }
}
