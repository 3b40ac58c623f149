/*
 * Holds a status, a period, three Score objects and a Time, and flattens them for callers. Each
 * competitor getter reaches into its Score and falls back to an empty string when that Score is
 * absent. getScore and getSubScore still hand back the raw, possibly null, Score.
 */
package com.evtario.sportpesa.data.models.live;

import app.registration.util.NullSafe;

public class State {

    private String status;
    private String period;
    private Score score;
    private Score subScore;
    private Score matchScore;
    private Time time;

    public String getCompetitorA() {
        return score != null ? score.getCompetitorA() : "";
    }

    public String getCompetitorB() {
        return score != null ? score.getCompetitorB() : "";
    }

    public String getMatchScoreCompetitorA() {
        return matchScore != null ? matchScore.getCompetitorA() : "";
    }

    public String getMatchScoreCompetitorB() {
        return matchScore != null ? matchScore.getCompetitorB() : "";
    }

    public String getPeriod() {
        return NullSafe.orEmpty(period);
    }

    public Score getScore() {
        return score;
    }

    public String getStatus() {
        return NullSafe.orEmpty(status);
    }

    public Score getSubScore() {
        return subScore;
    }

    public String getSubScoreCompetitorA() {
        return subScore != null ? subScore.getCompetitorA() : "";
    }

    public String getSubScoreCompetitorB() {
        return subScore != null ? subScore.getCompetitorB() : "";
    }

    /**
     * Returns null, not 0, when no Time is set, so callers must handle a null Long.
     */
    public Long getTime() {
        return time != null ? time.getTime() : null;
    }

}
