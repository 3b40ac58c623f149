package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

/**
 * Error body of a Pesalink request.
 */
public class CashOutPesalinkError {
    private int errDescription;

    public int getErrDescription() {
        return errDescription;
    }
}
