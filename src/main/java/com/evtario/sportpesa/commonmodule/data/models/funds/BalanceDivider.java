/*
 * Wraps one balance string, set at construction or by setBalance, and returns it through
 * NullSafe.orEmpty.
 */
package com.evtario.sportpesa.commonmodule.data.models.funds;

import app.registration.util.NullSafe;

public class BalanceDivider {

  private String balance;

  public BalanceDivider(String balance) {
    this.balance = balance;
  }

  public String getBalance() {
    return NullSafe.orEmpty(balance);
  }

  public void setBalance(String balance) {
    this.balance = balance;
  }
}
