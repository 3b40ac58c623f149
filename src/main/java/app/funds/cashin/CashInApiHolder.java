/*
 * Keeps the CashInAPI given to its constructor in a public field, adding no calls of its own.
 */
package app.funds.cashin;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;

public class CashInApiHolder {

    public CashInAPI api;

    public CashInApiHolder(CashInAPI cashInApi) {
        this.api = cashInApi;
    }
}
