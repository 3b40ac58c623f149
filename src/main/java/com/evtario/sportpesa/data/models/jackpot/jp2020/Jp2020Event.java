/*
 * Represents one jackpot event, with its kickoff, tournament, country, betting status and the odds
 * for home, draw and away. Callers pass an odds caption of "Home", "Draw" or "Away" to pick both
 * an odds string and a selection index. Jp2020Active uses isEventClosed to count open events.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import app.registration.util.NullSafe;

import java.util.Date;
import java.util.List;

public class Jp2020Event {

    private static final String TYPE_DRAW = "Draw";
    private static final String TYPE_HOME = "Home";
    private static final String TYPE_AWAY = "Away";

    public static final String BETTING_STATUS_CLOSED = "Closed";
    private static final String BETTING_STATUS_OPEN = "Open";

    public String id;
    public List<Jp2020Competitor> competitors;

    public Date utcKickOffTime;
    public String countryIsoCode;
    public String tournamentName;
    public String countryName;
    public Integer order;
    public String publicDraw;
    public String bettingStatus;

    public String home;
    public String away;
    public String draw;

    private String getReplacedId() {
        return getId().replace("sr:match:", "");
    }

    public String getBettingStatus() {
        return NullSafe.orEmpty(bettingStatus);
    }

    public String getId() {
        return NullSafe.orEmpty(id);
    }

    /**
     * Strips the "sr:match:" prefix and parses the rest, so "sr:match:123" gives 123. A remainder
     * that is not a decimal long makes Long.valueOf throw NumberFormatException.
     */
    public long getIdLong() {
        return NullSafe.orZeroLong(Long.valueOf(getReplacedId()));
    }

    public String getOdds(String oddCaption) {
        // The string switch matches case-sensitively, so "home" falls to the default, and a null
        // caption throws NullPointerException.
        switch (oddCaption) {
            case TYPE_HOME:
                return NullSafe.orEmpty(home);
            case TYPE_DRAW:
                return NullSafe.orEmpty(draw);
            case TYPE_AWAY:
                return NullSafe.orEmpty(away);
            default:
                return "";
        }
    }

    public int getOrder() {
        return NullSafe.orZeroInt(order);
    }

    /**
     * Home, Draw and Away map to 0, 1 and 2; any other caption gives -1.
     */
    public int getSelectionId(String oddCaption) {
        switch (oddCaption) {
            case TYPE_HOME:
                return 0;
            case TYPE_DRAW:
                return 1;
            case TYPE_AWAY:
                return 2;
            default:
                return -1;
        }
    }

    public boolean isEventClosed() {
        return getBettingStatus().equals(BETTING_STATUS_CLOSED);
    }
}
