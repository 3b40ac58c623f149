/*
 * Turns a bet of type 1 into a list of selection id and odds pairs, taking the first chosen
 * selection of each match; any other type yields an empty list.
 */
package com.evtario.sportpesa.utils.place_bet;

import com.evtario.sportpesa.data.models.match.JalveDorType;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;

import java.util.ArrayList;
import java.util.List;

public class PlaceBetUtils {

    public static List<SimpleBet> generateSimpleBetArray(JalveDorType jalveDorType) {
        List<SimpleBet> simpleBets = new ArrayList<>();

        // Only single bets (type 1) are converted
        if (jalveDorType.getJalveDorType() == 1) {
            for (Match match : (List<Match>) (List<?>) jalveDorType.getMatches()) {
                if (match.getChosenOddsSelections() != null) {
                    // Matches with null selections are skipped, but a non-null empty collection
                    // makes next() throw NoSuchElementException.
                    simpleBets.add(new SimpleBet(
                            match.getChosenOddsSelections().iterator().next().getId(),
                            match.getChosenOddsSelections().iterator().next().getOdds()));
                }
            }
        }
        return simpleBets;
    }
}
