package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Sports offer service: matches, markets, jackpot summary and bet slip restrictions. The base URL
 * is the config's offer service.
 */
public interface OfferAPI {

    @GET("restrictions")
    Observable<JalveDorRestrictions> getJalveDorRestrictions(@Header("authorization") String token);

    @GET("markets/default")
    Observable<List<Markets>> getDefaultMarkets(@Header("authorization") String token);

    @GET("jackpot/summary")
    Observable<JackpotSummary> getJackpotSummary(@Header("authorization") String token);

    @GET("games/markets")
    Observable<Map<Integer, List<Market>>> getMarketsForEachGame(@Header("authorization") String token,
                                                                 @Query("sportId") String sportId,
                                                                 @Query("markets") String marketDescrId,
                                                                 @Query("gameId") Long matchId,
                                                                 @Query("pageNumber") Integer pageNo,
                                                                 @Query("pageSize") Integer pageSize,
                                                                 @Query("o") int onlyOpen);

    @GET("games")
    Observable<List<Match>> searchMatches(@Header("authorization") String token,
                                          @Query("sportId") Long sportId,
                                          @Query("offset") int offset,
                                          @Query("limit") int limit,
                                          @Query("days") int dayCount,
                                          @Query("from") Long startDate,
                                          @Query("to") Long endDate,
                                          @Query("category") Long category,
                                          @Query("name") String eventName,
                                          @Query("sort") String sort,
                                          @Query("o") int onlyOpen,
                                          @Query("minOdds") Double minOdds);
}
