/*
 * Connects the transfer dialog's views and resources to its fields and handlers, in the style of
 * Butter Knife bindings. The constructor finds each required view by id, casts it and assigns it
 * to the fragment. It sends clicks to onViewClicked and text and focus changes to onChangeAmount,
 * then loads the black color and the tax-estimate string. Views that get listeners are also kept
 * in this object's fields so unbind can detach them. unbind clears the fragment's view fields and
 * every listener, and may run only once.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.funds.ColorRes;
import app.funds.StringResources;
import app.funds.ViewIds;

public class TransferChipsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are gone.
   */
  public TransferChipsDialogFragment target;

  /**
   * Kept only so unbind can remove the listeners attached to these views.
   */
  public View etAmountView;
  public TextWatcher etAmountTextWatcher;
  public View rlGoFundsView;
  public View llGoFundsView;
  public View btnActionView;
  public View imgCloseView;
  public View rlDialogView;
  public View img_change_fromView;
  public View btnFundsView;

  @SuppressLint("ClickableViewAccessibility")
  public TransferChipsDialogFragment_ViewBinding(final TransferChipsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so every id bound
    // here must exist in the inflated layout.
    view = Utils.findRequiredView(source, ViewIds.et_amount, "field 'etAmount', method 'onChangeAmount', and method 'onChangeAmount'");
    target.etAmount = Utils.castView(view, ViewIds.et_amount, "field 'etAmount'", EditText.class);
    etAmountView = view;
    // The listener ignores hasFocus, so onChangeAmount runs on focus loss as well as on focus
    // gain.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onChangeAmount();
      }
    });
    // Only onTextChanged forwards to the fragment; the watcher is stored so unbind can remove this
    // exact instance.
    etAmountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onChangeAmount();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etAmountTextWatcher);
    view = Utils.findRequiredView(source, ViewIds.rl_go_funds, "field 'rlGoFunds' and method 'onViewClicked'");
    target.rlGoFunds = Utils.castView(view, ViewIds.rl_go_funds, "field 'rlGoFunds'", RelativeLayout.class);
    rlGoFundsView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled; every
    // click binding here uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only assigned to the fragment; they get no listeners and no reference in
    // this class.
    view = Utils.findRequiredView(source, ViewIds.tv_error_title, "field 'tvErrTitle'");
    target.tvErrTitle = Utils.castView(view, ViewIds.tv_error_title, "field 'tvErrTitle'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_error_desc, "field 'tvErrDesc'");
    target.tvErrDesc = Utils.castView(view, ViewIds.tv_error_desc, "field 'tvErrDesc'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.ll_error, "field 'llErr'");
    target.llErr = Utils.castView(view, ViewIds.ll_error, "field 'llErr'", LinearLayout.class);
    view = Utils.findRequiredView(source, ViewIds.ll_go_funds, "field 'llGoFunds' and method 'onViewClicked'");
    target.llGoFunds = Utils.castView(view, ViewIds.ll_go_funds, "field 'llGoFunds'", LinearLayout.class);
    llGoFundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.tv_current_balance, "field 'tvBalance'");
    target.tvBalance = Utils.castView(view, ViewIds.tv_current_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_current_chips, "field 'tvChips'");
    target.tvChips = Utils.castView(view, ViewIds.tv_current_chips, "field 'tvChips'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_from, "field 'tvFrom'");
    target.tvFrom = Utils.castView(view, ViewIds.tv_from, "field 'tvFrom'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_to, "field 'tvTo'");
    target.tvTo = Utils.castView(view, ViewIds.tv_to, "field 'tvTo'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_taxes_apply, "field 'tvTaxesApply'");
    target.tvTaxesApply = Utils.castView(view, ViewIds.tv_taxes_apply, "field 'tvTaxesApply'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.tv_you_can_review_this_next, "field 'tvYouCanReviewNext'");
    target.tvYouCanReviewNext = Utils.castView(view, ViewIds.tv_you_can_review_this_next, "field 'tvYouCanReviewNext'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.btn_action, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, ViewIds.btn_action, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No field is assigned for img_close; only its click is bound, and onViewClicked dismisses the
    // dialog for it.
    view = Utils.findRequiredView(source, ViewIds.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_dialog's clicks also go to onViewClicked, which has no branch for this id.
    view = Utils.findRequiredView(source, ViewIds.rl_dialog, "method 'onViewClicked'");
    rlDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets both a click listener and a touch listener, and unbind clears both.
    view = Utils.findRequiredView(source, ViewIds.img_change_from, "method 'onViewClicked' and method 'onImageTouched'");
    img_change_fromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent motionEvent) {
        // dim the image while it is pressed
        v.setAlpha(motionEvent.getAction() == MotionEvent.ACTION_DOWN ? 0.8F : 1.0F);
        // Returning false leaves the event unconsumed, so the click listener still fires; any
        // action other than ACTION_DOWN, ACTION_MOVE included, restores full alpha.
        return false;
      }
    });
    view = Utils.findRequiredView(source, ViewIds.btn_funds, "method 'onViewClicked'");
    btnFundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // Resources are read once, from the source view's context, at bind time.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.clrBlack = ContextCompat.getColor(context, ColorRes.black);
    target.sTaxesEstimated = resources.getString(StringResources.taxes_apply_estimated);
  }

  @Override
  public void unbind() {
    // The target is read and then cleared first, so a second call throws IllegalStateException.
    TransferChipsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's view fields are nulled; clrBlack and sTaxesEstimated keep their values.
    target.etAmount = null;
    target.rlGoFunds = null;
    target.tvErrTitle = null;
    target.tvErrDesc = null;
    target.llErr = null;
    target.llGoFunds = null;
    target.tvBalance = null;
    target.tvChips = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvTaxesApply = null;
    target.tvYouCanReviewNext = null;
    target.btnAction = null;

    // Listeners are removed before the view references are dropped, using the stored watcher
    // instance.
    etAmountView.setOnFocusChangeListener(null);
    ((TextView) etAmountView).removeTextChangedListener(etAmountTextWatcher);
    etAmountTextWatcher = null;
    etAmountView = null;
    rlGoFundsView.setOnClickListener(null);
    rlGoFundsView = null;
    llGoFundsView.setOnClickListener(null);
    llGoFundsView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    rlDialogView.setOnClickListener(null);
    rlDialogView = null;
    img_change_fromView.setOnClickListener(null);
    img_change_fromView.setOnTouchListener(null);
    img_change_fromView = null;
    btnFundsView.setOnClickListener(null);
    btnFundsView = null;
  }
}
