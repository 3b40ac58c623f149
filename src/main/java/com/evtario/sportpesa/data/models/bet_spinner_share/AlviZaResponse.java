package com.evtario.sportpesa.data.models.bet_spinner_share;

/**
 * The server's answer to sharing a bet spinner result: the link to share.
 */
public class AlviZaResponse {
    public String url;

    public String getUrl() {
        return url;
    }
}
