/*
 * Fetches offer data through OfferAPI and returns the Observables that callers subscribe to:
 * restrictions, default markets, a jackpot summary, markets per game and match search results. Two
 * methods add arguments the caller does not supply. The per-game market request and the match
 * search both append a fixed 1, and the search also inserts a day count from DateUtils2. After
 * construction, both API fields hold the same object.
 */
package offer;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.network.api.OfferAPI;

import app.registration.util.DateUtils2;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Every method forwards to OfferAPI and chains subscribeOn then observeOn on the result, in that order.
 */
public class OfferRepository {

    /**
     * The API that every method of this class calls.
     */
    public OfferAPI offerApi;

    // The same API under the name some callers read.

    public OfferAPI api;

    /**
     * Both fields get the same object. Methods read only offerApi, so reassigning api later does
     * not change where requests go.
     */
    public OfferRepository(OfferAPI offerApi) {
        this.offerApi = offerApi;
        this.api = offerApi;
    }

    /**
     * Forwards the token unchanged.
     */
    public Observable<JalveDorRestrictions> fetchJalveDorRestrictions(String token) {
        return offerApi.getJalveDorRestrictions(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The token is the only argument; the result is the API's list of Markets as is.
     */
    public Observable<List<Markets>> fetchDefaultMarkets(String token) {
        return offerApi.getDefaultMarkets(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pattern with a single token argument, yielding one JackpotSummary.
     */
    public Observable<JackpotSummary> fetchJackpotSummary(String token){
        return offerApi.getJackpotSummary(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * matchId, pageNo and pageSize are boxed, so a null reaches the API unchanged rather than
     * failing here.
     */
    public Observable<Map<Integer, List<Market>>> fetchMarketsForEachGame(String token,
                                                                   String sportId,
                                                                   String marketDescrId,
                                                                   Long matchId,
                                                                   Integer pageNo,
                                                                   Integer pageSize){
        // The six arguments keep their order, with a constant 1 appended as the seventh.
        return offerApi.getMarketsForEachGame(token,
                sportId,
                marketDescrId,
                matchId,
                pageNo,
                pageSize,
                1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * offset and limit are primitives and can't be null, while the Long, String and Double
     * parameters may be null and pass through unchanged.
     */
    public Observable<List<Match>> searchMatches(String token,
                                          Long sportId,
                                          int offset,
                                          int limit,
                                          Long startDate,
                                          Long startDate2,
                                          Long category2,
                                          String eventName,
                                          String sortSpinner,
                                          Double minOdds) {
        // The day count is computed when this method runs, not when the Observable is subscribed.
        // It sits between limit and startDate, and a constant 1 sits between sortSpinner and
        // minOdds. For example, searchMatches(t, 5L, 0, 20, …) sends t, 5L, 0, 20, then the day
        // count, then the remaining arguments.
        return offerApi.searchMatches(token, sportId, offset, limit, DateUtils2.dayCountForLocale(), startDate, startDate2, category2, eventName, sortSpinner, 1, minOdds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
