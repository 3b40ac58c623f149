package com.evtario.sportpesa.data.params.custom_market;

import java.util.List;

/**
 * The markets the user picked for a sport's lists, sent with the currency and language codes.
 */
public class CustomMarketsParams {
    public long sportId;
    public List<CustomMarket> markets;
    public String currency;
    public String lang;

    public CustomMarketsParams(long sportId, List<CustomMarket> markets, String currency, String lang) {
        this.sportId = sportId;
        this.markets = markets;
        this.currency = currency;
        this.lang = lang;
    }
}
