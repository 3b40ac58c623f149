/*
 * Binds the activity's pager, step label and progress bar by id, failing if any of them is
 * missing, and wires the close icon to showLeaveConfirmation through a debouncing listener. unbind
 * reverses this once: it clears the fields and the click listener and then lets the base binding
 * unbind.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity_ViewBinding;

import app.modules.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegistrationZAActivity_ViewBinding extends LiveChatBaseActivity_ViewBinding {
  public RegistrationZAActivity target;

  public View closeIconView;

  public RegistrationZAActivity_ViewBinding(final RegistrationZAActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.vp2Rega = Utils.castView(Utils.findRequiredView(source, ViewIds.vp2_rega, "field 'vp2Rega'"), ViewIds.vp2_rega, "field 'vp2Rega'", ViewPager2.class);
    target.tvSteps = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_steps, "field 'tvSteps'"), ViewIds.tv_steps, "field 'tvSteps'", TextView.class);
    target.pbHorizontal = Utils.castView(Utils.findRequiredView(source, ViewIds.pb_horizontal, "field 'pbHorizontal'"), ViewIds.pb_horizontal, "field 'pbHorizontal'", ProgressBar.class);
    // The close icon is kept in a field so unbind can detach its listener;
    // DebouncingOnClickListener ignores a repeat tap that arrives in quick succession.
    view = Utils.findRequiredView(source, ViewIds.img_close_icon, "method 'onViewsClick'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.showLeaveConfirmation();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationZAActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp2Rega = null;
    target.tvSteps = null;
    target.pbHorizontal = null;

    closeIconView.setOnClickListener(null);
    closeIconView = null;

    super.unbind();
  }
}
