package com.evtario.sportpesa.data.params.watch_and_bet;

/**
 * Body of the stream token request: the live event whose stream is to be watched.
 */
public class QuareVikTokenParams {

    private String eventId;

    public QuareVikTokenParams(String eventId) {
        this.eventId = eventId;
    }
}
