/*
 * Fetches a list of QuareVik for one event ID and a list of outcome IDs through QuareVikAPI. The
 * work is subscribed on the IO scheduler and results are observed on the Android main thread.
 */
package quareVik;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.data.network.api.QuareVikAPI;

import java.util.List;

import rx.Observable;

public class QuareVikRepository {

    public QuareVikAPI quareVikApi;

    public QuareVikRepository(QuareVikAPI quareVikApi) {
        this.quareVikApi = quareVikApi;
    }

    public Observable<List<QuareVik>> fetchEvents(Long eventId,
                                              List<Long> outcomeIds
    ) {
        return quareVikApi.getEvents(eventId, outcomeIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
