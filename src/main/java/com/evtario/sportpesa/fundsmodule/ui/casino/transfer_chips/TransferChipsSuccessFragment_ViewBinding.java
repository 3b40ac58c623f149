package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import e.b.b;
import e.b.d_2;

import app.funds.ViewIds;

/**
 * Holds the fragment's views and the action button's click handler from construction until unbind.
 */
public class TransferChipsSuccessFragment_ViewBinding implements Unbinder {
  public TransferChipsSuccessFragment target;

  public View btnAction;

  public TransferChipsSuccessFragment_ViewBinding(final TransferChipsSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    view = d_2.c(source, ViewIds.tv_title, "field 'tvTitle'");
    target.tvTitle = d_2.b(view, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    view = d_2.c(source, ViewIds.tv_amount_label, "field 'tvAmountLabel'");
    target.tvAmountLabel = d_2.b(view, ViewIds.tv_amount_label, "field 'tvAmountLabel'", TextView.class);
    view = d_2.c(source, ViewIds.tv_amount, "field 'tvAmount'");
    target.tvAmount = d_2.b(view, ViewIds.tv_amount, "field 'tvAmount'", TextView.class);
    view = d_2.c(source, ViewIds.tv_from, "field 'tvFrom'");
    target.tvFrom = d_2.b(view, ViewIds.tv_from, "field 'tvFrom'", TextView.class);
    view = d_2.c(source, ViewIds.tv_to, "field 'tvTo'");
    target.tvTo = d_2.b(view, ViewIds.tv_to, "field 'tvTo'", TextView.class);
    view = d_2.c(source, ViewIds.tv_balance, "field 'tvBalance'");
    target.tvBalance = d_2.b(view, ViewIds.tv_balance, "field 'tvBalance'", TextView.class);
    view = d_2.c(source, ViewIds.tv_chips, "field 'tvChips'");
    target.tvChips = d_2.b(view, ViewIds.tv_chips, "field 'tvChips'", TextView.class);
    view = d_2.c(source, ViewIds.tv_tra_withholding_tax_label, "field 'tvTraWTaxLabel'");
    target.tvTraWTaxLabel = d_2.b(view, ViewIds.tv_tra_withholding_tax_label, "field 'tvTraWTaxLabel'", TextView.class);
    view = d_2.c(source, ViewIds.tv_total_amount_label, "field 'tvTotalAmountLabel'");
    target.tvTotalAmountLabel = d_2.b(view, ViewIds.tv_total_amount_label, "field 'tvTotalAmountLabel'", TextView.class);
    view = d_2.c(source, ViewIds.tv_tra_withholding_tax, "field 'tvTraOrKraWTax'");
    target.tvTraOrKraWTax = d_2.b(view, ViewIds.tv_tra_withholding_tax, "field 'tvTraOrKraWTax'", TextView.class);
    view = d_2.c(source, ViewIds.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = d_2.b(view, ViewIds.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    // The action button is kept here only so unbind can clear its listener. The fragment has no
    // field for it.
    view = d_2.c(source, ViewIds.btn_action, "method 'onViewClicked'");
    btnAction = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransferChipsSuccessFragment target = this.target;
    // A second unbind on the same binding throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so the null check above rejects any later call.
    this.target = null;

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

    // Clearing the listener drops the anonymous handler, which holds a reference to the fragment.
    btnAction.setOnClickListener(null);
    btnAction = null;
  }
}
