/*
 * Holds a funding option's amount limits and provider. Gson fills mProvider from the JSON key
 * methodName, and the getters pass the boxed amounts through NullSafe.orZeroDouble to return
 * primitive doubles.
 */
package com.evtario.sportpesa.commonmodule.data.models.funds;

import app.registration.util.NullSafe;

import com.google.gson.annotations.SerializedName;

public class Fund {

  public Double minimumAmount;
  public Double maximumAmount;

  @SerializedName("methodName")
  public String mProvider;

  public double getMaximumAmount() {
    return NullSafe.orZeroDouble(maximumAmount);
  }

  public double getMinimumAmount() {
    return NullSafe.orZeroDouble(minimumAmount);
  }

  public String getProvider() {
    return NullSafe.orEmpty(mProvider);
  }

  public void setMaximumAmount(double amount) {
    maximumAmount = amount;
  }

  public void setMinimumAmount(double amount) {
    minimumAmount = amount;
  }
}
