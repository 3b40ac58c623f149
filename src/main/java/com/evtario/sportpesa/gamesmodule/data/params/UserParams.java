/*
 * Carries user details for a request. The constructor always sets `device` to "mobile" and
 * `profileCompleted` to true, whatever the caller passes. Every getter except `getId` routes its
 * field through `NullSafe.orEmpty`.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

import app.registration.util.NullSafe;

public class UserParams {

    private String country;
    private String currency;
    private String device;
    private String id;
    private String initialGame;
    /**
     * No getter exposes this field; its only value is the true set in the constructor.
     */
    private boolean profileCompleted;
    private String token;

    public UserParams(String userId, String currency, String country,
                      String initialGame, String token) {
        this.id = userId;
        this.currency = currency;
        this.country = country;
        this.device = "mobile";
        this.profileCompleted = true;
        this.initialGame = initialGame;
        this.token = token;
    }

    public String getCountry() {
        return NullSafe.orEmpty(country);
    }

    public String getCurrency() {
        return NullSafe.orEmpty(currency);
    }

    public String getDevice() {
        return NullSafe.orEmpty(device);
    }

    /**
     * Unlike the other getters, this returns the raw field, so a null `userId` passed to the
     * constructor comes back as null.
     */
    public String getId() {
        return id;
    }

    public String getInitialGame() {
        return NullSafe.orEmpty(initialGame);
    }

    public String getToken() {
        return NullSafe.orEmpty(token);
    }
}
