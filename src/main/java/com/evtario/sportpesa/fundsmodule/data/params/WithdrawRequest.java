package com.evtario.sportpesa.fundsmodule.data.params;

import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;

import java.util.List;

/**
 * Answer to the pending-withdrawals request: the request code and the withdrawals still pending.
 */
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
