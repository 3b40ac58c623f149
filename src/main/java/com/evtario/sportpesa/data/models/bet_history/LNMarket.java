package com.evtario.sportpesa.data.models.bet_history;

/**
 * The market row of a lucky numbers bet in its details: the draw, the market and the picked
 * outcome with its odds.
 */
public class LNMarket {
    public final String drawDate;
    public final Long drawId;
    public final String marketId;
    public final String marketName;
    public final String outcomeName;
    public final Double odds;

    public LNMarket(String drawDate, Long drawId, String marketId, String marketName, String outcomeName,
                    Double odds) {
        this.drawDate = drawDate;
        this.drawId = drawId;
        this.marketId = marketId;
        this.marketName = marketName;
        this.outcomeName = outcomeName;
        this.odds = odds;
    }

    public String getDrawDate() {
        return drawDate;
    }

    public Long getDrawId() {
        return drawId;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getOutcomeName() {
        return outcomeName;
    }

    public Double getOdds() {
        return odds;
    }
}
