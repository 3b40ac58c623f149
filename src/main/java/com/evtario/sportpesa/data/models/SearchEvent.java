package com.evtario.sportpesa.data.models;

import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;
import java.util.Map;

/**
 * The answer of the global search: the events found, grouped by sport, in three kinds: pre-match
 * games, outrights (jenga) and live events. Each map is keyed by sport.
 */
public class SearchEvent {

    private Map<String, PreMatch> prematch;
    private Map<String, LiveMatch> live;
    private Map<String, FentalorMatch> jenga;

    public Map<String, PreMatch> getPrematch() {
        return prematch;
    }

    public Map<String, LiveMatch> getLive() {
        return live;
    }

    public Map<String, FentalorMatch> getJenga() {
        return jenga;
    }

    /** Pre-match games of one sport. */
    public static class PreMatch {
        public Sport sport;
        public List<Match> events;
    }

    /** Live events of one sport. */
    public static class LiveMatch {
        public Sport sport;
        public List<LiveEvent> events;
    }

    /** Outright events of one sport. */
    public static class FentalorMatch {
        public Sport sport;
        public List<FentalorResponse> events;
    }
}
