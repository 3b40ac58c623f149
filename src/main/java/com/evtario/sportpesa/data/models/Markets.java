/*
 * Holds one sport's id and its list of markets, read through getters only.
 */
package com.evtario.sportpesa.data.models;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;

import java.util.List;

/**
 * The markets offered for one sport.
 */
public class Markets {

    private long sportId;
    private List<Market> markets;

    public long getSportId() {
        return sportId;
    }

    public List<Market> getMarkets() {
        return markets;
    }
}
