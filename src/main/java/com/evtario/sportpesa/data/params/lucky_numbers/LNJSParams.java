package com.evtario.sportpesa.data.params.lucky_numbers;

/**
 * The init object of the CustomEvent the app dispatches into the lucky numbers page.
 */
public class LNJSParams {
    public final LNDetailParams detail;

    public LNJSParams(LNDetailParams detail) {
        this.detail = detail;
    }
}
