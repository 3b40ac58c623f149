package com.evtario.sportpesa.data.params.bet_slip_share;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;

import java.util.List;

/**
 * A shared JP2020 pick: the jackpot match, its market, the first pick, every pick of the
 * match and their ids, read back as a ShareableBetJp.
 */
public class RenroLioBetsJp2020 extends RenroLioBetsParent {
    public Jp2020Match event;
    public Market market;
    public Selection selection;
    public List<Selection> selections;
    public List<String> extraBetIds;

    public RenroLioBetsJp2020(Object id, Jp2020Match event, Market market, Selection selection, List<Selection> selections,
                                   List<String> extraBetIds, String status, String type, String eventIds) {
        super(id, status, type, eventIds);
        this.event = event;
        this.market = market;
        this.selection = selection;
        this.selections = selections;
        this.extraBetIds = extraBetIds;
    }
}
