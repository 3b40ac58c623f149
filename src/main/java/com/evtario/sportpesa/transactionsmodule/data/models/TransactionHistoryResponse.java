/*
 * Holds a transaction history reply: a total count and the list of transactions, with a missing
 * total read as zero.
 */
package com.evtario.sportpesa.transactionsmodule.data.models;

import app.registration.util.NullSafe;

import java.util.List;

public class TransactionHistoryResponse {
    private Integer total;
    private List<TransactionResponse> transactions;

    public int getTotal() {
        return NullSafe.orZeroInt(total);
    }

    public List<TransactionResponse> getTransactions() {
        return transactions;
    }
}
