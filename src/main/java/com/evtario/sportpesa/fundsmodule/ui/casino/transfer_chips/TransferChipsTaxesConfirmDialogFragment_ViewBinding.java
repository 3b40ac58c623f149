/*
 * Generated binder for TransferChipsTaxesConfirmDialogFragment. It fills the fragment's three
 * TextView fields and sends clicks from four views to one onViewClicked(View), which branches on
 * the view id. The click views are kept in this binder's own fields so unbind can detach their
 * listeners; unbind runs only once.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.funds.ViewIds;

public class TransferChipsTaxesConfirmDialogFragment_ViewBinding implements Unbinder {
  public TransferChipsTaxesConfirmDialogFragment target;

  /**
   * These four references exist only so unbind can clear their listeners.
   */
  public View btnAction;

  public View imgClose;

  public View tvCancel;

  public View rlDialog;

  public TransferChipsTaxesConfirmDialogFragment_ViewBinding(
      final TransferChipsTaxesConfirmDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIds.tv_amount, "field 'tvAmount'");
    target.tvAmount = Utils.castView(view, ViewIds.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_kra_withholding_tax, "field 'tvKraWithholdingTax'");
    target.tvKraWithholdingTax = Utils.castView(view, ViewIds.tv_kra_withholding_tax, "field 'tvKraWithholdingTax'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_total_to_be_deducted, "field 'tvTotalToBeDeducted'");
    target.tvTotalToBeDeducted = Utils.castView(view, ViewIds.tv_total_to_be_deducted, "field 'tvTotalToBeDeducted'", TextView.class);
    // castView here only checks that btn_action is a Button and fails with the description
    // otherwise; the fragment has no field for it.
    view = Utils.findRequiredView(source, ViewIds.btn_action, "field 'btnAction' and method 'onViewClicked'");
    Utils.castView(view, ViewIds.btn_action, "field 'btnAction'", Button.class);
    btnAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so the shared handler can tell the four sources apart
        // by id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.img_close, "method 'onViewClicked'");
    imgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_cancel, "method 'onViewClicked'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Setting a listener makes rl_dialog clickable, so taps on it are consumed even though the
    // handler has no branch for it.
    view = Utils.findRequiredView(source, ViewIds.rl_dialog, "method 'onViewClicked'");
    rlDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TransferChipsTaxesConfirmDialogFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvKraWithholdingTax = null;
    target.tvTotalToBeDeducted = null;

    // Each anonymous listener holds the fragment, so all four are removed before their views are
    // released.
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
