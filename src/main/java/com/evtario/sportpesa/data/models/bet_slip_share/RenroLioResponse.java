package com.evtario.sportpesa.data.models.bet_slip_share;

/**
 * The server's answer to loading a share code: the shared slip content as it was sent.
 */
public class RenroLioResponse {
    public String shareableData;

    public String getShareableData() {
        return shareableData;
    }
}
