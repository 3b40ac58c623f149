/*
 * Binds an icon and an error-title view into the not-available holder and loads the
 * no_withdraw_pending text once, at bind time. Unbind nulls only the two views and leaves the
 * string in place, since a string holds no reference to a view.
 */
package com.evtario.sportpesa.ui.funds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FundsAdapter$NotAvailableHolder_ViewBinding implements Unbinder {
  private FundsAdapter.NotAvailableHolder target;

  public FundsAdapter$NotAvailableHolder_ViewBinding(FundsAdapter.NotAvailableHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_err_title, "field 'tvTitle'", TextView.class);
    // The text is read through the row view's context, so it matches that context's configuration
    // at the moment of binding.
    target.textNoWithdrawPending = source.getContext().getResources().getString(R.string.no_withdraw_pending);
  }

  @Override
  public void unbind() {
    FundsAdapter.NotAvailableHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
  }
}
