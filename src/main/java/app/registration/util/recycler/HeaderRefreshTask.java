package app.registration.util.recycler;

import com.evtario.sportpesa.commonmodule.utils.recycler_view.RecyclerViewHeader;

/**
 * A Runnable that is posted to the RecyclerView so that it is executed after the current layout
 * pass. This ensures that we don't refresh the header in the middle of a layout pass.
 * */

public final class HeaderRefreshTask implements Runnable {

  public final HeaderAttachListener attachListener;

  /**
   * The listener must have a header with a wrapper, or run() throws a NullPointerException.
   */
  public HeaderRefreshTask(HeaderAttachListener attachListener) {
    this.attachListener = attachListener;
  }

  @Override
  public final void run() {

    RecyclerViewHeader.RecyclerViewDelegate headerWrapper = attachListener.header
        .recyclerViewDelegate;

    if (!headerWrapper.recyclerView.isComputingLayout()) {
      headerWrapper.recyclerView.invalidateItemDecorations();
    }

    // This refresh runs on every run, whether or not R() was called above.
    attachListener.header.refresh();
  }
}
