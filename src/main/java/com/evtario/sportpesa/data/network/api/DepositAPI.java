/*
 * Retrofit interface that posts a deposit to /cashin/. The caller supplies the full Authorization
 * header value, the DepositRequest is serialized as the body, and the answer is a BasicResponse.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.params.funds.DepositRequest;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DepositAPI {

    @POST("/cashin/")
    Observable<BasicResponse> requestDeposit(
            @Header("Authorization") String authorization,
            @Body DepositRequest depositRequest);
}
