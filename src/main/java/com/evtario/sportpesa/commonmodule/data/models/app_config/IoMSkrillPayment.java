/*
 * Groups a base, return and cancel URL for one payment flow, each read back as an empty string
 * when missing; AppConfigResponse uses it for two payment providers.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.registration.util.NullSafe;

public class IoMSkrillPayment {
    private String base_url;
    private String return_url;
    private String cancel_url;

    public String getBaseUrl() {
        return NullSafe.orEmpty(base_url);
    }

    public String getCancelUrl() {
        return NullSafe.orEmpty(cancel_url);
    }

    public String getReturnUrl() {
        return NullSafe.orEmpty(return_url);
    }
}
