/*
 * Connects a transaction row's views to its holder. The constructor finds the id, amount, balance,
 * date and description text views in the row and assigns them to the holder's fields, then
 * resolves the positive-amount color once. Each lookup throws with a message naming the field if
 * the row lacks that id or the view is not a TextView. unbind clears the view fields and the
 * target, and can run only once per binding.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import com.evtario.sportpesa.ke.R;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class TransactionsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public TransactionsAdapter.ItemViewHolder target;

  public TransactionsAdapter$ItemViewHolder_ViewBinding(TransactionsAdapter.ItemViewHolder target, View source) {
    this.target = target;
    target.tvId = Utils.castView(Utils.findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
    // The color is a plain int copied at bind time, so unbind leaves it in place.
    target.clrPositive = ContextCompat.getColor(source.getContext(), R.color.positive_amount);
  }

  @Override
  public void unbind() {
    TransactionsAdapter.ItemViewHolder holder = this.target;
    // A second unbind finds the target already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    holder.tvId = null;
    holder.tvAmount = null;
    holder.tvBalance = null;
    holder.tvDate = null;
    holder.tvDescription = null;
  }
}
