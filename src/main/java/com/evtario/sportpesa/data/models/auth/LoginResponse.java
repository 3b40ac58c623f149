/*
 * Holds a login result: token, username, currency, language, balance and operator. Getters route
 * nulls through the PrimitiveTypeUtils helpers, and setBalance is the only setter.
 */
package com.evtario.sportpesa.data.models.auth;

import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.getOkDouble;
import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.getOkInt;
import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.replaceNull;

public class LoginResponse {

    private Integer operator;
    private String token;
    private String currency;
    private String language;
    private String username;
    private Double balance;

    public String getToken() {
        return replaceNull(token);
    }

    public String getUsername() {
        return replaceNull(username);
    }

    public String getCurrency() {
        // The null check comes before toUpperCase, which would otherwise throw on a null currency.
        return replaceNull(currency == null ? null : currency.toUpperCase());
    }

    public String getLanguage() {
        return replaceNull(language);
    }

    /**
     * Replaces the stored balance; the other fields stay as they were received.
     */
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public double getBalance() {
        return getOkDouble(balance);
    }

    public int getOperator() {
        return getOkInt(operator);
    }
}
