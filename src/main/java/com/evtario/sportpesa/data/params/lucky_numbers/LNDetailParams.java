package com.evtario.sportpesa.data.params.lucky_numbers;

/**
 * The message the app posts to the lucky numbers page: an action and its payload, built from the
 * arguments after action in the order the LNPayloadParams constructor takes them.
 */
public class LNDetailParams {

    private String action;
    private LNPayloadParams payload;

    public LNDetailParams(String action, String gamingServerUrl, String account, String customerToken,
                          String clientToken, String currencyCode, String language) {
        this.action = action;
        payload = new LNPayloadParams(gamingServerUrl, account, customerToken, clientToken, currencyCode, language);
    }

    public String getAction() {
        return action;
    }

    public LNPayloadParams getPayload() {
        return payload;
    }
}
