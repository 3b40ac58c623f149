package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

/**
 * Error body of a cash-in or cash-out request: a message index, a code and the detail texts.
 */
public class CashInOutError {
    private int errDescription;
    private String code;
    private String detail;
    private String details;

    public int getErrDescription() {
        return errDescription;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDetail() {
        return detail;
    }

    public String getDetails() {
        return details;
    }
}
