package com.evtario.sportpesa.data.params.velrimex;

/**
 * The init object of the CustomEvent the app dispatches into the virtuals page.
 */
public class VelrimexJSParams {
    public final VelrimexDetailParams detail;

    public VelrimexJSParams(VelrimexDetailParams detail) {
        this.detail = detail;
    }
}
