/*
 * Stores the error layout and its text view from the row on the holder, and clears both in unbind.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class JalveDorAdapter$GeneralErrorVH_ViewBinding implements Unbinder {
  public JalveDorAdapter.GeneralErrorVH target;

  public JalveDorAdapter$GeneralErrorVH_ViewBinding(JalveDorAdapter.GeneralErrorVH target,
      View source) {
    this.target = target;

    // Both views are required; a missing id or a view of another type throws here, so the holder's
    // two fields are never left null after construction.
    target.llError = Utils.castView(Utils.findRequiredView(source, R.id.ll_error, "field 'llError'"), R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.tvError = Utils.castView(Utils.findRequiredView(source, R.id.tv_error, "field 'tvError'"), R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
    JalveDorAdapter.GeneralErrorVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw above.
    this.target = null;

    target.llError = null;
    target.tvError = null;
  }
}
