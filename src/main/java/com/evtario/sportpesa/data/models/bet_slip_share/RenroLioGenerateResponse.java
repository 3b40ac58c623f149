package com.evtario.sportpesa.data.models.bet_slip_share;

import org.parceler.Parcel;

/**
 * The server's answer to generating a shareable bet slip: the code others enter to load the bets
 * and the link that opens them.
 */
@Parcel
public class RenroLioGenerateResponse {
    public String shareableID;
    public String url;

    public String getShareableID() {
        return shareableID;
    }

    public String getUrl() {
        return url;
    }
}
