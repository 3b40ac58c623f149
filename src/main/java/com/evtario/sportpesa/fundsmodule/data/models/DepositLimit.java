/*
 * Describes a deposit limit for a payment method and provider through public boxed fields. getMin,
 * getMax and getProviderId turn a null into 0 via NullSafe.orZeroLong. getId, getMethod,
 * getProvider and getType return their fields as stored, so they may return null.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.registration.util.NullSafe;

public class DepositLimit {

    public Long id;
    public Long method;
    public Long min;
    public Long max;
    public String provider;
    public Long providerId;
    public Long type;

    public Long getId() {
        return this.id;
    }

    public long getMax() {
        return NullSafe.orZeroLong(this.max);
    }

    public Long getMethod() {
        return this.method;
    }

    public long getMin() {
        return NullSafe.orZeroLong(this.min);
    }

    public String getProvider() {
        return this.provider;
    }

    public long getProviderId() {
        return NullSafe.orZeroLong(this.providerId);
    }

    public Long getType() {
        return this.type;
    }
}
