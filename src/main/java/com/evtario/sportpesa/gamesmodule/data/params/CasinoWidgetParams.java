package com.evtario.sportpesa.gamesmodule.data.params;

/**
 * The init object of the CustomEvent the app dispatches into the casino page.
 */
public class CasinoWidgetParams {
    public final DetailParams detail;

    public CasinoWidgetParams(DetailParams detail) {
        this.detail = detail;
    }
}
