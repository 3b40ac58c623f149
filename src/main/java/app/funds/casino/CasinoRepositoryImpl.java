/*
 * Calls the casino wallet API for a chips-to-money transfer and for a balance read. To every
 * request it adds an authorization value, built by AppUtils.concatTwoStrings from "Bearer " and
 * the token, plus this instance's requestId. Both methods subscribe on the io scheduler and
 * observe on the Android main thread.
 */
package app.funds.casino;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;

import java.util.UUID;

import app.util.misc.AppUtils;
import rx.Observable;

public class CasinoRepositoryImpl implements CasinoRepository {

    public FundsCasinoAPI api;

    // UUID VALUE
    public final String requestId = UUID.randomUUID().toString();

    public CasinoRepositoryImpl(FundsCasinoAPI api) {
        this.api = api;
    }

    /**
     * requestId is assigned once when the object is created, so every call from one instance sends
     * the same id, and a different id needs a new instance.
     */
    public Observable<TransferResponse> transferChipsToMoney(String token,
                                                      String userId,
                                                      TransferParams params) {
        return api.transferChipsToMoney(AppUtils.concatTwoStrings("Bearer ", token), requestId, userId, params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<BalanceResponse> getBalance(String token, String userId, String ts) {
        return api.getBalance(AppUtils.concatTwoStrings("Bearer ", token), requestId, userId, ts)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
