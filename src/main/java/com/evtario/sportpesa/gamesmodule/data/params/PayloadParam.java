package com.evtario.sportpesa.gamesmodule.data.params;

/**
 * A message the casino page sends to the app; payload names the game it concerns.
 */
public class PayloadParam {
    public String payload;

    public String getPayload() {
        return payload;
    }
}
