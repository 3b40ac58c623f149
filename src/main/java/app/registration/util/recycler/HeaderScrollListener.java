/*
 * A scroll listener that refreshes the given header on every scroll callback.
 */
package app.registration.util.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.utils.recycler_view.RecyclerViewHeader;

/**
 * Refreshes the {@link RecyclerViewHeader} whenever its RecyclerView is scrolled.
 */


public class HeaderScrollListener extends RecyclerView.OnScrollListener {

  public final RecyclerViewHeader header;

  public HeaderScrollListener(RecyclerViewHeader header) {
    this.header = header;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // dx and dy are ignored, so even a scroll of zero distance refreshes the header.
    header.refresh();
  }
}
