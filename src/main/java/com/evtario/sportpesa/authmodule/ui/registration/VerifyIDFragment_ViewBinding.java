/*
 * Binds VerifyIDFragment's three text views and three radio buttons in the constructor and clears
 * them in unbind(). No listeners are attached, so unbinding only nulls fields.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.modules.ViewIds;

public class VerifyIDFragment_ViewBinding implements Unbinder {
  public VerifyIDFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, and the
   * error names the field being bound.
   */
  public VerifyIDFragment_ViewBinding(VerifyIDFragment target, View source) {
    this.target = target;

    target.tv1 = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_name1,
        "field 'tv1'"),ViewIds.tv_name1,"field 'tv1'", TextView.class);
    target.tv2 = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_name2,
        "field 'tv2'"),ViewIds.tv_name2,"field 'tv2'", TextView.class);
    target.tv3 = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_name3,
        "field 'tv3'"),ViewIds.tv_name3,"field 'tv3'", TextView.class);
    target.rb1 = Utils.castView(Utils.findRequiredView(source, ViewIds.rb1,
        "field 'rb1'"),ViewIds.rb1,"field 'rb1'", RadioButton.class);
    target.rb2 = Utils.castView(Utils.findRequiredView(source, ViewIds.rb2,
        "field 'rb2'"),ViewIds.rb2,"field 'rb2'", RadioButton.class);
    target.rb3 = Utils.castView(Utils.findRequiredView(source, ViewIds.rb3,
        "field 'rb3'"),ViewIds.rb3,"field 'rb3'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets a second unbind() be detected and rejected with an
    // exception, while the fields can still be cleared.
    VerifyIDFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
  }

}
