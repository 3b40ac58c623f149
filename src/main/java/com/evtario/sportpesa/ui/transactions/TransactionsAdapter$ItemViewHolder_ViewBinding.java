/*
 * Fills a transaction row holder's five text views from the source view and sets clrPositive from
 * R.color.positive_amount, using the source's context. unbind sets the five views to null and
 * throws if it is called twice. clrPositive is an int, so it keeps its value after unbind.
 */
package com.evtario.sportpesa.ui.transactions;

import android.content.Context;
import android.support.v4.content.a_2;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class TransactionsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TransactionsAdapter.ItemViewHolder target;

  public TransactionsAdapter$ItemViewHolder_ViewBinding(TransactionsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id, with the quoted field name in the
    // message. Each lookup reads a different id, so their order does not matter.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    Context context = source.getContext();
    target.clrPositive = a_2.getColor(context, R.color.positive_amount);
  }

  @Override
  public void unbind() {
    TransactionsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvAmount = null;
    target.tvBalance = null;
    target.tvDate = null;
    target.tvDescription = null;
  }
}
