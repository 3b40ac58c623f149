/*
 * Holds the outcome of a casino wallet transfer, the type both transfer calls in FundsCasinoAPI
 * return. Every getter passes its raw field through a NullSafe helper instead of returning it
 * directly, so absent server values are not handed to callers as stored.
 */
package com.evtario.sportpesa.fundsmodule.data.models.casino;

import app.registration.util.NullSafe;

public class TransferResponse {

    private String from_balance;
    private Boolean success;
    private String timestamp;
    private String message;
    private String tax_applied;
    private String to_balance;
    private String transaction_id;

    public String getFromBalance() {
        return NullSafe.orEmpty(from_balance);
    }

    public String getMessage() {
        return NullSafe.orEmpty(message);
    }

    public String getTaxApplied() {
        return NullSafe.orEmpty(tax_applied);
    }

    public String getTimestamp() {
        return NullSafe.orEmpty(timestamp);
    }

    public String getToBalance(){
        return NullSafe.orEmpty(to_balance);
    }

    public String getTransactionId() {
        return NullSafe.orEmpty(transaction_id);
    }

    public boolean isSuccess() {
        return NullSafe.orFalse(success);
    }
}
