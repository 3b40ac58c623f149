/*
 * Connects RegaTCFragment's checkbox and two buttons to the inflated layout and routes clicks on
 * both buttons to onViewsClick. It also loads the link colour and every label string from
 * resources into the fragment's fields. The fragment's onViewCreated builds the checkbox label
 * from those strings, so they must be loaded before it runs. unbind clears the view fields and
 * listeners and may be called only once.
 */
package com.evtario.sportpesa.authmodule.ui.rega;

import app.main.modules.auth.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.StringIds;
import app.modules.ViewIds;

public class RegaTCFragment_ViewBinding implements Unbinder {

  public RegaTCFragment target;
  /**
   * Both buttons are kept so unbind can detach their listeners.
   */
  public View view7f0a01ef;
  public View view7f0a01da;

  public RegaTCFragment_ViewBinding(final RegaTCFragment target, View source) {
    this.target = target;

    target.cbTc = Utils.castView(Utils.findRequiredView(source, ViewIds.cb_tc, "field 'cbTc'"), ViewIds.cb_tc, "field 'cbTc'", CheckBox.class);
    View view = Utils.findRequiredView(source, ViewIds.btn_accept_tc, "field 'btnAcceptTC' and method 'onViewsClick'");
    target.btnAcceptTC = Utils.castView(view, ViewIds.btn_accept_tc, "field 'btnAcceptTC'", Button.class);
    view7f0a01ef = view;
    // Both buttons share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.btn_complete, "field 'btnComplete' and method 'onViewsClick'");
    target.btnComplete = Utils.castView(view, ViewIds.btn_complete, "field 'btnComplete'", Button.class);
    view7f0a01da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });

    // Resources come from the root view's context; ContextCompat.getColor resolves the colour on
    // older API levels too.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.clrTcClick = ContextCompat.getColor(context, R.color.pb_horizontal_active);
    target.privacyPolicyAge1Text = res.getString(StringIds.privacy_policy_age1);
    target.privacyPolicyAge2Text = res.getString(StringIds.privacy_policy_age2);
    target.ppCookie = res.getString(StringIds.pp_cookie);
    target.ppSpaceAndSpace = res.getString(StringIds.pp_space_and_space);
    target.sOnlyPrivacy = res.getString(StringIds.label_only_privacy);
    target.sOnlyPolicy = res.getString(StringIds.label_only_policy);
    target.ppOfSportpesa = res.getString(StringIds.privacy_policies_of_sportpesa_and);
    target.privacyPolicyAge3Text = res.getString(StringIds.privacy_policy_age3);
    target.privacyPolicyAge4Text = res.getString(StringIds.privacy_policy_age4);
    target.privacyPolicyAge5Text = res.getString(StringIds.privacy_policy_age5);
  }

  @Override
  public void unbind() {
    RegaTCFragment target = this.target;
    // A second unbind fails fast rather than touching cleared fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only views and listeners are cleared; the colour and strings stay on the fragment.
    target.cbTc = null;
    target.btnAcceptTC = null;
    target.btnComplete = null;

    view7f0a01ef.setOnClickListener(null);
    view7f0a01ef = null;
    view7f0a01da.setOnClickListener(null);
    view7f0a01da = null;
  }
}
