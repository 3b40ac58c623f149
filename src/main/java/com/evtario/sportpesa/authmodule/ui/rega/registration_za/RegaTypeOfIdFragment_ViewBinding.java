/*
 * Binds the ID-type fragment's two containers and two radio buttons. Both radio buttons route
 * their clicks to onCheckboxClicked. The Next button sends the chosen type to the host. unbind
 * clears the fields and all three click listeners, and throws if called twice.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.ViewIds;
import app.auth.rega.RegistrationView;

/**
 * Standalone Unbinder for the ID-type fragment.
 */
public class RegaTypeOfIdFragment_ViewBinding implements Unbinder {
  public RegaTypeOfIdFragment target;

  /**
   * The three view fields exist only so unbind can remove each click listener.
   */
  public View viewRbZaId;

  public View viewRbPassport;

  public View viewBtnNextStep;

  public RegaTypeOfIdFragment_ViewBinding(final RegaTypeOfIdFragment target, View source) {
    this.target = target;

    View view;
    int id = ViewIds.cl_za_id;
    target.clZaId = Utils.castView(Utils.findRequiredView(source, id, "field 'clZaId'"), id, "field 'clZaId'", ConstraintLayout.class);
    id = ViewIds.rb_za_id;
    // Both radio buttons share onCheckboxClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, id, "field 'rbZaID' and method 'onCheckboxClicked'");
    target.rbZaID = Utils.castView(view, id, "field 'rbZaID'", RadioButton.class);
    viewRbZaId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(v);
      }
    });
    id = ViewIds.cl_passport;
    target.clPassport = Utils.castView(Utils.findRequiredView(source, id, "field 'clPassport'"), id, "field 'clPassport'", ConstraintLayout.class);
    id = ViewIds.rb_passport;
    view = Utils.findRequiredView(source, id, "field 'rbPassport' and method 'onCheckboxClicked'");
    target.rbPassport = Utils.castView(view, id, "field 'rbPassport'", RadioButton.class);
    viewRbPassport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckboxClicked(v);
      }
    });
    id = ViewIds.btn_next_step;
    view = Utils.findRequiredView(source, id, "field 'btnNext' and method 'onNextClick'");
    // The Next button is looked up to confirm it exists and to attach the listener, but it is not
    // stored on the fragment.
    Button btnNext = Utils.castView(view, id, "field 'btnNext'", Button.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Sends the current ZA-ID flag to the host's setSubmitEnabled; with no callback attached
        // the click does nothing.
        RegaTypeOfIdFragment fragment = target;
        RegistrationView callback = fragment.callback;
        if (callback != null) {
          callback.setSubmitEnabled(fragment.isZaIdSelected);
        }
      }
    });
  }

  /**
   * After a first call, this.target is null, so a repeat throws. Listeners are removed before the
   * view references are dropped.
   */
  @Override
  public void unbind() {
    final RegaTypeOfIdFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.clZaId = null;
    target.rbZaID = null;
    target.clPassport = null;
    target.rbPassport = null;

    viewRbZaId.setOnClickListener(null);
    viewRbZaId = null;
    viewRbPassport.setOnClickListener(null);
    viewRbPassport = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
