package com.evtario.sportpesa.data.models.bet_slip_share;

/**
 * The server's answer to sharing a bet from the history as an image: the link to share.
 */
public class ShareDraveNorImgResponse {
    public String url;

    public String getUrl() {
        return url;
    }
}
