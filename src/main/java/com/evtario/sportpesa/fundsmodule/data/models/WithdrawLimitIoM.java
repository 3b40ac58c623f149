/*
 * Holds one withdrawal limit entry with fee, verification and provider data on top of the
 * inherited Fund fields. Its getters turn missing boxed values into 0 or an empty string, except
 * getId, which can return null.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;

import app.registration.util.NullSafe;
import com.google.gson.annotations.SerializedName;

public class WithdrawLimitIoM extends Fund {

    private Integer feeType;
    private Long feeAmount, id;
    private Integer verify;
    @SerializedName("providerName")
    private String provider;

    public long getFeeAmount() {
        return NullSafe.orZeroLong(feeAmount);
    }

    public int getFeeType() {
        return NullSafe.orZeroInt(feeType);
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the lower-cased provider name, or an empty string when the provider is null or
     * blank.
     */
    public String getKeyword() {
        return NullSafe.isNotBlank(provider)
                ? provider.toLowerCase()
                : "";
    }

    /**
     * Reads the inherited mProvider, which is a different field from the provider field that
     * getProvider reads.
     */
    public String getMethodNameIOM() {
        return NullSafe.orEmpty(mProvider);
    }

    @Override
    public String getProvider() {
        return NullSafe.orEmpty(provider);
    }

    public int getVerify() {
        return NullSafe.orZeroInt(verify);
    }
}
