/*
 * Models one jackpot match together with the odds selections chosen for it. chosenOddsSelections
 * is a LinkedHashSet, so selections keep their insertion order. setChosenOddsSelections either
 * replaces all selections or adds one, and removeSpecificSelection drops one by id. Sport, start
 * date and position have getters and setters that the parcel converter uses to copy those three
 * fields.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Competition;
import com.evtario.sportpesa.data.models.match.Competitor;

import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

public class Jp2020Match {

    public String id;

    public Date date;
    private Integer position;
    public Sport sport;
    public Country country;
    public Competition competition;
    /**
     * The set is created with the object, so add and iteration work on a new instance;
     * clearChosenOddsSelections still checks for null.
     */
    public LinkedHashSet<Selection> chosenOddsSelections = new LinkedHashSet<>();
    public List<Competitor> competitors;
    public Integer pos;

    private String getReplacedId() {
        return getId().replace("sr:match:", "");
    }

    public void clearChosenOddsSelections() {
        if (chosenOddsSelections != null) {
            chosenOddsSelections.clear();
        }
    }

    public LinkedHashSet<Selection> getChosenOddsSelections() {
        return chosenOddsSelections;
    }

    public List<Competitor> getCompetitors() {
        return competitors;
    }

    public String getId() {
        return NullSafe.orEmpty(id);
    }

    public long getIdLong() {
        // "sr:match:123" yields 123. An id whose remainder is not a decimal long makes
        // Long.valueOf throw NumberFormatException.
        return NullSafe.orZeroLong(Long.valueOf(getReplacedId()));
    }

    public int getPos() {
        return NullSafe.orZeroInt(pos);
    }

    public Integer getPosition() {
        return position;
    }

    public Sport getSport() {
        return sport;
    }

    public long getSportId() {
        // Returns 0 when no sport is set; getSportName returns an empty string in that case.
        return sport != null ? sport.getId() : 0;
    }

    public String getSportName() {
        return sport != null ? sport.getName() : "";
    }

    public String getStartDate() {
        return NullSafe.orEmpty(DateUtils2.formatDateOrEmpty(date));
    }

    public Date getStartDateField() {
        return date;
    }

    public void removeSpecificSelection(Selection selectionToRemove) {
        Selection target = null;
        // Matches on getId() rather than equals, and removes only the first stored selection with
        // that id; nothing happens when none matches.
        for (Selection selection : chosenOddsSelections) {
            if (selectionToRemove.getId() == selection.getId()) {
                target = selection;
                break;
            }
        }
        if (target != null) {
            chosenOddsSelections.remove(target);
        }
    }

    public void setChosenOddsSelections(Selection selection, boolean isSingle) {
        // When isSingle is true the set is emptied first, so at most one selection stays;
        // otherwise the selection is added next to the existing ones.
        if (isSingle) {
            chosenOddsSelections.clear();
        }
        chosenOddsSelections.add(selection);
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public void setStartDateField(Date date) {
        this.date = date;
    }
}
