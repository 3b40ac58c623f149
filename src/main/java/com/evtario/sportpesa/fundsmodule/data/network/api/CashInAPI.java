/*
 * Declares Retrofit cash-in endpoints, each returning an RxJava 1 Observable. Paths are relative,
 * so they resolve against the base URL of the Retrofit instance that builds this interface. Every
 * POST adds the static header x-channel: app and sends its params object as the request body.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;

import java.util.List;

import rx.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CashInAPI {

    @Headers({"x-channel: app"})
    @POST("card")
    Observable<CreditDebitCardsResponse> card(@Body CashInParams params);

    @Headers({"x-channel: app"})
    @POST("eft")
    Observable<CreditDebitCardsResponse> eft(@Body CashInParams params);

    @Headers({"x-channel: app"})
    @POST("capitec")
    Observable<CreditDebitCardsResponse> capitec(@Body CashInParams params);

    /**
     * cashIn and voucher return the raw ResponseBody, which leaves parsing to the caller.
     */
    @Headers({"x-channel: app"})
    @POST("cashin")
    Observable<ResponseBody> cashIn(@Body CashInParams params);

    @Headers({"x-channel: app"})
    @POST("voucher")
    Observable<ResponseBody> voucher(@Body VoucherParams params);

    /**
     * The one call here without the x-channel header.
     */
    @GET("limitations")
    Observable<List<CashInOutLimitations>> getCashInLimitations();
}
