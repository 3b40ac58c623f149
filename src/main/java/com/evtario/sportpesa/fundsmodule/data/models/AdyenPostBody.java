/*
 * Holds a payment form's values as plain strings so Parceler can carry the object between
 * components. The constructor fills thirteen fields, and merchantSig stays null until
 * setMerchantSig is called.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

/**
 * The form the Adyen hosted payment page is posted with. AdyenPostBody$$Parcelable writes the
 * fourteen fields in this order; merchantSig is set after construction.
 */
@org.parceler.Parcel
public class AdyenPostBody {
    public String merchantReturnData;
    public String merchantReference;
    public String merchantAccount;
    public String currencyCode;
    public String skinCode;
    public String shopperReference;
    public String shopperEmail;
    public String recurringContract;
    public String shopperLocale;
    public String paymentAmount;
    public String sessionValidity;
    public String shipBeforeDate;
    public String allowedMethods;
    /**
     * This is the only field the constructor leaves null; only setMerchantSig fills it.
     */
    public String merchantSig;

    /**
     * The parameter order matches the field order. Every parameter is a String, so the compiler
     * cannot catch two swapped arguments, such as currencyCode and skinCode.
     */
    public AdyenPostBody(String merchantReturnData, String merchantReference, String merchantAccount,
                         String currencyCode, String skinCode, String shopperReference,
                         String shopperEmail, String recurringContract, String shopperLocale,
                         String paymentAmount, String sessionValidity, String shipBeforeDate,
                         String allowedMethods) {
        this.merchantReturnData = merchantReturnData;
        this.merchantReference = merchantReference;
        this.merchantAccount = merchantAccount;
        this.currencyCode = currencyCode;
        this.skinCode = skinCode;
        this.shopperReference = shopperReference;
        this.shopperEmail = shopperEmail;
        this.recurringContract = recurringContract;
        this.shopperLocale = shopperLocale;
        this.paymentAmount = paymentAmount;
        this.sessionValidity = sessionValidity;
        this.shipBeforeDate = shipBeforeDate;
        this.allowedMethods = allowedMethods;
    }

    /**
     * This replaces any earlier signature, and passing null clears it.
     */
    public void setMerchantSig(String merchantSig) {
        this.merchantSig = merchantSig;
    }
}
