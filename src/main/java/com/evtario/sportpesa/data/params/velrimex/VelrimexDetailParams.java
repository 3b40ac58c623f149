package com.evtario.sportpesa.data.params.velrimex;

/**
 * The message the app posts to the virtuals page: an action and its payload, built from the
 * arguments after action in the order the VelrimexPayloadParams constructor takes them.
 */
public class VelrimexDetailParams {

    private String action;
    private VelrimexPayloadParams payload;

    public VelrimexDetailParams(String action, String productionServer, String playerToken, String partnerCode,
                                String clientUrl, String language, String timezone) {
        this.action = action;
        payload = new VelrimexPayloadParams(productionServer, playerToken, partnerCode, clientUrl, language, timezone);
    }

    public String getAction() {
        return action;
    }

    public VelrimexPayloadParams getPayload() {
        return payload;
    }
}
