/*
 * Declares the form-encoded POST that fetches a player's transaction history. The version fills
 * the URL path, and the user name, token and from/to bounds go as form fields. The reply arrives
 * as an RxJava Observable of the parsed history.
 */
package com.evtario.sportpesa.transactionsmodule.network.api;

import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TransactionsUserAPI {

    @FormUrlEncoded
    @POST("player/{version}/transactionhistory")
    Observable<TransactionHistoryResponse> getTransactionHistory(@Path("version") String version,
                                                          @Field("usr") String username,
                                                          @Field("token") String token,
                                                          @Field("from") Long from,
                                                          @Field("to") Long to);
}
