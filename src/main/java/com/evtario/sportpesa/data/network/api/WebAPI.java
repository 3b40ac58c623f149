package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.HelpResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Web service calls: the help text of a market. The first argument is the whole "locale=xx"
 * matrix parameter.
 */
public interface WebAPI {

    @GET("help/{locale}")
    Observable<HelpResponse> getHelpMarket(@Path(value = "locale", encoded = true) String locale,
                                           @Query("sportId") Long sportId,
                                           @Query("marketId") Long marketId);
}
