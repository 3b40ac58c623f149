package com.evtario.sportpesa.data.models.watch_and_bet;

/**
 * The live stream of a match: the match id and the stream provider; a blank provider means no
 * stream.
 */
public class QuareVik {
    private long id;
    private String provider;

    public long getId() {
        return id;
    }

    public String getProvider() {
        return provider;
    }
}
