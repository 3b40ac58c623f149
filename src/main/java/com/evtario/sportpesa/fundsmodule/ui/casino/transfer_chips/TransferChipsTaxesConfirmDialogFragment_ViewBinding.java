package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import e.b.b;
import e.b.d_2;

import app.funds.ViewIds;

/**
 * Connects three text views and four clickable views of the confirmation dialog to the fragment.
 */
public class TransferChipsTaxesConfirmDialogFragment_ViewBinding implements Unbinder {
  public TransferChipsTaxesConfirmDialogFragment target;

  public View btnAction;

  public View imgClose;

  public View tvCancel;

  public View rlDialog;

  public TransferChipsTaxesConfirmDialogFragment_ViewBinding(
      final TransferChipsTaxesConfirmDialogFragment target, View source) {
    this.target = target;

    View view;
    view = d_2.c(source, ViewIds.tv_amount, "field 'tvAmount'");
    target.tvAmount = d_2.b(view, ViewIds.tv_amount, "field 'tvAmount'", TextView.class);
    view = d_2.c(source, ViewIds.tv_kra_withholding_tax, "field 'tvKraWithholdingTax'");
    target.tvKraWithholdingTax = d_2.b(view, ViewIds.tv_kra_withholding_tax, "field 'tvKraWithholdingTax'", TextView.class);
    view = d_2.c(source, ViewIds.tv_total_to_be_deducted, "field 'tvTotalToBeDeducted'");
    target.tvTotalToBeDeducted = d_2.b(view, ViewIds.tv_total_to_be_deducted, "field 'tvTotalToBeDeducted'", TextView.class);
    view = d_2.c(source, ViewIds.btn_action, "field 'btnAction' and method 'onViewClicked'");
    d_2.b(view, ViewIds.btn_action, "field 'btnAction'", Button.class);
    // btnAction is stored as a plain View; the Button type passed above is not kept.
    btnAction = view;
    // All four clickable views share one handler, which branches on the clicked view's id.
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = d_2.c(source, ViewIds.img_close, "method 'onViewClicked'");
    imgClose = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = d_2.c(source, ViewIds.tv_cancel, "method 'onViewClicked'");
    tvCancel = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = d_2.c(source, ViewIds.rl_dialog, "method 'onViewClicked'");
    rlDialog = view;
    // The dialog's root also routes clicks to the handler, though the handler ignores its id.
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TransferChipsTaxesConfirmDialogFragment target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvKraWithholdingTax = null;
    target.tvTotalToBeDeducted = null;

    // Every listener is cleared before its field is nulled. This releases the handlers' references
    // to the fragment.
    btnAction.setOnClickListener(null);
    btnAction = null;
    imgClose.setOnClickListener(null);
    imgClose = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
    rlDialog.setOnClickListener(null);
    rlDialog = null;
  }
}
