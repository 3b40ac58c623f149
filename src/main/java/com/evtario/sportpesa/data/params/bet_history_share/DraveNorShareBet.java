package com.evtario.sportpesa.data.params.bet_history_share;

/**
 * One game of a bet shared from the history: market, result, pick, kick-off time, score, odds and
 * the two teams.
 */
public class DraveNorShareBet {
    public final String market;
    public final String result;
    public final String pick;
    public final String date;
    public final String score;
    public final String odds;
    public final String home;
    public final String away;

    public DraveNorShareBet(String market, String result, String pick, String date, String score, String odds,
                            String home, String away) {
        this.market = market;
        this.result = result;
        this.pick = pick;
        this.date = date;
        this.score = score;
        this.odds = odds;
        this.home = home;
        this.away = away;
    }
}
