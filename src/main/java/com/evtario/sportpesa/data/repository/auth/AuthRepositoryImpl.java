/*
 * Implements AuthRepository as a pass-through over UserAPI. Every method forwards its arguments to
 * the matching UserAPI call and returns that result after chaining .b(d.g.a_2.a()) and then
 * .a(a_2.a()). Only getDraveNor and getMultiDraveNor reshape their arguments; the rest pass them
 * on as received. The only state is the injected UserAPI, so nothing is cached and each call goes
 * to the API again.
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
import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.params.auth.LoginParams;
import com.evtario.sportpesa.data.params.auth.RegistrationParams;
import com.evtario.sportpesa.data.params.auth.ResetPasswordParams;
import com.evtario.sportpesa.data.params.auth.UpdateFavoritesParams;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.params.funds.WithdrawRequest;
import com.evtario.sportpesa.data.params.jackpot.PlaceJackpotBetParams;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;

import d.a.b.a_2;
import d.b_2;

import java.util.List;

public class AuthRepositoryImpl implements AuthRepository {

    /**
     * Set once in the constructor and used by every method. It is never checked for null, so a
     * null api throws on the first call.
     */
    private UserAPI api;

    public AuthRepositoryImpl(UserAPI api) {
        this.api = api;
    }

    /**
     * Every method here keeps the same chain, .b(d.g.a_2.a()) before .a(a_2.a()). A new method
     * should copy that chain in the same order so its result behaves like the others.
     */
    @Override
    public b_2<LoginResponse> login(LoginParams params) {
        return api.login(params)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<BasicResponse> registerStep1(RegistrationParams params) {
        return api.registerStep1(params)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<BasicResponse> registerStep2(String userName, String code) {
        return api.registerStep2(userName, code)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<BasicResponse> resetPasswordStep1(String userName, String email) {
        return api.resetPasswordStep1(userName, email)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<BasicResponse> resetPasswordStep2(ResetPasswordParams params) {
        return api.resetPasswordStep2(params)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<BalanceResponse> getBalance(String userName, String token) {
        return api.getBalance(userName, token)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    /**
     * The API's String result is handed back as is; no parsing into a model happens here.
     */
    @Override
    public b_2<String> logout(String userName, String token) {
        return api.logout(userName, token)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<TransactionHistoryResponse> getTransactionsHistory(String userName, String token, Long dateFrom, Long dateTo) {
        // The interface name getTransactionsHistory maps to UserAPI.getTransactionHistory, and
        // both dates go through unchanged, null included.
        return api.getTransactionHistory(userName, token, dateFrom, dateTo)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<DraveNorResponse> getDraveNor(String userName, String token, Long dateFrom, Long dateTo, String status) {
        // Sends a fixed leading 1, then status twice: once as given and once as a filter in which
        // "all" becomes an empty string. For example, status "all" gives the arguments "all" and
        // "", while any other value appears in both places. A null status throws
        // NullPointerException at status.equals before any API call is made.
        return api.getDraveNor(1, userName, token, dateFrom, dateTo, status, status.equals("all") ? "" : status)
                .b(d.g.a_2.a()).a(a_2.a());
    }

    @Override
    public b_2<BetDetailsResponse> getMultiDraveNor(String userName, String token, Long dateFrom, Long dateTo) {
        // Calls UserAPI.getBetDetails rather than a DraveNor method. The conditional unboxes
        // dateTo, so a null becomes 0 and, for example, 5000 stays 5000. dateFrom is passed
        // unchanged, whether null or not.
        return api.getBetDetails(userName, token, dateFrom, dateTo != null ? dateTo : 0)
                .b(d.g.a_2.a()).a(a_2.a());
    }

    @Override
    public b_2<List<Favorite>> getFavorites(String userName, String token) {
        return api.getFavorites(userName, token)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<BasicResponse> setFavorites(UpdateFavoritesParams params) {
        // Favorites are written through a parameter object here, while getFavorites reads them
        // with userName and token.
        return api.setFavorites(params)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<PlaceBetResponse> placeOrdinaryBet(PlaceOrdinaryBetParams params) {
        // Each call invokes api.placeOrdinaryBet exactly once. Nothing here retries or
        // deduplicates, so calling this twice makes two API calls.
        return api.placeOrdinaryBet(params)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<PlaceJackpotBetResponse> placeJackpotBet(PlaceJackpotBetParams params) {
        return api.placeJackpotBet(params)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<WithdrawRequest> getPendingWithdraws(String userName, String token) {
        return api.getPendingWithdraws(userName, token)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<BasicResponse> requestWithdraw(String userName, String token, String amount, String phoneNumber) {
        return api.requestWithdraw(userName, token, amount, phoneNumber)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<WithdrawConfirm> confirmWithdraw(String userName, String token, String withdrawId, String phoneNumber, String email, int allowRetries) {
        // allowRetries is forwarded as given; any meaning of its value lies with UserAPI.
        return api.confirmWithdraw(userName, token, withdrawId, phoneNumber, email, allowRetries)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<WithdrawLimits> getWithdrawLimits() {
        // No userName or token is sent, so nothing in this call identifies the user.
        return api.getWithdrawLimits()
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<ProfileResponse> getProfile(String userName, String token) {
        return api.getProfile(userName, token)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<BasicResponse> setProfile(String userName, String token, String title, String firstName, String
            lastName, String dateOfBirth, String gender, String address, String city, String postCode, String country,
                                                   String phone, String alternatePhone, String email, String idNumber) {
        // Arguments go out in the same order as declared. Because all fifteen are Strings,
        // reordering either this call or the UserAPI signature still compiles, so the two must be
        // changed together.
        return api.setProfile(userName, token, title, firstName, lastName, dateOfBirth, gender, address,
                city, postCode, country, phone, alternatePhone, email, idNumber)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<BasicResponse> changePassword(String userName, String token, String oldPassword, String newPassword) {
        return api.changePassword(userName, token, oldPassword, newPassword)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<Markets>> getCustomMarkets(String userName, String token) {
        return api.getCustomMarkets(userName, token)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<Markets>> setCustomMarkets(CustomMarketsParams params) {
        // Returns the API's list of markets directly, the same shape that getCustomMarkets
        // produces.
        return api.setCustomMarkets(params)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<RafikiSummary> getRafikiSummary(String userName, String token) {
        return api.getRafikiSummary(userName, token)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<Rafiki>> getRafikis(String userName, String token, Integer page, Integer pageSize) {
        // page and pageSize are forwarded without defaults, so a null reaches UserAPI as null.
        return api.getRafikis(userName, token, page, pageSize)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }
}
