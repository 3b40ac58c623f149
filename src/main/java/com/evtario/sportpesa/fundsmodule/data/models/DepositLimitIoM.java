/*
 * Describes one deposit method by extending Fund with an id, method id, type, fee amount, fee type
 * and a provider name that Gson reads from the providerName key. Most getters turn null numbers
 * into zero and null strings into empty ones. getId, getType, getNetwork and getSubmethods return
 * their fields as stored. submethods and network are transient, so Gson and Java serialization
 * skip them.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;

import com.google.gson.annotations.SerializedName;
import app.registration.util.NullSafe;

import java.util.List;

public class DepositLimitIoM extends Fund {
    private Long id;
    private String methodId;
    private Long type;
    private Double feeAmount;
    private Long feeType;
    @SerializedName("providerName")
    private String provider;
    private transient List<DepositLimitIoM> submethods;
    private transient String network;

    public DepositLimitIoM() {

    }

    /**
     * Copies the fields one by one, including the inherited minimumAmount, maximumAmount and
     * mProvider. submethods and network are not copied, so a copy starts without them.
     */
    public DepositLimitIoM(DepositLimitIoM src) {
        this.id = src.id;
        this.methodId = src.methodId;
        this.type = src.type;
        this.feeAmount = src.feeAmount;
        this.feeType = src.feeType;
        this.provider = src.provider;

        this.minimumAmount = src.minimumAmount;
        this.maximumAmount = src.maximumAmount;
        this.mProvider = src.mProvider;
    }

    public double getFeeAmount() {
        return NullSafe.orZeroDouble(feeAmount);
    }

    public long getFeeType() {
        return NullSafe.orZeroLong(feeType);
    }

    public Long getId() {
        return id;
    }

    // lower-cased provider name, or empty when there is none
    public String getKeyword() {
        // The isNotBlank check guards the toLowerCase call. toLowerCase with no argument uses the
        // device's default locale.
        if (NullSafe.isNotBlank(provider)) {
            return provider.toLowerCase();
        }
        return "";
    }

    public String getMethodId() {
        return NullSafe.orEmpty(methodId);
    }

    /**
     * Reads the inherited mProvider, not the provider field.
     */
    public String getMethodNameIOM() {
        return NullSafe.orEmpty(mProvider);
    }

    public String getNetwork() {
        return network;
    }

    @Override
    public String getProvider() {
        return NullSafe.orEmpty(provider);
    }

    public List<DepositLimitIoM> getSubmethods() {
        return submethods;
    }

    public Long getType() {
        return type;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public void setMethodNameIOM(String mProvider) {
        this.mProvider = mProvider;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSubmethods(List<DepositLimitIoM> submethods) {
        this.submethods = submethods;
    }

}
