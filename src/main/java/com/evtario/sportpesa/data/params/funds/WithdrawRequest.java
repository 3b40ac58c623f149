/*
 * Holds a request code and a list of PendingWithdraw entries. With no constructor arguments or
 * setters, both fields stay null unless filled reflectively, for example by a JSON parser.
 */
package com.evtario.sportpesa.data.params.funds;

import com.evtario.sportpesa.data.models.funds.PendingWithdraw;

import java.util.List;

public class WithdrawRequest {

    private String request_code;
    private List<PendingWithdraw> withdraws;

    public String getRequest_code() {
        return request_code;
    }

    public List<PendingWithdraw> getWithdraws() {
        return withdraws;
    }
}
