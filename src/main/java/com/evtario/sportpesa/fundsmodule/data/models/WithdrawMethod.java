/*
 * Holds one saved withdrawal method: bank or card details, fee and limits, verification state and
 * provider names. It is filled from JSON, with two fields renamed by @SerializedName. Getters turn
 * null Strings into empty strings and null boxed numbers into 0. The two payment-method-id getters
 * build display text that puts a fixed prefix before numeric ids. Most fields are public and are
 * read and written directly by the Parcelable wrapper.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.util.misc.AppUtils;
import com.google.gson.annotations.SerializedName;
import app.registration.util.NullSafe;

public class WithdrawMethod {

    public Double balanceAmount;
    public String bankAccount;
    public String bankDescription;
    public String expireDate;
    public String externalId;
    public String paymentMethodId;
    public double fee;
    public int feeType;
    public double maximum;
    public int verify;
    public double minimum;
    /**
     * The JSON key methodName maps to this private field; the Parcelable wrapper reaches it by
     * this Java name, not by the JSON key.
     */
    @SerializedName("methodName")
    private String methodNameIOM;
    public Long userId;
    public Long verified;
    @SerializedName("providerName")
    private String provider;

    /**
     * Returns the raw Double, which may be null, unlike the other numeric getters.
     */
    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public String getBankAccount() {
        return NullSafe.orEmpty(bankAccount);
    }

    public String getBankDescription() {
        return NullSafe.orEmpty(bankDescription);
    }

    /**
     * A numeric id gets the shorter fixed prefix, so "1234" becomes that prefix followed by 1234.
     * A non-numeric, non-blank id is returned as is, and a blank one falls back to externalId or
     * an empty string.
     */
    public String getDetailedPaymentMethodId() {
        return NullSafe.isNumeric(NullSafe.orEmpty(paymentMethodId))
            ? AppUtils.newBuilderWith("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 ")
            .append(NullSafe.orEmpty(paymentMethodId))
            .toString()
            : NullSafe.isNotBlank(paymentMethodId)
                ? paymentMethodId
                : getExternalId();
    }

    public String getExpireDate() {
        return NullSafe.orEmpty(expireDate);
    }

    public String getExternalId() {
        return NullSafe.orEmpty(externalId);
    }

    public double getFee() {
        return NullSafe.orZeroDouble(fee);
    }

    public int getFeeType() {
        return feeType;
    }

    /**
     * Returns the lower-cased provider, or an empty string when the provider is null or blank.
     */
    public String getKeyword() {
        return NullSafe.isNotBlank(provider)
                ? provider.toLowerCase()
                : "";
    }

    public double getMaximum() {
        return NullSafe.orZeroDouble(maximum);
    }

    public String getMethodNameIOM() {
        return NullSafe.orEmpty(methodNameIOM);
    }

    public double getMinimum() {
        return NullSafe.orZeroDouble(minimum);
    }

    /**
     * Makes the same choice as getDetailedPaymentMethodId, but a numeric id gets the longer
     * prefix, which starts with a space.
     */
    public String getPaymentMethodId() {
        return NullSafe.isNumeric(NullSafe.orEmpty(paymentMethodId))
                ? AppUtils.newBuilderWith(" \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 ")
                .append(NullSafe.orEmpty(paymentMethodId))
                .toString()
                : NullSafe.isNotBlank(paymentMethodId)
                ? paymentMethodId
                : getExternalId();
    }

    public String getProvider() {
        return NullSafe.orEmpty(provider);
    }

    public long getUserId() {
        return NullSafe.orZeroLong(userId);
    }

    public long getVerified() {
        return NullSafe.orZeroLong(verified);
    }

    public int getVerify() {
        return NullSafe.orZeroInt(verify);
    }

    /**
     * Only the five primitive fields have setters; the rest are changed through the public fields
     * directly.
     */
    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }
}
