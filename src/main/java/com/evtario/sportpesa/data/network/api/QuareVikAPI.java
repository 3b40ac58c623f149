/*
 * Watch-and-bet service with one GET, which returns the QuareVik streams of an event filtered by
 * outcome ids.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Watch-and-bet service: the streams of an event.
 */
public interface QuareVikAPI {

    /**
     * Retrofit repeats outcomeIds once for each list element, so [1, 2] gives
     * outcomeIds=1&outcomeIds=2, and a null list leaves the query out.
     */
    @GET("events/{eventId}")
    Observable<List<QuareVik>> getEvents(@Path("eventId") Long eventId,
                                         @Query("outcomeIds") List<Long> outcomeIds);
}
