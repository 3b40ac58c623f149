/*
 * Wires the activity's WebView field to the required wv_payment view when constructed and nulls
 * that field on unbind; a missing view or one that is not a WebView makes construction fail.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.funds.ViewIds;

public class DepositPaygateWebActivity_ViewBinding implements Unbinder {
  public DepositPaygateWebActivity target;

  public DepositPaygateWebActivity_ViewBinding(DepositPaygateWebActivity target, View source) {
    this.target = target;

    target.wvPaygate = Utils.castView(
        Utils.findRequiredView(source, ViewIds.wv_payment, "field 'wvPaygate'"),
      ViewIds.wv_payment, "field 'wvPaygate'", WebView.class);
  }

  @Override
  public void unbind() {
    DepositPaygateWebActivity target = this.target;
    // A second unbind call fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvPaygate = null;
  }
}
