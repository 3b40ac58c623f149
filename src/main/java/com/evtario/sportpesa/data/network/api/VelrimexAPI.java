package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.BGHistoryResponse;
import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit service built by its provider in app.di.network; the holder that keeps it calls no
 * method on it.
 */
public interface VelrimexAPI {

    /** The widget parameters for a logged-in user, with a game token. */
    @POST("token")
    Observable<VelrimexParameters> getVelrimexToken(@Header("X-User") String username,
                                                    @Header("authorization") String token,
                                                    @Body TokenLocaleChannel params);

    /** The public widget parameters (guests). */
    @GET("parameters")
    Observable<VelrimexParameters> getParameters(@Query("lang") String lang,
                                                 @Query("identifier") String identifier);

    /** One virtual (bet games) bet of the history. */
    @GET("bets/{betId}")
    Observable<BGHistoryResponse> getBetBGDetails(@Header("X-User") String username,
                                                  @Header("authorization") String token,
                                                  @Path("betId") Long betId);
}
