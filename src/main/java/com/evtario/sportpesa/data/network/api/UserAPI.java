package com.evtario.sportpesa.data.network.api;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioGenerateResponse;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorActiveShareData;

import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNorResponse;
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse;
import com.evtario.sportpesa.data.params.bet_history.DraveNorData;
import retrofit2.http.Query;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitGeneral;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM;
import com.evtario.sportpesa.data.models.rafiki.RafikiSummary;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.params.auth.UpdateFavoritesParams;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * User service calls of the sports part: the user's favourite teams and leagues, and placing
 * bets. The first
 * argument is the API version.
 */
public interface UserAPI {

    @FormUrlEncoded
    @POST("player/{version}/favorites")
    Observable<List<Favorite>> getFavorites(@Path("version") String version,
                                            @Field("usr") String username,
                                            @Field("token") String token);

    @POST("player/{version}/favorites/update")
    Observable<BasicResponse> setFavorites(@Path("version") String version,
                                           @Body UpdateFavoritesParams params);

    @POST("player/{version}/bets")
    Observable<PlaceBetResponse> placeOrdinaryBet(@Path("version") String version,
                                                  @Body PlaceOrdinaryBetParams params,
                                                  @Header("X-Request-Id") String requestId);

    @POST("player/{version}/jackpot/bets")
    Observable<PlaceJackpotBetResponse> placeJackpotBet(@Path("version") String version,
                                                        @Body PlaceJackpotBetParams params);

    /** The markets the user picked for the sport lists. */
    @FormUrlEncoded
    @POST("player/{version}/markets/custom")
    Observable<List<Markets>> getCustomMarkets(@Path("version") String version,
                                               @Field("usr") String username,
                                               @Field("token") String token);

    /** The friends the user brought in (rafiki promo), pageSize of them from page on. */
    @FormUrlEncoded
    @POST("player/rafikis")
    Observable<RafikiSummary> getRafikis(@Field("usr") String username,
                                         @Field("token") String token,
                                         @Field("page") int page,
                                         @Field("pageSize") int pageSize);

    /** The user's deposit limit: the current value and the one before it. */
    @FormUrlEncoded
    @POST("player/{version}/deposit_limit")
    Observable<DepositLimitGeneral> getDepositLimit(@Path("version") String version,
                                                    @Field("usr") String username,
                                                    @Field("token") String token);

    /** Sets the user's deposit limit (status 1 turns it on) and answers the limit record set. */
    @FormUrlEncoded
    @POST("player/{version}/set_deposit_limit")
    Observable<DepositLimitIOM> setDepositLimit(@Path("version") String version,
                                                    @Field("usr") String username,
                                                    @Field("token") String token,
                                                    @Field("status") int status,
                                                    @Field("limit_amount") String amount);

    /** The user's bets (bet history), a page of DraveNorData.count from DraveNorData.offset. */
    @POST("player/{version}/bets/history")
    Observable<DraveNorResponse> getDraveNor(@Path("version") String version,
                                             @Query("type") int type,
                                             @Body DraveNorData params);

    /** One bet of the history with its selections (a missing jackpot id is 0). */
    @FormUrlEncoded
    @POST("player/{version}/bets/details")
    Observable<BetDetailsResponse> getBetDetails(@Path("version") String version,
                                                 @Field("usr") String username,
                                                 @Field("token") String token,
                                                 @Field("betId") Long betId,
                                                 @Field("jpId") long jackpotId);

    /** One jackpot 2020 bet of the history with its picks. */
    @FormUrlEncoded
    @POST("player/{version}/bets/jp2020/details")
    Observable<Jp2020HistoryResponse> getBetJp2020Details(@Path("version") String version,
                                                          @Field("usr") String username,
                                                          @Field("token") String token,
                                                          @Field("betId") Long betId,
                                                          @Field("jpId") long jackpotId);

    /** A shareable code for an open bet of the history (its selections come back by the code). */
    @POST("player/{version}/bets/{betId}/share")
    Observable<RenroLioGenerateResponse> shareActiveHistoryBets(@Path("version") String version,
                                                                @Path("betId") Long betId,
                                                                @Query("jpId") long jackpotId,
                                                                @Body DraveNorActiveShareData data);

    /** Stores the markets the user picked for the sport lists; answers the user's markets. */
    @POST("player/{version}/markets/custom/set")
    Observable<List<Markets>> setCustomMarkets(@Path("version") String version,
                                               @Body CustomMarketsParams params);
}
