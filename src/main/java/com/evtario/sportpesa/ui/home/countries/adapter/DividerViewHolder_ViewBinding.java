/*
 * Binds the divider row's league name and attaches a debounced click to its close image that makes
 * the holder's fragment reload markets. The close image is not stored on the holder; this binding
 * keeps it only so that unbind can remove its listener.
 */
package com.evtario.sportpesa.ui.home.countries.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DividerViewHolder_ViewBinding implements Unbinder {
  public DividerViewHolder target;

  public View imgCloseView;

  public DividerViewHolder_ViewBinding(final DividerViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvLeagueName = Utils.castView(Utils.findRequiredView(source, R.id.tv_league_name, "field 'tvLeagueName'"), R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClickItem'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ((CountriesFragment) target.fragment).reloadMarkets();
      }
    });
  }

  @Override
  public void unbind() {
    DividerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeagueName = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
