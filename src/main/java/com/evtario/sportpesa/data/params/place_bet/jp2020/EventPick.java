package com.evtario.sportpesa.data.params.place_bet.jp2020;

import java.util.List;

/**
 * The picks of one 20/20 jackpot event: the event id ("sr:match:123") and the chosen selection
 * names.
 */
public class EventPick {
    public String eventId;
    public List<String> selections;

    public EventPick(String eventId, List<String> selections) {
        this.eventId = eventId;
        this.selections = selections;
    }
}
