package com.evtario.sportpesa.data.params.bet_slip_share;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;

/**
 * A shared live bet: the live event, its market and the picked selection, read back as a
 * ShareableBetLive.
 */
public class RenroLioBetsLive extends RenroLioBetsParent {
    public LiveEvent event;
    public LiveMarket market;
    public LiveSelection selection;

    public RenroLioBetsLive(long id, LiveEvent event, LiveMarket market, LiveSelection selection, String status,
                            String type, String eventIds) {
        super(id, status, type, eventIds);
        this.event = event;
        this.market = market;
        this.selection = selection;
    }
}
