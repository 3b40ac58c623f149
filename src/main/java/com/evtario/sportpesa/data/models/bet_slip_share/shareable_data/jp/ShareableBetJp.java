package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

/**
 * One pick of a shared jackpot slip. Its "event" is parsed apart: a JP2020 match for "multi"
 * picks, a plain match otherwise. The jackpot type is the id its market was shared under
 * ("jackpot", "megajackpot" or "multi").
 */
public class ShareableBetJp {
    public transient Match eventJp;
    public transient Jp2020Match eventJp2020;
    public Market market;
    public List<Selection> selections;

    public String getJackpotType() {
        return market != null ? market.getIdStr() : null;
    }
}
