package app.network.balance;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;

import m.h_2;

public class BalanceRepository {
    public UserBalanceAPI api;

    public BalanceRepository(UserBalanceAPI api) {
        this.api = api;
    }

    /**
     * Passes appId, identity and requestDate to getBalance unchanged and in this order; a new
     * request is made per call.
     */
    public h_2<BalanceResponse> fetchBalance(String appId, String identity, String requestDate){
        return api.getBalance(appId, identity, requestDate)
                .f(m.w.a.a())
                .d(m.r.b.a.a());
    }
}
