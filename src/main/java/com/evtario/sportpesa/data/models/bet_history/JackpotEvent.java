/*
 * Describes one jackpot event: its number, home and away competitors, kickoff time, the user's
 * picks, the result pick and the score.
 */
package com.evtario.sportpesa.data.models.bet_history;

import static app.registration.util.NullSafe.orEmpty;
import static app.registration.util.NullSafe.orZeroLong;

import java.util.Date;
import java.util.List;

public class JackpotEvent {

    private Long eventNumber;
    private String competitorHome;
    private String competitorAway;
    private Date kickoffTime;
    /**
     * getUserPicks returns this list as stored and getKickoffTime the Date as stored, so both can
     * be null. The string getters use orEmpty.
     */
    private List<String> userPicks;
    private String resultPick;
    private String score;

    public String getCompetitorAway() {
        return orEmpty(competitorAway);
    }

    public String getCompetitorHome() {
        return orEmpty(competitorHome);
    }

    public Long getEventNumber() {
        return orZeroLong(eventNumber);
    }

    public Date getKickoffTime() {
        return kickoffTime;
    }

    public String getResultPick() {
        return orEmpty(resultPick);
    }

    public String getScore() {
        return orEmpty(score);
    }

    public List<String> getUserPicks() {
        return userPicks;
    }

}
