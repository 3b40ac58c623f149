package app.registration.util.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.utils.recycler_view.RecyclerViewHeader;

/**
 * A {@link RecyclerView.n} which refreshes the {@link RecyclerViewHeader}
 * when a child view is attached to the list.
 */

public class HeaderAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

  /** The RecyclerView to which our RecyclerViewHeader instance is attached to  **/
  public final RecyclerView recyclerView;
  /** The RecyclerViewHeader instance to be attached to a target list **/
  public final RecyclerViewHeader header;

  /**
   * recyclerView is the view that refresh tasks are posted to. header is the object those tasks
   * refresh.
   */
  public HeaderAttachListener(RecyclerViewHeader header, RecyclerView recyclerView) {
    this.header = header;
    this.recyclerView = recyclerView;
  }

  /**
   * A new task is posted for each attached child, so several may be queued during one layout pass.
   */
  @Override
  public void onChildViewDetachedFromWindow(View view) {
    // The header's refresh can't be done directly here, so it is posted to run after the layout pass.
    recyclerView.post(new HeaderRefreshTask(HeaderAttachListener.this));
  }

  /**
   * Only b() triggers a refresh; this callback does nothing.
   */
  @Override public void onChildViewAttachedToWindow(View view) {}
}
