/*
 * Binds the WebView with id wv_payment into the activity's wvPayment field on construction and
 * clears it on unbind.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.skrill;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.client.core.funds.R;

public class SkrillWebActivity_ViewBinding implements Unbinder {
  public SkrillWebActivity activity;

  public SkrillWebActivity_ViewBinding(SkrillWebActivity activity, View source) {
    this.activity = activity;

    activity.wvPayment = Utils.castView(Utils.findRequiredView(source, R.id.wv_payment, "field 'wvPayment'"), R.id.wv_payment, "field 'wvPayment'", WebView.class);
  }

  @Override
  public void unbind() {
    SkrillWebActivity activity = this.activity;
    // Calling unbind twice throws, since the first call clears the stored activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.wvPayment = null;
  }
}
