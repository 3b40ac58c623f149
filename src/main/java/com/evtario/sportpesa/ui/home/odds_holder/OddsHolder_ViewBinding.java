/*
 * Binds an OddsHolder's label, coefficient and arrow views and its two colour fields from a source
 * view, and clears the view references on unbind. Views are looked up with findViewById rather
 * than a required lookup.
 */
package com.evtario.sportpesa.ui.home.odds_holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class OddsHolder_ViewBinding implements Unbinder {
  public OddsHolder target;

  public OddsHolder_ViewBinding(OddsHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(source.findViewById(R.id.tv_label), R.id.tv_label, "field 'tvTitle'", TextView.class);
    target.tvCoefficient = Utils.castView(source.findViewById(R.id.tv_coefficient), R.id.tv_coefficient, "field 'tvCoefficient'", TextView.class);
    target.imgArrowOdds = Utils.castView(source.findViewById(R.id.img_arrow_odd), R.id.img_arrow_odd, "field 'imgArrowOdds'", ImageView.class);
    Context context = source.getContext();
    // Both colour fields come from the same resource id, and unbind leaves them in place.
    target.clrSelected = ContextCompat.getColor(context, R.color.round_market_count_selected);
    target.clrOddDisable = ContextCompat.getColor(context, R.color.round_market_count_selected);


  }

  @Override
  public void unbind() {
    // The local copy lets the target field be cleared before the view references are nulled. A
    // second call throws because target is already null.
    OddsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCoefficient = null;
    target.imgArrowOdds = null;
  }
}
