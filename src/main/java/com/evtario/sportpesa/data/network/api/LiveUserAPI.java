/*
 * Has one authenticated call and one open call, each returning an Observable that makes the
 * request when subscribed.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Live betting user service: placing a live bet and the live bet restrictions.
 */
public interface LiveUserAPI {

    /**
     * The token comes first and the version second, and the username goes in the usr query rather
     * than a header, so arguments must be passed in that order.
     */
    @POST("{version}/bets")
    Observable<PlaceLiveBetResponse> placeBet(@Header("authorization") String token,
                                              @Path("version") String version,
                                              @Query("usr") String username,
                                              @Body PlaceLiveBetRequest request);

    /**
     * Keyed only by the currency query and sends no authorization header.
     */
    @GET("restrictions")
    Observable<LiveBetRestrictions> getRestrictions(@Query("currency") String currency);
}
