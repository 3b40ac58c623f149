/*
 * Holds one shared live bet as the live event, the market within it and the selection picked in
 * that market.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;

/** One bet of a shared live slip. */
public class ShareableBetLive {
    public LiveEvent event;
    public LiveMarket market;
    public LiveSelection selection;
}
