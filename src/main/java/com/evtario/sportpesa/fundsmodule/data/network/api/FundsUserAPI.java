/*
 * Declares Retrofit calls for player deposits and withdrawals: payment methods, networks, limits,
 * default account data, deposit and withdraw requests, withdrawal cancel and confirm, and bank
 * lists. All but two are form-encoded POSTs under the player prefix that send usr and token
 * fields. Some put a caller-chosen version segment in the path instead of a fixed v3. One GET
 * reads system withdraw limits, and paygateCheckOut posts to a caller-given URL.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.Network;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawConfirm;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;

import java.util.List;
import java.util.Map;

import rx.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface FundsUserAPI {
    /**
     * MODULE_SYSTEM and MODULE_PLAYER match the two path prefixes used below.
     */
    String MODULE_SYSTEM = "system";
    String MODULE_PLAYER = "player";

    @FormUrlEncoded
    @POST("player/v3/get_networks")
    Observable<List<Network>> getNetworks(@Field("usr") String username, @Field("token") String token, @Field("provider_name") String provider, @Field("method_id") String methodId);

    @FormUrlEncoded
    @POST("player/v3/get_providers_withdrawal_limits")
    Observable<List<WithdrawLimitIoM>> getProvidersWithdrawalLimits(@Field("usr") String username, @Field("token") String token);

    @FormUrlEncoded
    @POST("player/v3/payment_methods_balance")
    Observable<List<WithdrawMethod>> getPaymentMethodsIoM(@Field("usr") String username, @Field("token") String token);

    /**
     * version fills the path segment as given, so passing v3 hits the same route as
     * getDepositPaymentsAndLimitsIoM but parses the reply into DepositLimit.
     */
    @FormUrlEncoded
    @POST("player/{version}/get_providers_deposit_limits")
    Observable<List<DepositLimit>> getDepositLimits(@Path("version") String version, @Field("usr") String username, @Field("token") String token);

    @FormUrlEncoded
    @POST("player/v3/get_providers_deposit_limits")
    Observable<List<DepositLimitIoM>> getDepositPaymentsAndLimitsIoM(@Field("usr") String username, @Field("token") String token);

    /**
     * Unlike the form posts, this call carries no usr or token.
     */
    @GET("system/withdraw_limits")
    Observable<WithdrawLimits> getWithdrawLimits();

    @FormUrlEncoded
    @POST("player/v3/get_default_account")
    Observable<PesalinkData> getDefaultAccountData(@Field("usr") String username, @Field("token") String token);

    /**
     * An overload of getDefaultAccountData: the added Authorization header argument selects this
     * hakikisha route and a UserDetailsPesalinkData result.
     */
    @FormUrlEncoded
    @POST("player/v2/hakikisha/get_user_details")
    Observable<UserDetailsPesalinkData> getDefaultAccountData(@Header("Authorization") String authHeader, @Field("usr") String username, @Field("token") String token);

    @FormUrlEncoded
    @POST("player/{version}/pending_withdraws")
    Observable<WithdrawRequest> getPendingWithdraws(@Path("version") String version, @Field("usr") String username, @Field("token") String token);

    @FormUrlEncoded
    @POST("player/v3/deposit_request")
    Observable<DepositRequestIoM> requestDepositIoM(@Field("usr") String username, @Field("token") String token, @Field("provider") String provider, @Field("method") String method, @Field("currency") String currency, @Field("amount") String amount, @Field("security_code") String securityCode, @Field("cancel_url") String cancel_url, @Field("return_url") String return_url, @Field("network") String network, @Field("channel_id") int channelId);

    /**
     * Returns Response<ResponseBody>, so the caller sees the status code and headers along with
     * the unparsed body, and non-2xx replies arrive as values rather than errors. Its channel goes
     * under the form key channelId, while the other requests here use channel_id.
     */
    @FormUrlEncoded
    @POST("player/{version}/deposit_request")
    Observable<Response<ResponseBody>> requestDeposit(@Path("version") String version, @Field("usr") String username, @Field("token") String token, @Field("provider") String provider, @Field("method") String method, @Field("currency") String currency, @Field("amount") String amount, @Field("channelId") int channelId);

    @FormUrlEncoded
    @POST("player/v3/deposit_request_sent")
    Observable<DepositRequestIoM> requestDepositSentIoM(@Field("usr") String username, @Field("token") String token, @Field("requestId") String requestId, @Field("provider") String provider);

    @FormUrlEncoded
    @POST("player/{version}/withdraw_request")
    Observable<BasicResponse> requestWithdraw(@Path("version") String version, @Field("usr") String username, @Field("token") String token, @Field("provider") String provider, @Field("amount") String amount, @Field("channel_id") Integer channelId, @Field("subchannel_id") String otpMethod);

    /**
     * Amounts here and in the other requests are sent as strings, so their formatting is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("player/v3/withdraw_request")
    Observable<WithdrawResponse> requestWithdrawIoM(@Field("usr") String username, @Field("token") String token, @Field("provider") String provider, @Field("amount") String amount, @Field("currency") String currency, @Field("method_name") String methodName, @Field("external_id") String externalId, @Field("bank_account") String bankAccount, @Field("bank_code") String bankCode);

    /**
     * Identifies the withdrawal by request_id, whereas requestDepositSentIoM names its id field
     * requestId.
     */
    @FormUrlEncoded
    @POST("player/v3/withdraw_cancel")
    Observable<WithdrawResponse> cancelWithdraw(@Field("usr") String username, @Field("token") String token, @Field("request_id") String requestId);

    /**
     * channelID is a primitive int here, so this field is always sent.
     */
    @FormUrlEncoded
    @POST("player/{version}/withdraw_confirm")
    Observable<WithdrawConfirm> confirmWithdraw(@Path("version") String version, @Field("usr") String username, @Field("token") String token, @Field("otp") String otpCode, @Field("amount") String amount, @Field("provider") String provider, @Field("channel_id") int channelID);

    @FormUrlEncoded
    @POST("player/v3/withdraw_banks")
    Observable<List<Bank>> getWithdrawBanksIoM(@Field("country") String country, @Field("provider") String provider, @Field("usr") String username, @Field("token") String token);

    @POST
    Observable<ResponseBody> paygateCheckOut(@Url String url, @HeaderMap Map<String, String> headersMap, @Body RequestBody requestBody);

}
