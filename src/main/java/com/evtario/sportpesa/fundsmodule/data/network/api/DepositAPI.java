/*
 * Declares one Retrofit call that POSTs a DepositRequest body to cashin, with the Authorization
 * header value supplied by the caller on each request.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.params.funds.DepositRequest;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DepositAPI {

    @POST("cashin")
    Observable<BasicResponse> requestDeposit(@Header("Authorization") String authHeader, @Body DepositRequest request);
}
