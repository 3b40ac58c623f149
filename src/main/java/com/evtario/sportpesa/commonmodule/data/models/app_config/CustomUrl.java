/*
 * Pairs a link with its own on/off flag; a missing link reads as empty and a missing flag as off.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.registration.util.NullSafe;

public class CustomUrl {
    private String link;
    private Boolean enabled;

    public String getLink() {
        return NullSafe.orEmpty(link);
    }

    public boolean isEnabled() {
        return NullSafe.orFalse(enabled);
    }
}
