/*
 * Looks up five TextViews in a footer row and stores them in the footer holder's fields. Unbind
 * sets them back to null so the holder stops pointing at the row's views, and a second unbind
 * throws.
 */
package com.evtario.sportpesa.ui.funds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FundsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private FundsAdapter.FooterViewHolder target;

  public FundsAdapter$FooterViewHolder_ViewBinding(FundsAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the row layout, or the view there is not a
    // TextView, ButterKnife throws.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_amount_currency, "field 'tvCurrency'", TextView.class);
    // The field tvWithdrawTo is filled from the view with id tv_description, so renaming either
    // side must keep this pairing.
    target.tvWithdrawTo = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvWithdrawTo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRequestID = Utils.findRequiredViewAsType(source, R.id.tv_request_id, "field 'tvRequestID'", TextView.class);
  }

  @Override
  public void unbind() {
    FundsAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvCurrency = null;
    target.tvWithdrawTo = null;
    target.tvDate = null;
    target.tvRequestID = null;
  }
}
