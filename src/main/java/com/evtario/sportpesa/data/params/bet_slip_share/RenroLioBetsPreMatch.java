package com.evtario.sportpesa.data.params.bet_slip_share;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Match;

/**
 * A shared pre-match bet: the match, its market and the picked selection, read back as a
 * ShareableBetPreMatch.
 */
public class RenroLioBetsPreMatch extends RenroLioBetsParent {
    public Match event;
    public Market market;
    public Selection selection;

    public RenroLioBetsPreMatch(long id, Match event, Market market, Selection selection, String status, String type,
                                String eventIds) {
        super(id, status, type, eventIds);
        this.event = event;
        this.market = market;
        this.selection = selection;
    }
}
