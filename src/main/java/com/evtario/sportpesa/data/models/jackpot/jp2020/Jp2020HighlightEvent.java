package com.evtario.sportpesa.data.models.jackpot.jp2020;

import java.util.List;

/**
 * A match of the jackpot 2020 widget to highlight, with the selections picked on it; sent to the
 * page as JSON (Gson writes the fields by name).
 */
public class Jp2020HighlightEvent {
    public String eventId;
    public List<String> selections;

    public Jp2020HighlightEvent(String eventId, List<String> selections) {
        this.eventId = eventId;
        this.selections = selections;
    }
}
