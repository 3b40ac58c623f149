/*
 * A Runnable that makes the delegate's RecyclerView invalidate its item decorations, unless a
 * layout is being computed at that moment.
 */
package app.registration.util.recycler;

import com.evtario.sportpesa.commonmodule.utils.recycler_view.RecyclerViewHeader;

/**
 * A Runnable that updates the view wrapped by a RecyclerViewHeader.
 */

public class HeaderLayoutTask implements Runnable {
  public final RecyclerViewHeader.RecyclerViewDelegate headerWrapper;

  public HeaderLayoutTask(RecyclerViewHeader.RecyclerViewDelegate headerWrapper) {
    this.headerWrapper = headerWrapper;
  }

  @Override
  public void run() {
    // RecyclerView rejects invalidating decorations in the middle of a layout pass, so the call is
    // skipped then.
    if (!headerWrapper.recyclerView.isComputingLayout()) {
      headerWrapper.recyclerView.invalidateItemDecorations();
    }
  }
}
