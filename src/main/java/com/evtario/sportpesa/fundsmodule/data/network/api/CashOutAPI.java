package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import java.util.List;

import m.h_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The eft and limitations paths repeat those in CashInAPI, so the base URL given to this interface
 * decides which endpoint is hit.
 */
public interface CashOutAPI {
    @Headers({"x-channel: app"})
    @POST("eft")
    h_2<BasicResponse> fintegrateBankTransfer(@Body BankTransferParams bankTransferParams);

    /**
     * Only the GET calls go out without the x-channel header.
     */
    @GET("banks")
    h_2<List<Bank>> getBanksList();

    @Headers({"x-channel: app"})
    @POST("otp")
    h_2<BasicResponse> otpFnbEWallet(@Body OtpFnbEWalletParams params);

    @Headers({"x-channel: app"})
    @POST("cashout")
    h_2<BasicResponse> otpFnbEWalletCodeCashOut(@Body OtpCodeCashOut params);

    @GET("limitations")
    h_2<List<CashInOutLimitations>> getCashOutLimitations();
}
