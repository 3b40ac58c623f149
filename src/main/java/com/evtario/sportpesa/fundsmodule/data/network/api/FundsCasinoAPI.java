/*
 * Declares Retrofit calls for the casino wallet: reading the balance, moving money to chips
 * (credit), chips back to money (debit), and a debit_info call that returns a
 * WalletDebitInfoResponse. Each call takes an authorization token and an X-TRACE-ID value per
 * request and fills the wallet id into the path.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FundsCasinoAPI {
    /**
     * Matches the casino path prefix used by every endpoint below.
     */
    String MODULE_CASINO = "casino";

    @GET("casino/balance/{id}/{country}")
    Observable<BalanceResponse> getBalance(@Header("authorization") String token, @Header("X-TRACE-ID") String traceId, @Path("id") String id, @Path("country") String country);

    @POST("casino/wallet/{id}/credit")
    Observable<TransferResponse> transferMoneyToChips(@Header("authorization") String token, @Header("X-TRACE-ID") String traceId, @Path("id") String id, @Body TransferParams params);

    @POST("casino/wallet/{id}/debit")
    Observable<TransferResponse> transferChipsToMoney(@Header("authorization") String token, @Header("X-TRACE-ID") String traceId, @Path("id") String id, @Body TransferParams params);

    /**
     * Takes the same TransferParams as the debit call but parses the reply as
     * WalletDebitInfoResponse instead of TransferResponse.
     */
    @POST("casino/wallet/{id}/debit_info")
    Observable<WalletDebitInfoResponse> walletDebitInfo(@Header("authorization") String token, @Header("X-TRACE-ID") String traceId, @Path("id") String id, @Body TransferParams params);
}
