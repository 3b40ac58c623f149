/*
 * Holds a followed team's id, its sport id and its name, all read-only through getters.
 */
package com.evtario.sportpesa.data.models;

/**
 * A team the user follows.
 */
public class Favorite {

    private long teamId;
    private int sportId;
    private String teamName;

    public long getTeamId() {
        return teamId;
    }

    public int getSportId() {
        return sportId;
    }

    public String getTeamName() {
        return teamName;
    }
}
