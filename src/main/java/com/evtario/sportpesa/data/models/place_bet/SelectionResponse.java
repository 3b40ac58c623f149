package com.evtario.sportpesa.data.models.place_bet;

import com.evtario.sportpesa.data.models.match.Competitor;

import java.util.List;

/**
 * A selection as the live place-bet response returns it, with the competitors of its event.
 */
public class SelectionResponse {
    private List<Competitor> competitors;

    public List<Competitor> getCompetitors() {
        return competitors;
    }
}
