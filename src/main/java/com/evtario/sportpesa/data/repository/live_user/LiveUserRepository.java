/*
 * Declares the live user calls: reading LiveDraveNor bets by activity or by event with a token and
 * session id, placing a live bet against a balance id, and fetching LiveBetRestrictions, which
 * takes no token.
 */
package com.evtario.sportpesa.data.repository.live_user;

import com.evtario.sportpesa.data.models.live.LiveDraveNor;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;

import d.b_2;

import java.util.List;

public interface LiveUserRepository {
    b_2<List<LiveDraveNor>> getBets(String token, String sessionId, String activity);

    b_2<List<LiveDraveNor>> getBet(String token, String sessionId, String eventId);

    b_2<PlaceLiveBetResponse> placeBet(String token, String balanceId, PlaceLiveBetRequest placeLiveBetRequest);

    b_2<LiveBetRestrictions> getRestrictions();
}
