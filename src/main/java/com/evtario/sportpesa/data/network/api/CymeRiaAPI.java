package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Live offer service: the sports with live events, and the bet builder markets of an event.
 */
public interface CymeRiaAPI {

    @GET("live/sports")
    Observable<List<Sport>> getLiveSports();

    @GET("events/{eventId}/builder/markets")
    Observable<List<PellaDexMarket>> getPellaDexMarket(@Path("eventId") Long eventId,
                                                       @Query("marketId") Long marketId,
                                                       @Query("outcomes") String outcomes,
                                                       @Query("timeout") Integer timeout,
                                                       @Query("retry") Integer retryCount);
}
