/*
 * Collects a bank withdrawal's fields as public members: the amount as a double and the rest as
 * strings.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_out;

/**
 * Body of a bank transfer withdrawal.
 */
public class BankTransferParams {
    public String accountNumber;
    public double amount;
    public String bankCode;
    public String bankName;
    public String token;
    public String username;
    public String accountHolder;

    /**
     * Six of the seven parameters are strings, so a call that swaps two of them, such as bankCode
     * and bankName, still compiles and sends them mixed up.
     */
    public BankTransferParams(String accountNumber, double amount, String bankCode, String bankName,
                              String token, String username, String accountHolder) {
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.token = token;
        this.username = username;
        this.accountHolder = accountHolder;
    }
}
