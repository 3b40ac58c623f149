/*
 * Declares the account operations behind login, two-step registration and password reset,
 * balances, history, favorites, bet placement, withdrawals, profile, custom markets and rafiki
 * data. Each method returns its result wrapped in b_2. Most take a userName and token pair, which
 * AuthRepositoryImpl forwards unchanged. The rest take a parameter object or, in one case, nothing
 * at all.
 */
package com.evtario.sportpesa.data.repository.auth;

import com.evtario.sportpesa.data.models.BalanceResponse;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.auth.LoginResponse;
import com.evtario.sportpesa.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNorResponse;
import com.evtario.sportpesa.data.models.funds.WithdrawConfirm;
import com.evtario.sportpesa.data.models.funds.WithdrawLimits;
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.models.rafiki.Rafiki;
import com.evtario.sportpesa.data.models.rafiki.RafikiSummary;
import com.evtario.sportpesa.data.models.settings.ProfileResponse;
import com.evtario.sportpesa.data.models.transactions.TransactionHistoryResponse;
import com.evtario.sportpesa.data.params.auth.LoginParams;
import com.evtario.sportpesa.data.params.auth.RegistrationParams;
import com.evtario.sportpesa.data.params.auth.ResetPasswordParams;
import com.evtario.sportpesa.data.params.auth.UpdateFavoritesParams;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.params.funds.WithdrawRequest;
import com.evtario.sportpesa.data.params.jackpot.PlaceJackpotBetParams;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;

import d.b_2;

import java.util.List;

public interface AuthRepository {
    b_2<LoginResponse> login(LoginParams params);

    b_2<BasicResponse> registerStep1(RegistrationParams params);

    b_2<BasicResponse> registerStep2(String userName, String code);

    b_2<BasicResponse> resetPasswordStep1(String userName, String email);

    b_2<BasicResponse> resetPasswordStep2(ResetPasswordParams params);

    b_2<BalanceResponse> getBalance(String userName, String token);

    /**
     * Returns a raw String rather than a response model, so callers get whatever text the API
     * yields.
     */
    b_2<String> logout(String userName, String token);

    /**
     * dateFrom and dateTo are boxed Longs, and the implementation passes them on unchanged, null
     * included.
     */
    b_2<TransactionHistoryResponse> getTransactionsHistory(String userName, String token, Long dateFrom, Long dateTo);

    /**
     * status must not be null, because the implementation calls status.equals on it. It also turns
     * "all" into an empty filter while still sending the original value.
     */
    b_2<DraveNorResponse> getDraveNor(String userName, String token, Long dateFrom, Long dateTo, String status);

    /**
     * The implementation sends a null dateTo as 0 but passes dateFrom as given, and routes the
     * call to the API's getBetDetails.
     */
    b_2<BetDetailsResponse> getMultiDraveNor(String userName, String token, Long dateFrom, Long dateTo);

    b_2<List<Favorite>> getFavorites(String userName, String token);

    b_2<BasicResponse> setFavorites(UpdateFavoritesParams params);

    b_2<PlaceBetResponse> placeOrdinaryBet(PlaceOrdinaryBetParams params);

    b_2<PlaceJackpotBetResponse> placeJackpotBet(PlaceJackpotBetParams params);

    /**
     * Returns a single WithdrawRequest, not a list.
     */
    b_2<WithdrawRequest> getPendingWithdraws(String userName, String token);

    b_2<BasicResponse> requestWithdraw(String userName, String token, String amount, String phoneNumber);

    /**
     * allowRetries is a primitive int, so unlike the boxed Long and Integer arguments elsewhere it
     * cannot be null.
     */
    b_2<WithdrawConfirm> confirmWithdraw(String userName, String token, String withdrawId, String phoneNumber,
                                                   String email, int allowRetries);

    /**
     * Takes no userName or token, unlike the other withdrawal calls.
     */
    b_2<WithdrawLimits> getWithdrawLimits();

    b_2<ProfileResponse> getProfile(String userName, String token);

    /**
     * All fifteen arguments are Strings, so passing them out of order still compiles. Callers must
     * keep this exact order, which the implementation mirrors when it calls the API.
     */
    b_2<BasicResponse> setProfile(String userName, String token, String title, String firstName, String lastName,
                                            String dateOfBirth, String gender, String address, String city, String postCode,
                                            String country, String phone, String alternatePhone, String email, String idNumber);

    b_2<BasicResponse> changePassword(String userName, String token, String oldPassword, String newPassword);

    b_2<List<Markets>> getCustomMarkets(String userName, String token);

    /**
     * Answers with a list of markets, the same type getCustomMarkets returns, rather than a
     * BasicResponse.
     */
    b_2<List<Markets>> setCustomMarkets(CustomMarketsParams params);

    b_2<RafikiSummary> getRafikiSummary(String userName, String token);

    /**
     * page and pageSize are boxed Integers and reach the API unchanged, so a null is passed
     * through.
     */
    b_2<List<Rafiki>> getRafikis(String userName, String token, Integer page, Integer pageSize);

}
