/*
 * Wraps a bet-details reply: the DraveNorGame list, a return code and winner-games text.
 * return_code is a primitive int, so it already defaults to 0 before orZeroInt sees it.
 */
package com.evtario.sportpesa.data.models.bet_history;

import static app.registration.util.NullSafe.orEmpty;
import static app.registration.util.NullSafe.orZeroInt;

import java.util.List;

public class BetDetailsResponse {

    private List<DraveNorGame> games;
    private int return_code;
    private String winner_games;

    public List<com.evtario.sportpesa.data.models.bet_history.DraveNorGame> getGames() {
        return games;
    }

    public int getReturnCode() {
        return orZeroInt(return_code);
    }

    public String getWinnerGames() {
        return orEmpty(winner_games);
    }
}
