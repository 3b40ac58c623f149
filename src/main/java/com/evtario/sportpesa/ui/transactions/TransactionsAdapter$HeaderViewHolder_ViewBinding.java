/*
 * Binds a transactions header row. It looks up the balance text view and wires the add-funds and
 * withdraw views to the holder's addFunds and withdrawalFunds methods through debouncing click
 * listeners. The two clicked views are kept in fields so that unbind can detach their listeners
 * and drop them.
 */
package com.evtario.sportpesa.ui.transactions;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class TransactionsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private TransactionsAdapter.HeaderViewHolder target;

  private View view2131362292;

  private View view2131362465;

  public TransactionsAdapter$HeaderViewHolder_ViewBinding(final TransactionsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // Throws when the layout has no tv_add_funds; the quoted text names the bound method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_add_funds, "method 'addFunds'");
    view2131362292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFunds();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_funds, "method 'withdrawalFunds'");
    view2131362465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawalFunds();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference target.
    view2131362292.setOnClickListener(null);
    view2131362292 = null;
    view2131362465.setOnClickListener(null);
    view2131362465 = null;
  }
}
