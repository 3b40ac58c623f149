/*
 * Carries a deposit's token, amount and username as public string fields, so the amount travels as
 * text, not as a number.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_in;

/**
 * Body of a cash-in (deposit) request.
 */
public class CashInParams {
    public String token;
    public String amount;
    public String username;

    public CashInParams(String token, String amount, String username) {
        this.token = token;
        this.amount = amount;
        this.username = username;
    }
}
