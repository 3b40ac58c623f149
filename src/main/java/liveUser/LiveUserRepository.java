/*
 * Places a live bet through LiveUserAPI. All four arguments are passed unchanged, and the returned
 * Observable does its upstream work on the IO scheduler and delivers results on the Android main
 * thread.
 */
package liveUser;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;

import rx.Observable;

public class LiveUserRepository {

    public LiveUserAPI liveUserApi;

    public LiveUserRepository(LiveUserAPI liveUserApi) {
        this.liveUserApi = liveUserApi;
    }

    public Observable<PlaceLiveBetResponse> placeLiveBet(String userToken,
                                                  String userAgent,
                                                  String term,
                                                  PlaceLiveBetRequest request
    ) {
        // subscribeOn moves the upstream work off the caller's thread to Schedulers.io().
        // observeOn then hands each emission to the main thread, where subscribers may update
        // views.
        return liveUserApi.placeBet(userToken, userAgent, term, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
