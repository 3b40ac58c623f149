/*
 * Binds DividerViewHolder's league-name text and routes debounced taps on img_close to its
 * onClickItem(). unbind() clears the field and the listener.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class CountriesAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  private CountriesAdapter.DividerViewHolder target;

  private View view2131361957;

  public CountriesAdapter$DividerViewHolder_ViewBinding(final CountriesAdapter.DividerViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    // img_close is only a click target with no field; it is kept in view2131361957 so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClickItem'");
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    CountriesAdapter.DividerViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeagueName = null;

    view2131361957.setOnClickListener(null);
    view2131361957 = null;
  }
}
