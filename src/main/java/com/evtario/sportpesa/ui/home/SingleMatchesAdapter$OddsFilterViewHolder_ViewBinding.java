/*
 * Attaches the odds filter row holder to its layout. The three filter buttons are looked up by id,
 * cast to TextView and stored on SingleMatchesAdapter.OddsFilterViewHolder. Each button gets a
 * debouncing click listener that calls the same onBtnFilterClick with the tapped view. unbind may
 * run once; it nulls the three fields and removes the three listeners.
 */
package com.evtario.sportpesa.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class SingleMatchesAdapter$OddsFilterViewHolder_ViewBinding implements Unbinder {
  public SingleMatchesAdapter.OddsFilterViewHolder target;

  /**
   * Each button view is kept here, not read back from the holder, so unbind can detach listeners
   * after nulling the holder's fields.
   */
  public View btnFilter1View;

  public View btnFilter2View;

  public View btnFilter3View;

  public SingleMatchesAdapter$OddsFilterViewHolder_ViewBinding(
      final SingleMatchesAdapter.OddsFilterViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_filter_btn1, "field 'btnFilterBtn1' and method 'onBtnFilterClick'");
    target.btnFilterBtn1 = Utils.castView(view, R.id.btn_filter_btn1, "field 'btnFilterBtn1'", TextView.class);
    btnFilter1View = view;
    // The tapped view is forwarded because all three buttons share one handler, which tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_btn2, "field 'btnFilterBtn2' and method 'onBtnFilterClick'");
    target.btnFilterBtn2 = Utils.castView(view, R.id.btn_filter_btn2, "field 'btnFilterBtn2'", TextView.class);
    btnFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_btn3, "field 'btnFilterBtn3' and method 'onBtnFilterClick'");
    target.btnFilterBtn3 = Utils.castView(view, R.id.btn_filter_btn3, "field 'btnFilterBtn3'", TextView.class);
    btnFilter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnFilterClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SingleMatchesAdapter.OddsFilterViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFilterBtn1 = null;
    target.btnFilterBtn2 = null;
    target.btnFilterBtn3 = null;

    // Each listener is removed so a tap on the reused button no longer reaches the released
    // holder.
    btnFilter1View.setOnClickListener(null);
    btnFilter1View = null;
    btnFilter2View.setOnClickListener(null);
    btnFilter2View = null;
    btnFilter3View.setOnClickListener(null);
    btnFilter3View = null;
  }
}
