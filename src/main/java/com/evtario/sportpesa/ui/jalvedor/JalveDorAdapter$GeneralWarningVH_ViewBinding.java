/*
 * Binds a warning row. The warning layout and its text are stored on the holder, and a debounced
 * click on the close image hides that layout itself rather than calling the holder. unbind clears
 * both fields and the listener, once.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JalveDorAdapter$GeneralWarningVH_ViewBinding implements Unbinder {
  public JalveDorAdapter.GeneralWarningVH target;

  public View closeView;

  public JalveDorAdapter$GeneralWarningVH_ViewBinding(final JalveDorAdapter.GeneralWarningVH target,
      View source) {
    this.target = target;

    View view;
    target.llWarning = Utils.castView(Utils.findRequiredView(source, R.id.ll_warning, "field 'llWarning'"), R.id.ll_warning, "field 'llWarning'", LinearLayout.class);
    target.tvWarning = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning, "field 'tvWarning'"), R.id.tv_warning, "field 'tvWarning'", TextView.class);
    // The description text only appears in the error for a missing view; the listener below never
    // calls onCloseClick.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // GONE also frees the layout's space in the row; nothing here makes it visible again.
        target.llWarning.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public void unbind() {
    JalveDorAdapter.GeneralWarningVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWarning = null;
    target.tvWarning = null;

    // Detaching the listener keeps a later click from reading llWarning after it was nulled above.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
