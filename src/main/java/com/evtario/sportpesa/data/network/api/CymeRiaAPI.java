package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveEvent;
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

    /** The live events of a sport, limit of them from offset on. */
    @GET("live/sports/{sportId}/events")
    Observable<List<LiveEvent>> getLiveEvents(@Path("sportId") long sportId,
                                              @Query("offset") int offset,
                                              @Query("limit") int limit);

    /** One live event, as a list of one (empty when the event is over). */
    @GET("live/events/{eventId}")
    Observable<List<LiveEvent>> getEvent(@Path("eventId") long eventId);

    /** The markets of a live event, limit of them from offset on. */
    @GET("live/events/{eventId}/markets")
    Observable<List<LiveMarket>> getMarkets(@Path("eventId") long eventId,
                                            @Query("offset") int offset,
                                            @Query("limit") int limit);

    /** The outrights of a league; all leagues when the id is null. */
    @GET("outrights")
    Observable<List<FentalorResponse>> getSolsaRix(@Query("leagueId") Long leagueId);

    /** The bet builder markets of an event (its outright details), limit of them from offset on. */
    @GET("events/{eventId}/builder/markets")
    Observable<List<PellaDexMarket>> getPellaDexMarkets(@Path("eventId") long eventId,
                                                        @Query("offset") int offset,
                                                        @Query("limit") int limit);
}
