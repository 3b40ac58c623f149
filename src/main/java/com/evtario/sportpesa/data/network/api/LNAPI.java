/*
 * Paths carry no version segment, so each resolves directly against the base URL the service is
 * built with. Calls that act for a user send the username as X-User and the token as
 * authorization.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.LNHistoryResponse;
import retrofit2.http.Path;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Lucky numbers service: the widget parameters, for a logged-in user with a game token.
 */
public interface LNAPI {

    /**
     * The TokenLocaleChannel body goes as JSON, and the returned LuckyNumbersParameters is the
     * same type getParameters returns.
     */
    @POST("token")
    Observable<LuckyNumbersParameters> getLNToken(@Header("X-User") String username,
                                                  @Header("authorization") String token,
                                                  @Body TokenLocaleChannel params);

    /**
     * Sends no user headers: only the lang and identifier queries, each dropped by Retrofit when
     * its value is null.
     */
    @GET("parameters")
    Observable<LuckyNumbersParameters> getParameters(@Query("lang") String lang,
                                                     @Query("identifier") String identifier);

    /** One lucky numbers bet of the history. */
    @GET("bets/{betId}")
    Observable<LNHistoryResponse> getBetLNDetails(@Header("X-User") String username,
                                                  @Header("authorization") String token,
                                                  @Path("betId") Long betId);
}
