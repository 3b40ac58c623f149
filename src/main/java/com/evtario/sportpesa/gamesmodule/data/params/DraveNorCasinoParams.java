package com.evtario.sportpesa.gamesmodule.data.params;

/**
 * The body of a casino bet history request: the player, the date range (empty for no bound) and
 * the page with its size.
 */
public class DraveNorCasinoParams {
    public final String username;
    public final String startDate;
    public final String endDate;
    public final int page;
    public final int pageSize;

    public DraveNorCasinoParams(String username, String startDate, String endDate, int page, int pageSize) {
        this.username = username;
        this.startDate = startDate;
        this.endDate = endDate;
        this.page = page;
        this.pageSize = pageSize;
    }
}
