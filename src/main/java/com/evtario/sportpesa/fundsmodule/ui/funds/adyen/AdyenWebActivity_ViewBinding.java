/*
 * Butter Knife binding for AdyenWebActivity. The constructor finds the payment WebView in the
 * given root view and copies eight string resources into the activity's fields, and unbind later
 * drops the view reference.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.adyen;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.funds.ViewIds;
import app.funds.StringResources;

public class AdyenWebActivity_ViewBinding implements Unbinder {
  public AdyenWebActivity target;

  public AdyenWebActivity_ViewBinding(AdyenWebActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the root view has no wv_payment, so the layout must contain that
    // id.
    target.wvPayment = Utils.castView(Utils.findRequiredView(source, ViewIds.wv_payment, "field 'wvPayment'"), ViewIds.wv_payment, "field 'wvPayment'", WebView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are resolved once from the root view's context, so they follow the locale active at
    // bind time.
    target.strSslTitle = res.getString(StringResources.ssl_title);
    target.strSslUntrusted = res.getString(StringResources.ssl_untrusted);
    target.strSslExpired = res.getString(StringResources.ssl_expired);
    target.strSslMismatch = res.getString(StringResources.ssl_idmismatch);
    target.strSslNotValid = res.getString(StringResources.ssl_not_valid);
    target.strDoUwannaContinue = res.getString(StringResources.do_u_wanna_continue);
    target.strContinue = res.getString(StringResources.label_continue);
    target.strCancel = res.getString(StringResources.label_cancel);
  }

  @Override
  public void unbind() {
    AdyenWebActivity target = this.target;
    // A second unbind throws because target is already null; only the WebView is cleared, and the
    // strings stay in the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvPayment = null;
  }
}
