/*
 * Connects PlusMinusCountView to its inflated layout: the count field, the frame and both dividers
 * are looked up by id and stored on the target, and both buttons get debouncing click listeners
 * that call onClickIncreaseDecrease. The buttons are not stored on the target; they are kept here
 * only so unbind can detach their listeners. It also resolves the default and error colors into
 * the target. unbind clears the target's view fields and the listeners, and it can run only once.
 */
package com.evtario.sportpesa.utils.views.plus_minus_view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ke.R;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlusMinusCountView_ViewBinding implements Unbinder {
  public PlusMinusCountView target;

  public View increaseView;

  public View decreaseView;

  public PlusMinusCountView_ViewBinding(final PlusMinusCountView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_count, "field 'etCount'");
    target.etCount = Utils.castView(view, R.id.et_count, "field 'etCount'", SettingsEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_plus_minus, "field 'llPlusMinus'");
    target.llPlusMinus = Utils.castView(view, R.id.ll_plus_minus, "field 'llPlusMinus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.v_div1, "field 'vDiv1'");
    target.vDiv1 = view;
    view = Utils.findRequiredView(source, R.id.v_div2, "field 'vDiv2'");
    target.vDiv2 = view;
    // The id is needed only for the click method, but findRequiredView still throws if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_increase, "method 'onClickIncreaseDecrease'");
    increaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the tapped view is a TextView before passing it on.
        target.onClickIncreaseDecrease(Utils.castParam(
          p0, "doClick", 0, "onClickIncreaseDecrease", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decrease, "method 'onClickIncreaseDecrease'");
    decreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIncreaseDecrease(Utils.castParam(
          p0, "doClick", 0, "onClickIncreaseDecrease", 0, TextView.class));
      }
    });

    view = source;
    Context context = view.getContext();
    // These are the two colors showError switches the dividers between.
    target.clrDefault = ContextCompat.getColor(context, R.color.border_sign_plus_minus);
    target.clrError = ContextCompat.getColor(context, R.color.border_sign_plus_minus_red);
  }

  @Override
  public void unbind() {
    PlusMinusCountView target = this.target;
    // The first unbind clears target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCount = null;
    target.llPlusMinus = null;
    target.vDiv1 = null;
    target.vDiv2 = null;

    // Detaching the listeners stops clicks from reaching a target whose views are now null.
    increaseView.setOnClickListener(null);
    increaseView = null;
    decreaseView.setOnClickListener(null);
    decreaseView = null;
  }
}
