/*
 * Holds a shared jackpot slip's type string and its list of picks.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp;

import java.util.List;

/** A shared jackpot slip. */
public class ShareableJackpot {
    public String type;
    public List<ShareableBetJp> bets;
}
