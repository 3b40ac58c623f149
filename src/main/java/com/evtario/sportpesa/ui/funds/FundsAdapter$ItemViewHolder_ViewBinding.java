/*
 * Sets up a payment-method row by filling its name and icon fields and sending taps on the whole
 * row to the holder's withdrawMethodClicked. The row view is also kept in this binding, because
 * unbind needs it to remove the click listener. After unbind the binding is spent, and a second
 * call throws.
 */
package com.evtario.sportpesa.ui.funds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FundsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FundsAdapter.ItemViewHolder target;

  /**
   * Kept only so that unbind can detach the listener, since the holder has no field for this view.
   */
  private View rlItem;

  public FundsAdapter$ItemViewHolder_ViewBinding(final FundsAdapter.ItemViewHolder target,
                                                 View source) {
    this.target = target;

    target.tvPaymentMethodName = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_name, "field 'tvPaymentMethodName'", TextView.class);
    target.imgPaymentMethod = Utils.findRequiredViewAsType(source, R.id.img_payment_method, "field 'imgPaymentMethod'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.rl_item, "method 'withdrawMethodClicked'");
    rlItem = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come in rapid succession, so a
    // quick double tap calls withdrawMethodClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawMethodClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FundsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentMethodName = null;
    target.imgPaymentMethod = null;

    // The listener holds the holder through its captured target, so it is removed before the row
    // reference is dropped.
    rlItem.setOnClickListener(null);
    rlItem = null;
  }
}
