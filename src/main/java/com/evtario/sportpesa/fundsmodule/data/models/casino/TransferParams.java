package com.evtario.sportpesa.fundsmodule.data.models.casino;

/**
 * Body of a chips transfer between the sports and casino wallets.
 */
public class TransferParams {
    public double amount;
    public String currency;
    public String country;

    public TransferParams(double amount, String currency, String country) {
        this.amount = amount;
        this.currency = currency;
        this.country = country;
    }
}
