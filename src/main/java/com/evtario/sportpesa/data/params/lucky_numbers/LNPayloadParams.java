/*
 * Holds the server URL, account, customer and client tokens, currency code and locale for a
 * lucky-numbers request, all set once in the constructor. Every getter passes its field through
 * NullSafe.orEmpty, so a null argument reads back as an empty string.
 */
package com.evtario.sportpesa.data.params.lucky_numbers;

import app.registration.util.NullSafe;

public class LNPayloadParams {

    private String gamingServerUrl;
    private String account;
    private String customerToken;
    private String clientToken;
    private String currencyCode;
    private String site_locale;
    private String communication_channel;

    /**
     * customerToken comes before clientToken here, the reverse of the esports payload constructor,
     * so swapping them at a call site would pass the tokens in the wrong slots without any error.
     */
    public LNPayloadParams(String gamingServerUrl,
                           String account,
                           String customerToken,
                           String clientToken,
                           String currencyCode,
                           String language) {
        this.gamingServerUrl = gamingServerUrl;
        this.account = account;
        this.customerToken = customerToken;
        this.clientToken = clientToken;
        this.currencyCode = currencyCode;
        // The language argument is stored as site_locale and read back through getSite_locale.
        this.site_locale = language;
    }

    public String getAccount() {
        return NullSafe.orEmpty(account);
    }

    public String getClientToken() {
        return NullSafe.orEmpty(clientToken);
    }

    public String getCommunication_channel() {
        return NullSafe.orEmpty(communication_channel);
    }

    public String getCurrencyCode() {
        return NullSafe.orEmpty(currencyCode);
    }

    public String getCustomerToken() {
        return NullSafe.orEmpty(customerToken);
    }

    public String getGamingServerUrl() {
        return NullSafe.orEmpty(gamingServerUrl);
    }

    public String getSite_locale() {
        return NullSafe.orEmpty(site_locale);
    }
}
