/*
 * Holds an id, a competitor list, a sport, a date and a loosely typed markets value. Getters
 * reduce these to primitives and strings, while competitors and date are returned as stored.
 */
package com.evtario.sportpesa.data.models.fentalor;

import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FentalorResponse {
    private Long id;
    private List<FentalorCompetitor> competitors;
    /**
     * Kept as Object; getMarkets reads it as an Integer, a Double or an ArrayList.
     */
    private Object markets;
    private FentalorSport sport;
    private Date date;

    public List<FentalorCompetitor> getCompetitors() {
        return competitors;
    }

    public Date getDate() {
        return date;
    }

    public String getDateStr() {
        return NullSafe.orEmpty(DateUtils2.formatDateOrEmpty(getDate()));
    }

    public long getId() {
        return NullSafe.orZeroLong(id);
    }

    public int getMarkets() {
        if (markets instanceof Integer) {
            return NullSafe.orZeroInt((Integer) markets);
        }
        // The cast truncates toward zero, e.g. 7.9 becomes 7.
        if (markets instanceof Double) {
            return (int) NullSafe.orZeroDouble((Double) markets);
        }
        // Only an ArrayList is counted; other List types, null and any other value fall through to
        // 0.
        if (markets instanceof ArrayList) {
            return ((ArrayList<?>) markets).size();
        }
        return 0;
    }

    public int getSportId() {
        return sport != null ? sport.getId() : 0;
    }

    public String getSportName() {
        return sport != null ? sport.getName() : "";
    }
}
