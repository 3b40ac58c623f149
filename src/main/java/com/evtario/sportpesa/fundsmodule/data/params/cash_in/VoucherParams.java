/*
 * Pairs a username with a voucher code in two public string fields.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_in;

/**
 * Body of a voucher deposit.
 */
public class VoucherParams {
    public String username;
    public String voucher;

    public VoucherParams(String username, String voucher) {
        this.username = username;
        this.voucher = voucher;
    }
}
