/*
 * Pairs an action name with a nested payload. The constructor builds that payload itself from the
 * flat arguments, so callers never create ESportsPayloadParams directly.
 */
package com.evtario.sportpesa.data.params.esports;

/**
 * ESports Details Param
 */
public class ESportsDetailParams {

    private String action;
    private ESportsPayloadParams payload;

    public ESportsDetailParams(String action, String gamingServerUrl, String account,
                               String clientToken, String customerToken, String currencyCode,
                               String currencySymbol, String site_locale,
                               int communication_channel) {
        this.action = action;
        // Passes on every argument except action, in the same order the payload constructor
        // expects.
        payload = new ESportsPayloadParams(gamingServerUrl, account, clientToken, customerToken,
                currencyCode, currencySymbol, site_locale, communication_channel);
    }

    public String getAction() {
        return action;
    }

    public ESportsPayloadParams getPayload() {
        return payload;
    }
}
