/*
 * Connects a did-you-know row's close image to the holder's onCloseClick through a debounced
 * listener; no views are stored on the holder.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.view.View;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JalveDorAdapter$DidYouKnowVH_ViewBinding implements Unbinder {
  public JalveDorAdapter.DidYouKnowVH target;

  public View closeView;

  public JalveDorAdapter$DidYouKnowVH_ViewBinding(final JalveDorAdapter.DidYouKnowVH target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is checked and nulled directly here, with the same effect as the other bindings: a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the close image from calling into a holder that is being
    // discarded.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
