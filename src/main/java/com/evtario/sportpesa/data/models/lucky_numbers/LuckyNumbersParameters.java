package com.evtario.sportpesa.data.models.lucky_numbers;

import app.registration.util.NullSafe;

/**
 * Getters turn a null field into an empty string. The fields stay public, so direct reads, such as
 * the parcel code, still see null.
 */
public class LuckyNumbersParameters {

    public String gamingServerUrl;
    public String customerToken;
    public String clientToken;
    public String locale;
    public String currencyCode;
    public String account;

    public String getAccount() {
        return NullSafe.orEmpty(account);
    }

    public String getClientToken() {
        return NullSafe.orEmpty(clientToken);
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

    public String getLocale() {
        return NullSafe.orEmpty(locale);
    }
}
