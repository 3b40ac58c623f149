/*
 * Holds a result code together with a list of WithdrawLimit entries.
 */
package com.evtario.sportpesa.data.models.funds;

import java.util.ArrayList;
import java.util.List;

import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.getOkInt;

public class WithdrawLimits {

    private Integer res;
    /**
     * Starts as an empty ArrayList, so getLimits returns a non-null list unless the field is
     * assigned elsewhere.
     */
    private List<WithdrawLimit> limits = new ArrayList<>();

    public int getRes() {
        return getOkInt(res);
    }

    public List<WithdrawLimit> getLimits() {
        return limits;
    }
}
