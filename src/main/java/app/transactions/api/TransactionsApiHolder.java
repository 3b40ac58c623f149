/*
 * Wraps one transactions API object in a mutable public field that presenters call through.
 */
package app.transactions.api;

import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

public class TransactionsApiHolder {
    public TransactionsUserAPI api;

    public TransactionsApiHolder(TransactionsUserAPI api) {
        this.api = api;
    }
}
