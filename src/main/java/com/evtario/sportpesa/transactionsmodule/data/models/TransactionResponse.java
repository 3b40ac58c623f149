/*
 * Holds one transaction record from the history reply and gives null-free getters, so callers get
 * an empty string, zero or a zero decimal instead of null for missing fields.
 */
package com.evtario.sportpesa.transactionsmodule.data.models;

import app.registration.util.NullSafe;

import java.math.BigDecimal;

public class TransactionResponse {
    private String Amount;
    private BigDecimal Balance;
    private String Description;
    private Long Bet_ID;
    private Long User_ID;
    private BigDecimal td_utc;
    private Integer tt;
    private String RefID;
    private String tax_amount;
    private String td;
    private String transactiondatetime;

    public String getAmount() { return NullSafe.orEmpty(Amount); }

    public BigDecimal getBalance() {
        return NullSafe.orZeroDecimal(Balance);
    }

    public String getDescription() {
        return NullSafe.orEmpty(Description);
    }

    public String getRefId() {
        return NullSafe.orEmpty(RefID);
    }

    public String getTaxes() {
        return NullSafe.orEmpty(tax_amount);
    }

    /**
     * The UTC value is a decimal and longValue drops any fraction, so 12.7 becomes 12; a missing
     * value gives 0.
     */
    public long getTimestamp() {
        return td_utc == null ? 0L : td_utc.longValue();
    }

    public int getTt() {
        return NullSafe.orZeroInt(tt);
    }
}
