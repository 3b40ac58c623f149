/*
 * Declares the Retrofit calls of the bet slip sharing service, each answering an RxJava Observable
 * that sends its request only when subscribed. genShareable posts a slip and answers a parsed
 * RenroLioGenerateResponse. getShareable reads a slip back by code and count. usedShareable
 * answers the raw ResponseBody without parsing it into a model.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioGenerateResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.RenroLioResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Bet slip sharing service. Each call carries the HMAC signature of its path (or body) in a
 * header.
 */
public interface RenroLioAPI {

    /**
     * Retrofit sends the RequestBody bytes as given, so the signature must be computed over
     * exactly this body.
     */
    @POST("genShareable")
    Observable<RenroLioGenerateResponse> genShareable(@Header("X-Signature") String signature,
                                                      @Body RequestBody body);

    /**
     * Code and count are filled into the path, so the signature must cover the path with these
     * same values.
     */
    @GET("getShareable/{code}/{count}")
    Observable<RenroLioResponse> getShareable(@Header("X-Signature") String signature,
                                              @Path("code") String betCode,
                                              @Path("count") int count);

    @GET("usedShareable/{code}/{count}")
    Observable<ResponseBody> usedShareable(@Header("X-Signature") String signature,
                                           @Path("code") String betCode,
                                           @Path("count") int count);
}
