/*
 * Describes one app version entry: its version string, empty when absent, and whether updating is
 * optional, false when absent.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.registration.util.NullSafe;

public class AppInfo {
    private String version;
    private Boolean optional;

    public boolean getOptionalUpdate() {
        return NullSafe.orFalse(optional);
    }

    public String getVersion() {
        return NullSafe.orEmpty(version);
    }
}
