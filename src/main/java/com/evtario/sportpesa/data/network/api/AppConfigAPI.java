/*
 * Retrofit interface that fetches a country's app configuration; the country argument fills the
 * path segment, so "X" requests /config/X/app_config.json.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AppConfigAPI {

    @GET("/config/{country}/app_config.json")
    Observable<CountryConfigResponse> getCountryConfig(
            @Path("country") String country);
}
