/*
 * Each call returns an RxJava Observable, and Retrofit makes the request only when it is
 * subscribed to, so an unsubscribed call sends nothing.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.PlaceJp2020BetResponse;
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Jackpot 2020 service: the jackpot summary and placing a jackpot 2020 bet.
 */
public interface Jp2020API {

    /**
     * Sends only the authorization token, with no user header.
     */
    @GET("jp2020/summary")
    Observable<Jp2020Summary> getJp2020Summary(@Header("authorization") String token);

    /**
     * Needs both the username as X-User and the token as authorization, with the bet parameters as
     * the body.
     */
    @POST("jp2020/bets")
    Observable<PlaceJp2020BetResponse> placeJp2020Bet(@Header("X-User") String username,
                                                      @Header("authorization") String token,
                                                      @Body PlaceJp2020BetParams params);
}
