/*
 * Holds one shared pre-match bet as the match, the market within it and the selection picked in
 * that market.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Match;

/** One bet of a shared pre-match slip. */
public class ShareableBetPreMatch {
    public Match event;
    public Market market;
    public Selection selection;
}
