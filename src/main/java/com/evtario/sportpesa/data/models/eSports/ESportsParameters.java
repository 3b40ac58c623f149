/*
 * Holds the values an eSports session needs: user id, token, locale, currency code and symbol,
 * plus a base URL and a brand token. Each getter passes its field through a NullSafe helper. The
 * public fields themselves start as null and can be read or assigned directly.
 */
package com.evtario.sportpesa.data.models.eSports;

import app.registration.util.NullSafe;

public class ESportsParameters {

    public String user_id;
    public String currencySymbol;

    /**
     * These two fields have no setter; the parcel reader fills them by reflection.
     */
    private String baseUrl;
    private String brandToken;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBrandToken() {
        return brandToken;
    }

    public String getLocale() {
        return NullSafe.orEmpty(locale);
    }

    public String token;
    public String locale;


    public String getUserId() {
        return NullSafe.orEmpty(user_id);
    }

    public String getCurrencySymbol() {
        return NullSafe.orEmpty(currencySymbol);
    }

    public String currencyCode;

    public String getCurrencyCode() {
        return NullSafe.orEmpty(currencyCode);
    }

    public String getToken() {
        return NullSafe.orEmpty(token);
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
