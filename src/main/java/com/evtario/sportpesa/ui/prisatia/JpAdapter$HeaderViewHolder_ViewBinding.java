/*
 * Connects a JpAdapter.HeaderViewHolder to its layout. The constructor finds each view by id in
 * source, casts it into the holder's field and loads the holder's two label strings. It also
 * attaches debounced click listeners: the arrow and the text both go to onAdvancedOptionsClick,
 * and the quick-pick row goes to onQuickPickClick. The binding keeps the three clickable views so
 * that unbind can detach their listeners. unbind then nulls the holder's view fields, and it can
 * succeed only once.
 */
package com.evtario.sportpesa.ui.prisatia;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountJPView;

public class JpAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  public JpAdapter.HeaderViewHolder target;

  public View imgArrowView;

  public View advancedOptionsView;

  public View quickPickView;

  public JpAdapter$HeaderViewHolder_ViewBinding(JpAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, so the header layout must contain every view
    // looked up here.
    view = Utils.findRequiredView(source, R.id.ll_advanced_options, "field 'llAdvancedOptions'");
    target.llAdvancedOptions = Utils.castView(view, R.id.ll_advanced_options, "field 'llAdvancedOptions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_arrow_advanced_options, "field 'imgArrowAdvancedOptions' and method 'onAdvancedOptionsClick'");
    target.imgArrowAdvancedOptions = Utils.castView(view, R.id.img_arrow_advanced_options, "field 'imgArrowAdvancedOptions'", ImageView.class);
    // Kept only so unbind can remove this listener; the other two clickable views are kept the
    // same way.
    imgArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdvancedOptionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advanced_options, "field 'tvAdvancedOptions' and method 'onAdvancedOptionsClick'");
    target.tvAdvancedOptions = Utils.castView(view, R.id.tv_advanced_options, "field 'tvAdvancedOptions'", TextView.class);
    advancedOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdvancedOptionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bet_amount_jp, "field 'tvAmount'");
    target.tvAmount = Utils.castView(view, R.id.tv_bet_amount_jp, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pm_number_doubles, "field 'plusMinusCountView'");
    target.plusMinusCountView = Utils.castView(view, R.id.pm_number_doubles, "field 'plusMinusCountView'", PlusMinusCountJPView.class);
    // The quick-pick row has no field on the holder; only its click is wired.
    view = Utils.findRequiredView(source, R.id.ll_quick_pick, "method 'onQuickPickClick'");
    quickPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuickPickClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    ContextCompat.getColor(context, R.color.bg_tooltip_dark);
    // Both labels are stored on the holder, and the adapter's bind chooses between them by the
    // current doubles count.
    target.advancedOptionDoublesTxt = res.getString(R.string.advanced_options_doubles);
    target.advancedOptionsTxt = res.getString(R.string.advanced_options);
  }

  @Override
  public void unbind() {
    JpAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAdvancedOptions = null;
    target.imgArrowAdvancedOptions = null;
    target.tvAdvancedOptions = null;
    target.tvAmount = null;
    target.plusMinusCountView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a released holder.
    imgArrowView.setOnClickListener(null);
    imgArrowView = null;
    advancedOptionsView.setOnClickListener(null);
    advancedOptionsView = null;
    quickPickView.setOnClickListener(null);
    quickPickView = null;
  }
}
