/*
 * Generated binder that looks up each view of TransferChipsSuccessFragment by id, stores it in the
 * matching public field, and routes btn_action clicks to onViewClicked. The constructor does all
 * binding at once; unbind reverses it, can run only once, and leaves the fragment's view fields
 * null.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.funds.ViewIds;

public class TransferChipsSuccessFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public TransferChipsSuccessFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  public View btnAction;

  public TransferChipsSuccessFragment_ViewBinding(final TransferChipsSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when an id is absent from the layout, and
    // castView fails with it when the view is not a TextView.
    view = Utils.findRequiredView(source, ViewIds.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_amount_label, "field 'tvAmountLabel'");
    target.tvAmountLabel = Utils.castView(view, ViewIds.tv_amount_label, "field 'tvAmountLabel'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_amount, "field 'tvAmount'");
    target.tvAmount = Utils.castView(view, ViewIds.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_from, "field 'tvFrom'");
    target.tvFrom = Utils.castView(view, ViewIds.tv_from, "field 'tvFrom'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_to, "field 'tvTo'");
    target.tvTo = Utils.castView(view, ViewIds.tv_to, "field 'tvTo'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_balance, "field 'tvBalance'");
    target.tvBalance = Utils.castView(view, ViewIds.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_chips, "field 'tvChips'");
    target.tvChips = Utils.castView(view, ViewIds.tv_chips, "field 'tvChips'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_tra_withholding_tax_label, "field 'tvTraWTaxLabel'");
    target.tvTraWTaxLabel = Utils.castView(view, ViewIds.tv_tra_withholding_tax_label, "field 'tvTraWTaxLabel'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_total_amount_label, "field 'tvTotalAmountLabel'");
    target.tvTotalAmountLabel = Utils.castView(view, ViewIds.tv_total_amount_label, "field 'tvTotalAmountLabel'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_tra_withholding_tax, "field 'tvTraOrKraWTax'");
    target.tvTraOrKraWTax = Utils.castView(view, ViewIds.tv_tra_withholding_tax, "field 'tvTraOrKraWTax'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = Utils.castView(view, ViewIds.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    // The button is needed only for its click, so it is not cast or written into a fragment field.
    view = Utils.findRequiredView(source, ViewIds.btn_action, "method 'onViewClicked'");
    btnAction = view;
    // The debouncing listener drops extra clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransferChipsSuccessFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the fragment object outlives its view.
    target.tvTitle = null;
    target.tvAmountLabel = null;
    target.tvAmount = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvBalance = null;
    target.tvChips = null;
    target.tvTraWTaxLabel = null;
    target.tvTotalAmountLabel = null;
    target.tvTraOrKraWTax = null;
    target.tvTotalAmount = null;

    // The anonymous listener holds the fragment, so it is removed before the reference is dropped.
    btnAction.setOnClickListener(null);
    btnAction = null;
  }
}
