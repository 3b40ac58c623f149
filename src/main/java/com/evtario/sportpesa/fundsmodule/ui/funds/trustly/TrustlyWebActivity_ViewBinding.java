/*
 * Binds the WebView with id wv_payment into the activity's wvPayment field on construction and
 * clears it on unbind.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.trustly;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.client.core.funds.R;

public class TrustlyWebActivity_ViewBinding implements Unbinder {
  public TrustlyWebActivity activity;

  public TrustlyWebActivity_ViewBinding(TrustlyWebActivity activity, View source) {
    this.activity = activity;

    activity.wvPayment = Utils.castView(Utils.findRequiredView(source, R.id.wv_payment, "field 'wvPayment'"), R.id.wv_payment, "field 'wvPayment'", WebView.class);
  }

  @Override
  public void unbind() {
    TrustlyWebActivity activity = this.activity;
    // A repeated unbind throws, because the first call nulled the stored activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.wvPayment = null;
  }
}
