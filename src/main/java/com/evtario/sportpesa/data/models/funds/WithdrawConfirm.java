package com.evtario.sportpesa.data.models.funds;

import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.getOkInt;
import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.replaceNull;

/**
 * Holds a withdrawal confirmation result: a return code, an attempt count and a description.
 */
public class WithdrawConfirm {

    private Integer return_code;
    private Integer attemts;
    private String description;

    public int getReturnCode() {
        return getOkInt(return_code);
    }

    /**
     * Reads the field spelled attemts through getOkInt.
     */
    public int getAttempts() {
        return getOkInt(attemts);
    }

    public String getDescription() {
        return replaceNull(description);
    }
}
