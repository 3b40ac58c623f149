/*
 * Binds the success dialog's six views into its fields and sends taps on the action button and the
 * background to onViewClicked. The two clickable views are also kept here so unbind can detach
 * their listeners. unbind clears the fields and may run only once, throwing IllegalStateException
 * on a repeat call.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class QuickDepositSuccessFragment_ViewBinding implements Unbinder {
  public QuickDepositSuccessFragment target;

  public View btnActionView;

  public View llBgView;

  public QuickDepositSuccessFragment_ViewBinding(final QuickDepositSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The separators are plain Views, so they are stored without a cast.
    target.vSeparator1 = Utils.findRequiredView(source, R.id.v_separator1, "field 'vSeparator1'");
    target.vSeparator2 = Utils.findRequiredView(source, R.id.v_separator2, "field 'vSeparator2'");
    target.llAmount = Utils.castView(Utils.findRequiredView(source, R.id.ll_amount, "field 'llAmount'"), R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // btn_action has no field on this target, only a click handler, so it is looked up without a
    // cast and kept only in this binding.
    view = Utils.findRequiredView(source, R.id.btn_action, "method 'onViewClicked'");
    btnActionView = view;
    // Both listeners pass on the tapped view so onViewClicked can switch on its id, and debouncing
    // turns rapid repeat taps into a single call.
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
  }

  @Override
  public void unbind() {
    QuickDepositSuccessFragment target = this.target;
    // A second unbind finds target already null and fails here rather than dereferencing the
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvTitle = null;
    target.vSeparator1 = null;
    target.vSeparator2 = null;
    target.llAmount = null;
    target.tvDesc = null;

    // The listeners hold the fragment through the captured target, so they are removed before the
    // view references are dropped.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    llBgView.setOnClickListener(null);
    llBgView = null;
  }
}
