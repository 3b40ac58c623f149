/*
 * Funding method model that adds on/off flags, a keyword and a nested submethods list to the
 * amount limits and provider from Fund. The flag getters turn unset Booleans into primitive
 * booleans through NullSafe.orFalse.
 */
package com.evtario.sportpesa.commonmodule.data.models.funds;

import app.registration.util.NullSafe;

import java.util.List;

public class FundMethod extends Fund {

  private Boolean enabled;
  private String keyword;
  private Boolean deposit_enabled;
  private List<FundMethod> submethods;


  public static final String METHOD_DEFAULT = "default";
  public static final String METHOD_PESALINK = "pesalink";
  public static final String SELKOM_HUDUMA_AGENT = "37";
  public static final String SELKOM_ARA_DIGITAL_BANK = "38";
  public static final String VODACOM_PROVIDER_ID = "22";
  public static final String AIRTEL_MONEY_PROVIDER_ID = "21";
  public static final String HALOPESA_PROVIDER_ID = "24";
  public static final String TIGOPESA_PROVIDER_ID = "23";
  public static final String ZANTEL_PROVIDER_ID = "25";

  public boolean isEnabled() {
    return NullSafe.orFalse(enabled);
  }

  public String getKeyword() {
    return NullSafe.orEmpty(keyword);
  }

  /**
   * Returns the stored list itself, which may be null; changes made through it alter this object.
   */
  public List<FundMethod> getSubmethods() {
    return submethods;
  }

  public boolean isDepositEnabled() {
    return NullSafe.orFalse(deposit_enabled);
  }

  /**
   * Takes a primitive, so after this call deposit_enabled is never null, whereas setEnabled
   * accepts a Boolean and can store null.
   */
  public void setDepositEnabled(boolean depositEnabled) {
    this.deposit_enabled = depositEnabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }
}
