/*
 * Binds the views of the support screen into a SupportFragment and clears them again. The
 * constructor finds each required id in the root view and casts it to the field's type. unbind
 * drops the fragment reference before nulling the same four fields, so it works only once.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.di3.ViewIds;

public class SupportFragment_ViewBinding implements Unbinder {
  public SupportFragment target;

  public SupportFragment_ViewBinding(SupportFragment target, View source) {
    this.target = target;

    // findRequiredView fails if the layout lacks the id, and castView fails if the view is not a
    // Toolbar; the quoted field name is used in those error messages.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.tb_support, "field 'toolbar'"), ViewIds.tb_support, "field 'toolbar'", Toolbar.class);
    target.tvLong = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_long, "field 'tvLong'"), ViewIds.tv_long, "field 'tvLong'", TextView.class);
    target.tvEmailAddressTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_email_address_title, "field 'tvEmailAddressTitle'"), ViewIds.tv_email_address_title, "field 'tvEmailAddressTitle'", TextView.class);
    target.tvSocialNetworks = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_social_networks, "field 'tvSocialNetworks'"), ViewIds.tv_social_networks, "field 'tvSocialNetworks'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvLong = null;
    target.tvEmailAddressTitle = null;
    target.tvSocialNetworks = null;
  }
}
