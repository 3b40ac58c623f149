/*
 * Wraps one Long value that getTime returns through NullSafe.orZeroLong.
 */
package com.evtario.sportpesa.data.models.live;

import app.registration.util.NullSafe;

public class Time {

    private Long value;

    public Long getTime() {
        return NullSafe.orZeroLong(value);
    }

}
