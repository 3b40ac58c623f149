/*
 * Connects the odds filter row's three buttons, their value labels and their title labels to the
 * fields of a MatchesAdapter.OddsFilterViewHolder. Each button is looked up once, stored on the
 * holder and given a debounced click handler. All three handlers call the same holder method and
 * pass it the tapped view, so the holder tells the buttons apart by view id. unbind nulls the
 * holder's fields and removes the three listeners, and it throws if called twice.
 */
package com.evtario.sportpesa.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class MatchesAdapter$OddsFilterViewHolder_ViewBinding implements Unbinder {
  public MatchesAdapter.OddsFilterViewHolder target;

  /**
   * The three button views are kept here so unbind can detach their listeners after the holder's
   * fields are nulled.
   */
  public View llFilterBtn1View;

  public View llFilterBtn2View;

  public View llFilterBtn3View;

  public MatchesAdapter$OddsFilterViewHolder_ViewBinding(
      final MatchesAdapter.OddsFilterViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the filter layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.ll_filter_btn1, "field 'llFilterBtn1' and method 'onBtnFilterClick'");
    target.llFilterBtn1 = Utils.castView(view, R.id.ll_filter_btn1, "field 'llFilterBtn1'", LinearLayout.class);
    llFilterBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on unchanged; onBtnFilterClick compares its id with the three
        // button ids.
        target.onBtnFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_btn2, "field 'llFilterBtn2' and method 'onBtnFilterClick'");
    target.llFilterBtn2 = Utils.castView(view, R.id.ll_filter_btn2, "field 'llFilterBtn2'", LinearLayout.class);
    llFilterBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_btn3, "field 'llFilterBtn3' and method 'onBtnFilterClick'");
    target.llFilterBtn3 = Utils.castView(view, R.id.ll_filter_btn3, "field 'llFilterBtn3'", LinearLayout.class);
    llFilterBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFilterClick(p0);
      }
    });
    // The value labels hold the odds text that the holder later parses back into a number, so each
    // must be a TextView.
    target.tvFilterBtn1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_odd_btn1, "field 'tvFilterBtn1'"), R.id.tv_odd_btn1, "field 'tvFilterBtn1'", TextView.class);
    target.tvFilterBtn2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_odd_btn2, "field 'tvFilterBtn2'"), R.id.tv_odd_btn2, "field 'tvFilterBtn2'", TextView.class);
    target.tvFilterBtn3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_odd_btn3, "field 'tvFilterBtn3'"), R.id.tv_odd_btn3, "field 'tvFilterBtn3'", TextView.class);
    target.tvTitleFilterBtn1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_odd_btn1, "field 'tvTitleFilterBtn1'"), R.id.tv_title_odd_btn1, "field 'tvTitleFilterBtn1'", TextView.class);
    target.tvTitleFilterBtn2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_odd_btn2, "field 'tvTitleFilterBtn2'"), R.id.tv_title_odd_btn2, "field 'tvTitleFilterBtn2'", TextView.class);
    target.tvTitleFilterBtn3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_odd_btn3, "field 'tvTitleFilterBtn3'"), R.id.tv_title_odd_btn3, "field 'tvTitleFilterBtn3'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchesAdapter.OddsFilterViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled button
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFilterBtn1 = null;
    target.llFilterBtn2 = null;
    target.llFilterBtn3 = null;
    target.tvFilterBtn1 = null;
    target.tvFilterBtn2 = null;
    target.tvFilterBtn3 = null;
    target.tvTitleFilterBtn1 = null;
    target.tvTitleFilterBtn2 = null;
    target.tvTitleFilterBtn3 = null;

    // Each listener is cleared before its reference is dropped, so the buttons stop calling into
    // the released holder.
    llFilterBtn1View.setOnClickListener(null);
    llFilterBtn1View = null;
    llFilterBtn2View.setOnClickListener(null);
    llFilterBtn2View = null;
    llFilterBtn3View.setOnClickListener(null);
    llFilterBtn3View = null;
  }
}
