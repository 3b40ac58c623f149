/*
 * Connects RegaIntroFragment to its inflated layout. The constructor looks up each view by id,
 * stores the two text views in the fragment's fields, and attaches click handlers to the skip link
 * and the start button, which both forward to onViewClick. unbind undoes all of this and can run
 * only once for each binding.
 */
package com.evtario.sportpesa.authmodule.ui.rega;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.main.modules.auth.R;

public class RegaIntroFragment_ViewBinding implements Unbinder {
  public RegaIntroFragment target;

  public View tvActionSkipView, btn_lets_get_startedView;

  public RegaIntroFragment_ViewBinding(final RegaIntroFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout without one of
    // these views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_already_completed_this_step, "field 'tvAlreadyCompleted'");
    target.tvAlreadyCompleted = Utils.castView(view, R.id.tv_already_completed_this_step, "field 'tvAlreadyCompleted'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action_skip, "field 'tvActionSkip' and method 'onViewClick'");
    target.tvActionSkip = Utils.castView(view, R.id.tv_action_skip, "field 'tvActionSkip'", TextView.class);
    tvActionSkipView = view;
    // DebouncingOnClickListener drops a tap that arrives before an earlier one has finished, so a
    // double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lets_get_started, "method 'onViewClick'");
    btn_lets_get_startedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegaIntroFragment target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlreadyCompleted = null;
    target.tvActionSkip = null;

    // Removing the handlers means the views no longer reach the fragment through the anonymous
    // listeners that capture it.
    tvActionSkipView.setOnClickListener(null);
    tvActionSkipView = null;
    btn_lets_get_startedView.setOnClickListener(null);
    btn_lets_get_startedView = null;
  }
}
