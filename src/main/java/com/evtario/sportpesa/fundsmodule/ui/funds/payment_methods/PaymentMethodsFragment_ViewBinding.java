/*
 * Finds the toolbar view by id in the source view and stores it on the fragment, after the base
 * binding has run. unbind clears that field once, then hands off to the base class.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;

import butterknife.internal.Utils;

import app.client.core.funds.R;

public class PaymentMethodsFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public PaymentMethodsFragment fragment;

  public PaymentMethodsFragment_ViewBinding(PaymentMethodsFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PaymentMethodsFragment fragment = this.fragment;
    // A second unbind throws, because the first one nulled the stored fragment.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.toolbar = null;

    super.unbind();
  }
}
