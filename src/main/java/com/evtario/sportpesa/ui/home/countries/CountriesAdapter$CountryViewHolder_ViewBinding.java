/*
 * Binds CountryViewHolder's row layout, name text and separator from the item view, and routes
 * debounced taps on the row to onClickItem(). unbind() releases the fields and the listener.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class CountriesAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private CountriesAdapter.CountryViewHolder target;

  private View view2131362183;

  public CountriesAdapter$CountryViewHolder_ViewBinding(final CountriesAdapter.CountryViewHolder target, View source) {
    this.target = target;

    View view;
    // rl_item is both a field and a click target, so it is looked up once; castView then throws if
    // the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlCountryItem' and method 'onClickItem'");
    target.rlCountryItem = Utils.castView(view, R.id.rl_item, "field 'rlCountryItem'", RelativeLayout.class);
    view2131362183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    // Kept as a plain View because the holder only toggles its visibility.
    target.separator = Utils.findRequiredView(source, R.id.v_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    CountriesAdapter.CountryViewHolder target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCountryItem = null;
    target.tvCountryName = null;
    target.separator = null;

    view2131362183.setOnClickListener(null);
    view2131362183 = null;
  }
}
