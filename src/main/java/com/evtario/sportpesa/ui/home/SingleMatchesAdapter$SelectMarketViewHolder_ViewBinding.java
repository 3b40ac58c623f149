/*
 * Attaches the select-market header holder to its layout. The market name view is bound and wired
 * to onCurrentMarketClick, the home, draw and away labels are gathered into one list, and three
 * label strings are read from resources. unbind runs once and clears only the view references and
 * the listener.
 */
package com.evtario.sportpesa.ui.home;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class SingleMatchesAdapter$SelectMarketViewHolder_ViewBinding implements Unbinder {
  public SingleMatchesAdapter.SelectMarketViewHolder target;

  public View selectedMarketNameView;

  public SingleMatchesAdapter$SelectMarketViewHolder_ViewBinding(
      final SingleMatchesAdapter.SelectMarketViewHolder target, View source) {
    this.target = target;

    View view;
    Resources res;
    view = Utils.findRequiredView(source, R.id.tv_selected_market_name, "field 'tvSelectedMarketName' and method 'onCurrentMarketClick'");
    target.tvSelectedMarketName = Utils.castView(view, R.id.tv_selected_market_name, "field 'tvSelectedMarketName'", TextView.class);
    selectedMarketNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCurrentMarketClick();
      }
    });
    // Array order fixes list order: index 0 is home, 1 is draw and 2 is away, which the adapter's
    // header binding matches against selection indexes. listFilteringNull drops null entries, but
    // findRequiredView throws instead of returning null, so the list always holds three labels.
    target.tvMarketLabels = Utils.listFilteringNull(new TextView[]{
        Utils.castView(Utils.findRequiredView(source, R.id.tv_home, "field 'tvMarketLabels'"), R.id.tv_home, "field 'tvMarketLabels'", TextView.class),
        Utils.castView(Utils.findRequiredView(source, R.id.tv_draw, "field 'tvMarketLabels'"), R.id.tv_draw, "field 'tvMarketLabels'", TextView.class),
        Utils.castView(Utils.findRequiredView(source, R.id.tv_away, "field 'tvMarketLabels'"), R.id.tv_away, "field 'tvMarketLabels'", TextView.class)});
    // The strings are read once per binding from the source view's context, and unbind leaves them
    // on the holder.
    res = source.getContext().getResources();
    target.sHome = res.getString(R.string.label_home);
    target.sDraw = res.getString(R.string.label_draw);
    target.sAway = res.getString(R.string.label_away);
  }

  @Override
  public void unbind() {
    SingleMatchesAdapter.SelectMarketViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectedMarketName = null;
    target.tvMarketLabels = null;

    selectedMarketNameView.setOnClickListener(null);
    selectedMarketNameView = null;
  }
}
