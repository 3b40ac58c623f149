/*
 * Holds one deposit request record in public fields with plain getters, so callers can read and
 * write the fields directly as well. Only getSid and getUrl pass their value through
 * NullSafe.orEmpty; every other getter returns its field unchanged, null included.
 */
package com.evtario.sportpesa.fundsmodule.data.params;

import app.registration.util.NullSafe;

public class DepositRequestIoM {

    public Double amount;
    public String description;
    public Long id;
    public String inserted;
    /**
     * methodId is typed Object, so callers must check or cast its runtime type before using it.
     */
    public Object methodId;
    public Long provider;
    public String referenceId;
    public String requestId;
    public String sid;
    public Long status;
    public String updated;
    public String url;
    public String userId;

    public Double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getInserted() {
        return inserted;
    }

    public Object getMethodId() {
        return methodId;
    }

    public Long getProvider() {
        return provider;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSid() {
        return NullSafe.orEmpty(sid);
    }

    public Long getStatus() {
        return status;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUrl() {
        return NullSafe.orEmpty(url);
    }

    public String getUserId() {
        return userId;
    }
}
