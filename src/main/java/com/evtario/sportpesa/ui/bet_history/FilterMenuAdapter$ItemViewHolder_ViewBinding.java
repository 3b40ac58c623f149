/*
 * Wires a filter menu row's views to its holder. It finds the label, the separator and the row
 * container in the inflated item view, casts each to its declared type, and gives the row a
 * debounced click that calls the holder's onItemClick. It also reads a white color and two rounded
 * menu backgrounds from the item's Context into the holder. unbind clears the view fields and the
 * row listener, and must run at most once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FilterMenuAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FilterMenuAdapter.ItemViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View rlFilterItemView;

  public FilterMenuAdapter$ItemViewHolder_ViewBinding(FilterMenuAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = Utils.castView(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    target.vSeparator = view;
    view = Utils.findRequiredView(source, R.id.rl_filter_item, "field 'rlItem' and method 'onItemClick'");
    target.rlItem = Utils.castView(view, R.id.rl_filter_item, "field 'rlItem'", RelativeLayout.class);
    rlFilterItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
    // The color and drawables are resolved once per holder here, and unbind leaves them set
    // because they are not views.
    Context context = source.getContext();
    target.clrWhite = ContextCompat.getColor(context, R.color.white);
    target.roundedTopBg = ContextCompat.getDrawable(context, R.drawable.btn_logged_menu_top);
    target.roundedBottomBg = ContextCompat.getDrawable(context, R.drawable.btn_logged_menu_bottom);
  }

  @Override
  public void unbind() {
    FilterMenuAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.vSeparator = null;
    target.rlItem = null;

    rlFilterItemView.setOnClickListener(null);
    rlFilterItemView = null;
  }
}
