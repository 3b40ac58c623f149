/*
 * Declares Retrofit cash-out endpoints: bank transfer, bank list, an OTP request with the cash-out
 * that takes its code, and limits. POSTs carry the static header x-channel: app, while the two
 * GETs add no headers.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import java.util.List;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CashOutAPI {
    /**
     * Shares the relative paths eft and limitations with CashInAPI, so the server route each one
     * hits depends on the base URL of the Retrofit instance that builds each interface.
     */
    @Headers({"x-channel: app"})
    @POST("eft")
    Observable<BasicResponse> fintegrateBankTransfer(@Body BankTransferParams bankTransferParams);

    @GET("banks")
    Observable<List<Bank>> getBanksList();

    @Headers({"x-channel: app"})
    @POST("otp")
    Observable<BasicResponse> otpFnbEWallet(@Body OtpFnbEWalletParams params);

    @Headers({"x-channel: app"})
    @POST("cashout")
    Observable<BasicResponse> otpFnbEWalletCodeCashOut(@Body OtpCodeCashOut params);

    @GET("limitations")
    Observable<List<CashInOutLimitations>> getCashOutLimitations();
}
