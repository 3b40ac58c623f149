/*
 * Wraps the balance API call so the request is subscribed on the RxJava IO scheduler and its
 * result and any error are delivered on the Android main thread, where subscribers may touch
 * views. The three strings pass through unchanged.
 */
package app.network.balance;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;

import rx.Observable;

public class BalanceRepository {
    public UserBalanceAPI api;

    public BalanceRepository(UserBalanceAPI api) {
        this.api = api;
    }

    public Observable<BalanceResponse> fetchBalance(String appId, String identity, String requestDate){
        return api.getBalance(appId, identity, requestDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
