/*
 * Binds the divider row's title TextView into its holder and clears it again on unbind. Unbind
 * works once only: after the first call the target is null, so a second call throws
 * IllegalStateException.
 */
package com.evtario.sportpesa.ui.funds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class FundsAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  private FundsAdapter.DividerViewHolder target;

  public FundsAdapter$DividerViewHolder_ViewBinding(FundsAdapter.DividerViewHolder target,
      View source) {
    this.target = target;

    // The lookup is required, so if the row layout has no tv_title TextView, ButterKnife throws
    // here instead of leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FundsAdapter.DividerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
