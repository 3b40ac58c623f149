/*
 * Forwards each live user call to LiveUserAPI with the same arguments in the same order, and
 * applies the shared .b(...).a(...) chain to the result.
 */
package com.evtario.sportpesa.data.repository.live_user;

import com.evtario.sportpesa.data.models.live.LiveDraveNor;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;

import d.a.b.a_2;
import d.b_2;

import java.util.List;

public class LiveUserRepositoryImpl implements LiveUserRepository {

    private LiveUserAPI api;

    public LiveUserRepositoryImpl(LiveUserAPI api) {
        this.api = api;
    }

    @Override
    public b_2<List<LiveDraveNor>> getBets(String token, String sessionId, String activity) {
        // The token is passed as given and gets no "Bearer " prefix, unlike in
        // DepositRepositoryImpl, so callers must supply it in the form LiveUserAPI expects.
        return api.getBets(token, sessionId, activity)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<List<LiveDraveNor>> getBet(String token, String sessionId, String eventId) {
        // Takes the same arguments as getBets, except that the third is an event id rather than an
        // activity; both are sent as strings.
        return api.getBet(token, sessionId, eventId)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<PlaceLiveBetResponse> placeBet(String token, String balanceId, PlaceLiveBetRequest placeLiveBetRequest) {
        // balanceId and the request body travel unchanged alongside the token.
        return api.placeBet(token, balanceId, placeLiveBetRequest)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<LiveBetRestrictions> getRestrictions() {
        // This is the only call in this class that sends no token or session id.
        return api.getRestrictions()
                .b(d.g.a_2.a())
                .a(a_2.a());
    }
}
