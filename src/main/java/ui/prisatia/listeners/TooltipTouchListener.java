/*
 * Dismisses the quick pick tooltip on the first touch of the vToast overlay, then detaches itself.
 */
package ui.prisatia.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;

public final class TooltipTouchListener implements View.OnTouchListener {
  public final PrisatiaFragment fragment;

  public TooltipTouchListener(PrisatiaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    if (fragment.toast != null) {
      fragment.toast.cancel();
    }
    // Clearing the field makes a later TooltipHider run skip the cancel.
    fragment.toast = null;
    fragment.vToast.setVisibility(View.GONE);
    // The listener removes itself, so only the first touch is handled.
    fragment.vToast.setOnTouchListener(null);
    // Returning false leaves the touch unconsumed for other handlers.
    return false;
  }
}
