/*
 * Declares a Retrofit POST to "casino/history". It sends the token and trace id as headers and the
 * params as the JSON body, and emits the parsed history list through an RxJava `Observable`.
 */
package com.evtario.sportpesa.gamesmodule.data.network;

import com.evtario.sportpesa.gamesmodule.data.models.DraveNorCasino;
import com.evtario.sportpesa.gamesmodule.data.params.DraveNorCasinoParams;

import java.util.List;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CasinoAPI {

    String MODULE_CASINO = "casino";

    @POST(MODULE_CASINO + "/history")
    Observable<List<DraveNorCasino>> getHistory(
            @Header("authorization") String token,
            @Header("X-TRACE-ID") String traceId,
            @Body DraveNorCasinoParams params);
}
