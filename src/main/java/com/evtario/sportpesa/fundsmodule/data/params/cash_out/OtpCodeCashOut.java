/*
 * Holds a cash-out confirmation as five public string fields, with the amount kept as text.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_out;

/**
 * Body confirming a cash-out with its one-time code.
 */
public class OtpCodeCashOut {
    public String username;
    public String amount;
    public String otp;
    public String account;
    public String token;

    /**
     * All five parameters are strings, so a call that swaps otp and account compiles and nothing
     * flags the mistake.
     */
    public OtpCodeCashOut(String username, String amount, String otp, String account, String token) {
        this.username = username;
        this.amount = amount;
        this.otp = otp;
        this.account = account;
        this.token = token;
    }
}
