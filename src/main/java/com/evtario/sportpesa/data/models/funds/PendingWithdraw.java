/*
 * Holds one pending withdrawal request. All four fields, including the date and the amount, are
 * Strings passed through replaceNull, so any parsing is left to the caller.
 */
package com.evtario.sportpesa.data.models.funds;

import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.replaceNull;

public class PendingWithdraw {

    private String request_id;
    private String date_request;
    private String withdraw_to;
    private String amount;

    public String getRequestId() {
        return replaceNull(request_id);
    }

    public String getDateRequest() {
        return replaceNull(date_request);
    }

    public String getWithdrawTo() {
        return replaceNull(withdraw_to);
    }

    public String getAmount() {
        return replaceNull(amount);
    }
}
