/*
 * Holds one bet-builder market for a single event: its ids, name, sequence, two team names, its
 * labels and its list of PellaDexSelection outcomes. The constructor fills these from its
 * arguments and reads the team names from the competitor list. The setters can later replace the
 * sport id, teams and labels. Scalar getters pass their field through a NullSafe fallback and
 * return primitives or strings, while both lists are returned exactly as stored.
 */
package com.evtario.sportpesa.data.models.bet_builder;

import com.evtario.sportpesa.data.models.match.Competitor;

import static app.registration.util.DateUtils2.formatDateOrEmpty;
import static app.registration.util.NullSafe.orEmpty;
import static app.registration.util.NullSafe.orZeroInt;
import static app.registration.util.NullSafe.orZeroLong;

import java.util.Date;
import java.util.List;

public class PellaDexMarket {
    private Long id;
    private Long eventId;
    private Long sportId;
    private String name;
    private Integer sequence;
    private String team1;
    private String team2;
    private List<BetLabels> labels;
    private List<PellaDexSelection> selections;
    private Date expiration;
    private Integer type;
    private Integer description;
    private String handicap;
    private Integer order;
    private Integer groupId;
    private String status;
    private String category;
    private String selectionType;
    private Boolean enabled;
    private Integer template;
    private Boolean isHandicap;

    /**
     * The competitors list needs at least two entries: index 0 becomes team1 and index 1 becomes
     * team2, and a shorter list makes get throw IndexOutOfBoundsException. The items and labels
     * lists are kept by reference, not copied.
     */
    public PellaDexMarket(Long eventId, Long sportId, Long id, int sequence, String name, List<Competitor> competitors, List<PellaDexSelection> items, List<BetLabels> labels) {
        this.eventId = eventId;
        this.sportId = sportId;
        this.name = name;
        this.sequence = sequence;
        this.id = id;
        this.selections = items;
        this.team1 = competitors.get(0).getName();
        this.team2 = competitors.get(1).getName();
        this.labels = labels;
    }

    public String getDateStr() {
        return orEmpty(formatDateOrEmpty(this.expiration));
    }

    public void setSportId(Long sportId) {
        this.sportId = sportId;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public void setLabels(List<BetLabels> labels) {
        this.labels = labels;
    }


    public long getSportId() {
        return orZeroLong(sportId);
    }

    public String getTeam1() {
        return orEmpty(team1);
    }

    public String getTeam2() {
        return orEmpty(team2);
    }

    /**
     * Returns the stored reference with no fallback, so it is null until a list is assigned, and
     * callers that change it change this market's labels.
     */
    public List<BetLabels> getLabels() {
        return labels;
    }

    public long getId() {
        return orZeroLong(id);
    }

    public long getEventId() {
        return orZeroLong(eventId);
    }

    public String getName() {
        return orEmpty(name);
    }

    public int getSequence() {
        return orZeroInt(sequence);
    }

    public List<PellaDexSelection> getSelections() {
        return selections;
    }
}
