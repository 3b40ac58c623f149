/*
 * Runs on the main thread after a delay to drop a suspended or finished event, looking it up again
 * by id because its position may have shifted meanwhile.
 */
package app.live.events;

import com.evtario.sportpesa.data.models.live.LiveEvent;

public final class RemoveEventTask implements Runnable {

  public final LiveEventsPresenter presenter;
  public final LiveEvent event;

  public RemoveEventTask(LiveEventsPresenter presenter, LiveEvent event) {
    this.presenter = presenter;
    this.event = event;
  }

  @Override public void run() {
    LiveEventsPresenter p = presenter;
    LiveEvent e = event;

    // check if event with the same id is still running/ found
    int newIndex = p.indexOfEvent(e.getId());

    // When the event has already left the list, nothing is removed or republished.
    if (newIndex >= 0) {
      p.events.remove(newIndex);
      p.notifyEvents();
    }
  }
}
