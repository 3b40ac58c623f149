/*
 * Binds VerifyIDZAFragment's three option containers, three radio buttons and next-step button,
 * failing on any missing id. A next-step click moves focus to the parent layout and hides the
 * keyboard. It then passes the text of the first checked radio button, tried in order rb1, rb2,
 * rb3, to presenter.verifyUser; with none checked it does nothing. unbind clears the fields and
 * the listener and throws if called twice.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;

import app.util.view.ViewUtils;

public class VerifyIDZAFragment_ViewBinding implements Unbinder {
  public VerifyIDZAFragment target;

  /**
   * Next-step button, kept so unbind can detach its click listener.
   */
  public View view1;

  public VerifyIDZAFragment_ViewBinding(final VerifyIDZAFragment target, View source) {
    this.target = target;

    View view;
    target.clName1 = Utils.castView(Utils.findRequiredView(source, R.id.cl_name1, "field 'clName1'"), R.id.cl_name1, "field 'clName1'", ConstraintLayout.class);
    target.clName2 = Utils.castView(Utils.findRequiredView(source, R.id.cl_name2, "field 'clName2'"), R.id.cl_name2, "field 'clName2'", ConstraintLayout.class);
    target.clName3 = Utils.castView(Utils.findRequiredView(source, R.id.cl_name3, "field 'clName3'"), R.id.cl_name3, "field 'clName3'", ConstraintLayout.class);
    target.rb1 = Utils.castView(Utils.findRequiredView(source, R.id.rb1, "field 'rb1'"), R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.castView(Utils.findRequiredView(source, R.id.rb2, "field 'rb2'"), R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.castView(Utils.findRequiredView(source, R.id.rb3, "field 'rb3'"), R.id.rb3, "field 'rb3'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next_step, "field 'btnNext'", Button.class);
    view1 = view;
    // Debounced against rapid repeat clicks; each radio button's text is cast to String, so it
    // must be a String.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ViewGroup parentLayout = target.parentLayout;
        if (parentLayout != null) {
          parentLayout.requestFocus();
        }
        ViewUtils.hideKeyboard(target.parentLayout);
        // Verifies with the name of whichever option is checked
        if (target.rb1.isChecked()) {
          // At most one verifyUser call is made per click, even if more than one button reports
          // checked.
          target.presenter.verifyUser((String) target.rb1.getText());
        } else if (target.rb2.isChecked()) {
          target.presenter.verifyUser((String) target.rb2.getText());
        } else if (target.rb3.isChecked()) {
          target.presenter.verifyUser((String) target.rb3.getText());
        }
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call finds target null and throws IllegalStateException.
    VerifyIDZAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clName1 = null;
    target.clName2 = null;
    target.clName3 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.btnNext = null;

    // Detaching the listener drops the button's reference to the fragment.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
