package com.evtario.sportpesa.authmodule.data.params;

/**
 * A placed bet sent to the push service as JSON (Gson writes the fields by name): who placed it
 * and when ("yyyy-MM-dd HH:mm").
 */
public class XtremePushPlaceBetParamsJS {

    private String username;
    private String date;

    public XtremePushPlaceBetParamsJS(String username, String date) {
        this.username = username;
        this.date = date;
    }
}
