/*
 * Holds a Pesalink account as three private strings exposed only through getters;
 * PesalinkData$$Parcelable sets those fields by name.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

/**
 * The user's Pesalink account.
 */
public class PesalinkData {
    private String name;
    private String bankName;
    private String accountNumber;

    public String getName() {
        return name;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
