/*
 * Binds the fragment's toolbar and its three separator views from the root view, and clears them
 * on unbind. Each lookup uses findRequiredView, so a layout missing any of the four views fails at
 * bind time with an error naming the field, and castView checks the found view against the
 * expected type. unbind drops the target first, so a second call throws IllegalStateException.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.more.ViewIds;

public class GroupTermsAndConditionsFragment_ViewBinding implements Unbinder {
  public GroupTermsAndConditionsFragment target;

  public GroupTermsAndConditionsFragment_ViewBinding(GroupTermsAndConditionsFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.tb_support, "field 'toolbar'"),
        ViewIds.tb_support, "field 'toolbar'", Toolbar.class);
    target.vBetTcSeparator = Utils.castView(Utils.findRequiredView(source, ViewIds.v_bet_tc_separator,
        "field 'vBetTcSeparator'"), ViewIds.v_bet_tc_separator, "field 'vBetTcSeparator'", ViewGroup.class);
    target.vGeneralRulesSeparator = Utils.castView(Utils.findRequiredView(source,
        ViewIds.v_general_rules_separator, "field 'vGeneralRulesSeparator'"), ViewIds.v_general_rules_separator,
        "field 'vGeneralRulesSeparator'", ViewGroup.class);
    target.vCasinoRulesSeparator = Utils.castView(Utils.findRequiredView(source,
        ViewIds.v_casino_rules_separator, "field 'vCasinoRulesSeparator'"), ViewIds.v_casino_rules_separator,
        "field 'vCasinoRulesSeparator'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    GroupTermsAndConditionsFragment target = this.target;
    // The target reference marks a live binding: once it is nulled, further unbinds fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vBetTcSeparator = null;
    target.vGeneralRulesSeparator = null;
    target.vCasinoRulesSeparator = null;
  }
}
