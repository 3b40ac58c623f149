/*
 * Holds the values for a velrimex payload: production server, player token, partner code, client
 * URL, language and timezone. Each getter wraps its field in NullSafe.orEmpty, so a null argument
 * reads back as an empty string and callers need no null checks.
 */
package com.evtario.sportpesa.data.params.velrimex;

import app.registration.util.NullSafe;

public class VelrimexPayloadParams {

    private String productionServer;
    private String playerToken;
    private String partnerCode;
    private String clientUrl;
    private String language;
    private String timezone;

    /**
     * Stores the arguments exactly as given. There are no setters, so the object cannot change
     * once it is built.
     */
    public VelrimexPayloadParams(String productionServer, String playerToken, String partnerCode, String clientUrl, String language, String timezone) {
        this.productionServer = productionServer;
        this.playerToken = playerToken;
        this.partnerCode = partnerCode;
        this.clientUrl = clientUrl;
        this.language = language;
        this.timezone = timezone;
    }

    public String getClientUrl() {
        return NullSafe.orEmpty(clientUrl);
    }

    public String getLanguage() {
        return NullSafe.orEmpty(language);
    }

    public String getPartnerCode() {
        return NullSafe.orEmpty(partnerCode);
    }

    public String getPlayerToken() {
        return NullSafe.orEmpty(playerToken);
    }

    public String getProductionServer() {
        return NullSafe.orEmpty(productionServer);
    }

    public String getTimezone() {
        return NullSafe.orEmpty(timezone);
    }
}
