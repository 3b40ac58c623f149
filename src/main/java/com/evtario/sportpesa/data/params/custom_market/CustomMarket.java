package com.evtario.sportpesa.data.params.custom_market;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;

/**
 * One market the user picked for a column of the sport lists: its id and special value.
 */
public class CustomMarket {
    public long id;
    public double specValue;

    public CustomMarket(Market market) {
        this.id = market.getId();
        this.specValue = market.getSpecValue();
    }
}
