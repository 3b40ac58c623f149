/*
 * Looks up the odds-filter badge views of a CountriesFragment after the base binding has run, and
 * wires the close icon to clear the filter. unbind drops the click listener and the fields, then
 * lets the base class clear its own.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.ke.R;

public class CountriesFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public CountriesFragment target;

  public View closeFilterView;

  public CountriesFragment_ViewBinding(final CountriesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.llOddsFilter = Utils.castView(Utils.findRequiredView(source, R.id.ll_reset_filter, "field 'llOddsFilter'"), R.id.ll_reset_filter, "field 'llOddsFilter'", LinearLayout.class);
    target.tvOddsFilter = Utils.castView(Utils.findRequiredView(source, R.id.tv_odds_filter_value, "field 'tvOddsFilter'"), R.id.tv_odds_filter_value, "field 'tvOddsFilter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_close_filter, "method 'onViewClicked'");
    closeFilterView = view;
    // ButterKnife's debouncing listener ignores quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Reset the odds filter and reload the list when it depends on it
        target.oddsFilterValue = 0.0;
        // The adapter gets 0.0 first; target.adapter must already exist.
        target.adapter.setOddsValue(target.oddsFilterValue, target.sportState.isEmpty());
        // With an empty sportState only the adapter is updated and no load starts.
        if (!target.sportState.isEmpty()) {
          target.dataPresenter.loadCountries(
              target.selectedSportId,
              false,
              true,
              target.marketId,
              target.oddsFilterValue
          );
        }
        // The badge text becomes "0.00" and the badge is made invisible.
        target.updateOddsFilterView(false);
      }
    });
  }

  @Override
  public void unbind() {
    CountriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOddsFilter = null;
    target.tvOddsFilter = null;

    // The listener is removed before the field is cleared, so the view no longer holds the
    // fragment.
    closeFilterView.setOnClickListener(null);
    closeFilterView = null;

    // The base class clears its fields last.
    super.unbind();
  }
}
