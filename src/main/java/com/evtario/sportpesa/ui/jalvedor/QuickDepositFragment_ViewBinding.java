/*
 * Connects the quick deposit fragment's views to its fields and callbacks, and later undoes that
 * wiring. The constructor finds each view by id in the inflated source and casts it into a field
 * on the target. It also attaches listeners that pass focus changes, text edits and clicks on to
 * the target's methods. The views that get listeners, and the text watcher, are kept in fields so
 * unbind can detach exactly what was attached. unbind must come after the constructor and may run
 * only once, because a second call finds target already null and throws IllegalStateException.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

/**
 * target is non-null from construction until the first unbind call, and that null is what marks
 * the bindings as cleared.
 */
public class QuickDepositFragment_ViewBinding implements Unbinder {
  public QuickDepositFragment target;

  /**
   * Kept together with the watcher so unbind can remove the focus listener and this same watcher
   * instance, since removeTextChangedListener only removes the instance that was added.
   */
  public View etAmountView;

  public TextWatcher etAmountTextWatcher;

  /**
   * These view references exist only so unbind can clear their click listeners.
   */
  public View btnActionView;

  public View imgCloseView;

  public View llBgView;

  public View rlDialogView;

  public View imgArrowDepositView;

  public QuickDepositFragment_ViewBinding(final QuickDepositFragment target, View source) {
    this.target = target;

    View view;
    // The lookup is required, so it throws if the layout has no et_amount. The description text is
    // used only in that error message.
    view = Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount', method 'onChangePwdInputText', and method 'onChangePwdInputText'");
    target.etAmount = Utils.castView(view, R.id.et_amount, "field 'etAmount'", EditText.class);
    etAmountView = view;
    ((TextView) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Any focus change, gained or lost, runs the same input check that the text watcher runs.
        target.onChangePwdInputText();
      }
    });
    // Only onTextChanged does any work; the before and after hooks are empty, so the target is
    // called once for each edit.
    etAmountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onChangePwdInputText();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(etAmountTextWatcher);
    // Each remaining field is looked up and cast in one step. castView throws if the view at that
    // id is not of the given class, for example if sp_deposit_methods were not a Spinner.
    target.tvAmountErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_err, "field 'tvAmountErr'"), R.id.tv_amount_err, "field 'tvAmountErr'", TextView.class);
    target.tvErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_error, "field 'tvErr'"), R.id.tv_error, "field 'tvErr'", TextView.class);
    target.llErr = Utils.castView(Utils.findRequiredView(source, R.id.ll_error, "field 'llErr'"), R.id.ll_error, "field 'llErr'", LinearLayout.class);
    target.tvBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvAmountNeeded = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_needed, "field 'tvAmountNeeded'"), R.id.tv_amount_needed, "field 'tvAmountNeeded'", TextView.class);
    target.tvDepositUsingLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_deposit_using_label, "field 'tvDepositUsingLabel'"), R.id.tv_deposit_using_label, "field 'tvDepositUsingLabel'", TextView.class);
    target.llDropDown = Utils.castView(Utils.findRequiredView(source, R.id.ll_drop_down, "field 'llDropDown'"), R.id.ll_drop_down, "field 'llDropDown'", LinearLayout.class);
    target.svDepositInfo = Utils.castView(Utils.findRequiredView(source, R.id.sv_deposit_info, "field 'svDepositInfo'"), R.id.sv_deposit_info, "field 'svDepositInfo'", ScrollView.class);
    target.tvCommonTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_common_title, "field 'tvCommonTitle'"), R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.tvCommonDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_common_desc, "field 'tvCommonDesc'"), R.id.tv_common_desc, "field 'tvCommonDesc'", TextView.class);
    target.rlAnimation = Utils.castView(Utils.findRequiredView(source, R.id.rl_animation, "field 'rlAnimation'"), R.id.rl_animation, "field 'rlAnimation'", RelativeLayout.class);
    target.dropdown = Utils.castView(Utils.findRequiredView(source, R.id.sp_deposit_methods, "field 'dropdown'"), R.id.sp_deposit_methods, "field 'dropdown'", Spinner.class);
    // btn_action is both a field and a click source, while the clickable views below are bound for
    // clicks only.
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    btnActionView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread runs its posted
    // re-enable, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close icon, the background and the dialog container all share onViewClicked, and the
    // target tells them apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
    llBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'onViewClicked'");
    rlDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The arrow calls no target method; it opens the spinner as if the spinner itself were tapped.
    view = Utils.findRequiredView(source, R.id.img_arrow_deposit, "method 'depositMethodClick'");
    imgArrowDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // dropdown is read at each click rather than captured at bind time, and the null check
        // turns a click into a no-op whenever the field is null.
        Spinner spinner = target.dropdown;
        if(spinner != null) spinner.performClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuickDepositFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the guard above trips on any later call.
    this.target = null;

    // Every field the constructor set is nulled, so the fragment keeps no references to views from
    // this binding.
    target.etAmount = null;
    target.tvAmountErr = null;
    target.tvErr = null;
    target.llErr = null;
    target.tvBalance = null;
    target.tvAmountNeeded = null;
    target.tvDepositUsingLabel = null;
    target.llDropDown = null;
    target.svDepositInfo = null;
    target.tvCommonTitle = null;
    target.tvCommonDesc = null;
    target.rlAnimation = null;
    target.dropdown = null;
    target.btnAction = null;

    // Each listener is detached before its view reference is dropped. The watcher must be the same
    // instance that was added, or removeTextChangedListener would not find it.
    etAmountView.setOnFocusChangeListener(null);
    ((TextView) etAmountView).removeTextChangedListener(etAmountTextWatcher);
    etAmountTextWatcher = null;
    etAmountView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    llBgView.setOnClickListener(null);
    llBgView = null;
    rlDialogView.setOnClickListener(null);
    rlDialogView = null;
    imgArrowDepositView.setOnClickListener(null);
    imgArrowDepositView = null;
  }
}
