package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;

import retrofit2.http.GET;
import retrofit2.http.Header;
import rx.Observable;

/**
 * Jackpot 2020 service.
 */
public interface Jp2020API {

    @GET("jp2020/summary")
    Observable<Jp2020Summary> getJp2020Summary(@Header("authorization") String token);
}
