/*
 * Holds per-sport tracker links for football, basketball and tennis plus a master switch; the
 * fields are public, so direct reads skip the getters' empty-string and false defaults.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.registration.util.NullSafe;

public class LiveTracker {
    public String sp_football;
    public String sp_basketball;
    public String sp_tennis;
    public Boolean enabled;

    public String getBasketballLink() {
        return NullSafe.orEmpty(sp_basketball);
    }

    public String getFootballLink() {
        return NullSafe.orEmpty(sp_football);
    }

    public String getTennisLink() {
        return NullSafe.orEmpty(sp_tennis);
    }

    public boolean isLiveTrackerEnabled() {
        return NullSafe.orFalse(enabled);
    }

}
