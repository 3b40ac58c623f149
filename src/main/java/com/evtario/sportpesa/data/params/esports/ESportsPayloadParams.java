/*
 * Holds the connection and session values for an esports request: server URL, account, client and
 * customer tokens, currency, locale and a numeric communication channel. All values are set once
 * in the constructor, and there are no setters. Most string getters go through NullSafe.orEmpty,
 * so callers get an empty string instead of null.
 */
package com.evtario.sportpesa.data.params.esports;

import app.registration.util.NullSafe;

public class ESportsPayloadParams {

    private String account;
    private String clientToken;
    private String customerToken;
    private String currencyCode;
    private String currencySymbol;
    private String site_locale;
    private String gamingServerUrl;
    private int communication_channel;

    public ESportsPayloadParams(String gamingServerUrl, String account, String clientToken,
                                String customerToken, String currencyCode, String currencySymbol,
                                String site_locale, int communication_channel) {
        this.gamingServerUrl = gamingServerUrl;
        this.account = account;
        this.clientToken = clientToken;
        this.customerToken = customerToken;
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        this.site_locale = site_locale;
        this.communication_channel = communication_channel;
    }

    public String getAccount() {
        return NullSafe.orEmpty(account);
    }

    public String getClientToken() {
        return NullSafe.orEmpty(clientToken);
    }

    public int getCommunication_channel() {
        return communication_channel;
    }

    public String getCurrencyCode() {
        return NullSafe.orEmpty(currencyCode);
    }

    /**
     * Returns currencySymbol as stored, without the empty-string fallback, so a null passed to the
     * constructor comes back as null.
     */
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCustomerToken() {
        return NullSafe.orEmpty(customerToken);
    }

    public String getGamingServerUrl() {
        return NullSafe.orEmpty(gamingServerUrl);
    }

    public String getSiteLocale() {
        return NullSafe.orEmpty(site_locale);
    }
}
