/*
 * Represents one transaction record whose field names keep the incoming payload's casing. Only a
 * subset of the fields is exposed, and each getter routes its field through the PrimitiveTypeUtils
 * helper that matches the field's type.
 */
package com.evtario.sportpesa.data.models.transactions;

import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

public class TransactionResponse {

    private Long Bet_ID;
    private Long User_ID;
    private String RefID;
    private String Description;
    private String Amount;
    private String tax_amount;
    private String td;
    private Long td_utc;
    private String transactiondatetime;
    private Integer tt;
    private Double Balance;

    public String getRefId() {
        return PrimitiveTypeUtils.replaceNull(RefID);
    }

    public String getDescription() {
        return PrimitiveTypeUtils.replaceNull(Description);
    }

    public String getAmount() {
        return PrimitiveTypeUtils.replaceNull(Amount);
    }

    /**
     * The timestamp comes from td_utc, a boxed Long, not from the td or transactiondatetime
     * strings.
     */
    public long getTimestamp() {
        return PrimitiveTypeUtils.getOkLong(td_utc);
    }

    public double getBalance() {
        return PrimitiveTypeUtils.getOkDouble(Balance);
    }

    /**
     * Returns tax_amount as the raw string, like getAmount, without parsing it.
     */
    public String getTaxes() {
        return PrimitiveTypeUtils.replaceNull(tax_amount);
    }
}
