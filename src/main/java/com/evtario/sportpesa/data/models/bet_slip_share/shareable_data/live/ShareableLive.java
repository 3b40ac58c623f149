/*
 * Holds a shared live slip's type string and its list of bets.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live;

import java.util.List;

/** A shared live slip. */
public class ShareableLive {
    public String type;
    public List<ShareableBetLive> bets;
}
