package com.evtario.sportpesa.data.params.esports;

/**
 * The init object of the CustomEvent the app dispatches into the eSports page: the page reads
 * the message from its detail.
 */
public class ESportsJSParams {
    public final ESportsDetailParams detail;

    public ESportsJSParams(ESportsDetailParams detail) {
        this.detail = detail;
    }
}
