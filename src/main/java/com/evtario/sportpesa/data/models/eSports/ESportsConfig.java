package com.evtario.sportpesa.data.models.eSports;

/**
 * The eSports widget's host settings. baseUrl and brandToken are read and set by field name in
 * ESportsConfig$$Parcelable, so a rename must be mirrored there.
 */
public class ESportsConfig {

    private String baseUrl;
    private String brandToken;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBrandToken() {
        return brandToken;
    }
}
