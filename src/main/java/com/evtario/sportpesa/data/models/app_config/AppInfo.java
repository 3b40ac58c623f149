/*
 * Holds one app version entry: a version string and an optional-update flag.
 */
package com.evtario.sportpesa.data.models.app_config;

public class AppInfo {

    private String version;
    private Boolean optional;

    public String getVersion() {
        return version;
    }

    /**
     * Returns the raw Boolean field, so the result can be null.
     */
    public Boolean getOptionalUpdate() {
        return optional;
    }
}
