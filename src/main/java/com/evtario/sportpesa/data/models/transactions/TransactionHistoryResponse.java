/*
 * Carries transaction history: a boxed total count and the list of TransactionResponse entries.
 */
package com.evtario.sportpesa.data.models.transactions;

import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import java.util.List;

public class TransactionHistoryResponse {

    private Integer total;
    private List<TransactionResponse> transactions;


    /**
     * total is a boxed Integer and may be null. getOkInt turns it into a primitive int, while
     * getTransactions returns the list unchanged.
     */
    public int getTotal() {
        return PrimitiveTypeUtils.getOkInt(total);
    }

    public List<TransactionResponse> getTransactions() {
        return transactions;
    }
}
