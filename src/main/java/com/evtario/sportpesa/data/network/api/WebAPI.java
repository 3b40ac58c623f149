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

    /** The help text of one market of an event. */
    @GET("help/{locale}/markets")
    Observable<HelpResponse> getEventMarketHelp(@Path(value = "locale", encoded = true) String locale,
                                                @Query("eventId") long eventId,
                                                @Query("marketId") long marketId);
}
