/*
 * Carries an error key and message for jackpot bet placement, each read through NullSafe.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import app.registration.util.NullSafe;

public class PlaceJp2020Error {

    private String key;
    private String message;

    public String getKey() {
        return NullSafe.orEmpty(key);
    }

    public String getMessage() {
        return NullSafe.orEmpty(message);
    }
}
