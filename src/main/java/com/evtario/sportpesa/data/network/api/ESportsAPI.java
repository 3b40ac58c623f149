/*
 * Gets ESportsParameters in two ways: a POST that needs the user's session, and a GET that needs
 * only an API key. Each path begins with a version segment the caller supplies.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.data.params.esports.TokenLocaleChannel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * eSports service: the widget parameters, for a logged-in user with a game token.
 */
public interface ESportsAPI {

    /**
     * Sends the session token as authorization and the user's id as X-User-Id, with a
     * TokenLocaleChannel as the JSON body.
     */
    @POST("{version}/token")
    Observable<ESportsParameters> getESportsToken(@Path("version") String version,
                                                  @Header("authorization") String token,
                                                  @Header("X-User-Id") String userId,
                                                  @Body TokenLocaleChannel params);

    /**
     * Sends no user headers: the provider query and the X-Api-Key header decide the answer.
     */
    @GET("{version}/parameters")
    Observable<ESportsParameters> getParameters(@Path("version") String version,
                                                @Query("provider") String provider,
                                                @Header("X-Api-Key") String apiKey);
}
