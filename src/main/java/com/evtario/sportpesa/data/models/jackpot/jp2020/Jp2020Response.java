/*
 * Pairs an action name with a list of jackpot payloads, both stored as the constructor receives
 * them; getAction passes action through NullSafe.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import app.registration.util.NullSafe;

import java.util.List;

public class Jp2020Response {

    public Jp2020Response(String action, List<JpPayload> payload) {
        this.action = action;
        this.payload = payload;
    }

    public String action;
    public List<JpPayload> payload;

    public String getAction() {
        return NullSafe.orEmpty(action);
    }
}
