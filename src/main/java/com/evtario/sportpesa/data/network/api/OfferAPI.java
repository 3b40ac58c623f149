/*
 * Every call takes the version string as its first argument, which fills the leading path segment.
 * Retrofit leaves out a query whose argument is null, so boxed parameters such as Long, String,
 * Double and Integer can be skipped by passing null. Primitive int and long parameters, including
 * every o flag, are always sent.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Sports offer service: matches, markets, jackpot summary and bet slip restrictions. The base URL
 * is the config's offer service; the first argument of each call is the API version.
 */
public interface OfferAPI {

    /**
     * No currency is sent here, unlike the global call below.
     */
    @GET("{version}/restrictions")
    Observable<JalveDorRestrictions> getJalveDorRestrictions(@Path("version") String version);

    /**
     * Restrictions of the global (IOM) offer in the user's currency.
     */
    @GET("{version}/restrictions/global")
    Observable<JalveDorRestrictions> getJalveDorRestrictionsGlobal(@Path("version") String version,
                                                                   @Query("currency") String currency);

    /**
     * Takes only the version and returns the whole list of default markets.
     */
    @GET("{version}/markets/default")
    Observable<List<Markets>> getDefaultMarkets(@Path("version") String version);

    /**
     * Returns one summary object, not a list.
     */
    @GET("{version}/jackpot/summary")
    Observable<JackpotSummary> getJackpotSummary(@Path("version") String version);

    /**
     * The answer is read as a JSON object whose Integer keys each map to a list of markets.
     * sportId is a String here, though other calls take it as a number, and marketDescrId is sent
     * under the name markets.
     */
    @GET("{version}/games/markets")
    Observable<Map<Integer, List<Market>>> getMarketsForEachGame(@Path("version") String version,
                                                                 @Query("sportId") String sportId,
                                                                 @Query("markets") String marketDescrId,
                                                                 @Query("gameId") Long matchId,
                                                                 @Query("pageNumber") Integer pageNo,
                                                                 @Query("pageSize") Integer pageSize,
                                                                 @Query("o") int onlyOpen);

    /**
     * Paged by offset and limit. days, offset, limit and o are always sent, even when 0, while
     * sportId, from, to, category, name, sort and minOdds are left out when null. For example, a
     * null category with days 3 sends days=3 and no category.
     */
    @GET("{version}/games")
    Observable<List<Match>> searchMatches(@Path("version") String version,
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

    /**
     * Takes only the version and returns the sports as a list.
     */
    @GET("{version}/navigation")
    Observable<List<Sport>> getNavigationTree(@Path("version") String version);

    /**
     * Has the same shape as getDefaultMarkets but a different path.
     */
    @GET("{version}/markets/available")
    Observable<List<Markets>> getAvailableMarkets(@Path("version") String version);

    /**
     * teamId fills a path segment. Paging here uses page and pageSize, not the offset and limit of
     * searchMatches.
     */
    @GET("{version}/teams/{teamId}/games")
    Observable<List<Match>> getMatchesByTeamId(@Path("version") String version,
                                               @Path("teamId") long teamId,
                                               @Query("page") int page,
                                               @Query("pageSize") int pageSize,
                                               @Query("sportId") long sportId,
                                               @Query("o") int onlyOpen);

    /**
     * teamIds is a single String query, so several teams go as one value that the caller builds.
     */
    @GET("{version}/favorites/games")
    Observable<List<Match>> matchesFromFavoriteTeams(@Path("version") String version,
                                                     @Query("sportId") long sportId,
                                                     @Query("page") int page,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("teams") String teamIds,
                                                     @Query("o") int onlyOpen);

    /** One game by its id and its alternative (provider) id. */
    @GET("{version}/games/{eventId}")
    Observable<List<Match>> getMatchEvent(@Path("version") String version,
                                          @Path("eventId") long eventId,
                                          @Query("altId") long altEventId,
                                          @Query("o") int onlyOpen);

    /** The jackpot's games (mega jackpot). */
    @GET("{version}/jackpot/mega/games")
    Observable<List<Match>> getMegaJackpotMatches(@Path("version") String version,
                                                  @Query("o") int onlyOpen);

    /** The jackpot's games (midweek jackpot). */
    @GET("{version}/jackpot/games")
    Observable<List<Match>> getNormalJackpotMatches(@Path("version") String version,
                                                    @Query("o") int onlyOpen);

    /** The names of the market sections of a sport. */
    @GET("{version}/sports/{sportId}/sections")
    Observable<List<String>> getSectionsBySport(@Path("version") String version,
                                                @Path("sportId") long sportId);
}
