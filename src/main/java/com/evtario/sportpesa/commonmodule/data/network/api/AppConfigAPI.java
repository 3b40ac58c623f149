/*
 * Declares a Retrofit GET for config/app_config.json, resolved against the client's base URL, that
 * emits the parsed AppConfigResponse as an RxJava Observable.
 */
package com.evtario.sportpesa.commonmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import rx.Observable;

import retrofit2.http.GET;

public interface AppConfigAPI {

	@GET("config/app_config.json")
	Observable<AppConfigResponse> getAppConfig();
}
