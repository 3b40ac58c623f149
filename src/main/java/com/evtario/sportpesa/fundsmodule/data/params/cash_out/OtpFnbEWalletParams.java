package com.evtario.sportpesa.fundsmodule.data.params.cash_out;

/**
 * Body asking a one-time code for an FNB eWallet cash-out.
 */
public class OtpFnbEWalletParams {
    public String amount;
    public String token;
    public String userId;

    public OtpFnbEWalletParams(String amount, String token, String userId) {
        this.amount = amount;
        this.token = token;
        this.userId = userId;
    }
}
