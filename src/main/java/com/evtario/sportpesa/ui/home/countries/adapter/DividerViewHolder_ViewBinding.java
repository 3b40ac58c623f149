package com.evtario.sportpesa.ui.home.countries.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

import e.b.b;
import e.b.d_2;

public class DividerViewHolder_ViewBinding implements Unbinder {
  public DividerViewHolder target;

  public View imgCloseView;

  public DividerViewHolder_ViewBinding(final DividerViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvLeagueName = d_2.b(d_2.c(source, R.id.tv_league_name, "field 'tvLeagueName'"), R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    // The close icon gets no field. Its view is kept only so unbind can remove the listener.
    view = d_2.c(source, R.id.img_close, "method 'onClickItem'");
    imgCloseView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        ((CountriesFragment) target.fragment).reloadMarkets();
      }
    });
  }

  @Override
  public void unbind() {
    DividerViewHolder target = this.target;
    // Unbinding a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeagueName = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
