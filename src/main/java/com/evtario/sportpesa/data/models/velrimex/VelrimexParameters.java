package com.evtario.sportpesa.data.models.velrimex;

import org.parceler.Parcel;

import app.registration.util.NullSafe;

/**
 * What the server gives the app to open the virtuals page: the page's server, the player's token,
 * the partner code and the client url. Getters turn a null field into an empty string.
 */
@Parcel
public class VelrimexParameters {

    public String productionServer;
    public String playerToken;
    public String partnerCode;
    public String clientUrl;

    public String getProductionServer() {
        return NullSafe.orEmpty(productionServer);
    }

    public String getPlayerToken() {
        return NullSafe.orEmpty(playerToken);
    }

    public String getPartnerCode() {
        return NullSafe.orEmpty(partnerCode);
    }

    public String getClientUrl() {
        return NullSafe.orEmpty(clientUrl);
    }
}
