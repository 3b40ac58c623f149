/*
 * Represents a pending withdrawal with string fields whose getters return empty strings instead of
 * null.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.registration.util.NullSafe;
import app.config.AppConfig;

public class PendingWithdraw {

    private String stat;
    private String amount;
    private String date_request;
    private String withdraw_id;
    private String request_id;
    private String withdraw_to;

    public String getAmount() {
        return NullSafe.orEmpty(amount);
    }

    public String getDateRequest() {
        return NullSafe.orEmpty(date_request);
    }

    public String getRequestId() {
        return NullSafe.orEmpty(request_id);
    }

    public String getStat() {
        return NullSafe.orEmpty(stat);
    }

    public String getWithdrawId() {
        return NullSafe.orEmpty(withdraw_id);
    }

    public String getWithdrawTo() {
        return NullSafe.orEmpty(withdraw_to);
    }

    public void setWithdrawTo(String withdraw_to) {
        this.withdraw_to = withdraw_to;
    }

    /**
     * True only when AppConfig.isIom holds and stat is "-3" or blank. Example: a null stat reads
     * as "" through getStat, so on such a build the button shows, while a stat of "1" hides it.
     */
    public boolean showCancelButton() {
        return AppConfig.isIom() &&
                (getStat().equals("-3") || !NullSafe.isNotBlank(getStat()));
    }
}
