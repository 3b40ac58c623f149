package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;
import com.evtario.sportpesa.data.params.watch_and_bet.QuareVikTokenParams;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit service built by its provider in app.di.network: the live stream's token service.
 */
public interface QuareVikAuthManagerAPI {

    /** A token for watching the stream of the event in the body, for the logged-in user. */
    @POST("token")
    Observable<QuareVikToken> performToken(@Header("Authorization") String accessToken,
                                           @Header("X-User-Id") String userId,
                                           @Body QuareVikTokenParams params);
}
