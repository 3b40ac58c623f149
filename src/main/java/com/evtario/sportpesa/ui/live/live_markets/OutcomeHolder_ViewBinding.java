/*
 * Binds the one coefficient text view of an OutcomeHolder and clears it on unbind.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class OutcomeHolder_ViewBinding implements Unbinder {
  public OutcomeHolder target;

  public OutcomeHolder_ViewBinding(OutcomeHolder target, View source) {
    this.target = target;

    // Uses a plain findViewById instead of a required lookup, so a source without this id leaves
    // tvCoefficient null rather than making construction fail.
    target.tvCoefficient = Utils.castView(source.findViewById(R.id.tv_coefficient), R.id.tv_coefficient, "field 'tvCoefficient'", TextView.class);
  }

  @Override
  public void unbind() {
    OutcomeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoefficient = null;
  }
}
