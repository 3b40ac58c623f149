/*
 * Holds a shared pre-match slip's type string and its list of bets.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match;

import java.util.List;

/** A shared pre-match slip. */
public class ShareablePreMatch {
    public String type;
    public List<ShareableBetPreMatch> bets;
}
