package com.evtario.sportpesa.data.models;

/**
 * The header row above a country's leagues in the countries list; tapping it closes the leagues.
 * It carries the country's name.
 */
public class LeagueItemClose extends League {

    public LeagueItemClose(String name) {
        super(name);
    }
}
