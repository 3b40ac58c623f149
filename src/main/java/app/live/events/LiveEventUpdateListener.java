package app.live.events;

import android.os.Handler;
import android.os.Looper;

import com.evtario.sportpesa.data.models.live.LiveEvent;

import app.registration.util.NullSafe;
import app.util.misc.AppUtils;

import io.socket.emitter.Emitter;

import java.util.Collections;

/**
 * Applies one socket update to the presenter's list, keeps the list sorted and republishes it.
 */
public final class LiveEventUpdateListener implements Emitter.Listener {

  public final LiveEventsPresenter presenter;

  public LiveEventUpdateListener(LiveEventsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object... args) {
    LiveEventsPresenter p = presenter;
    if (args == null || args.length <= 0) {
      return;
    }

    // Only args[0] is read, as the JSON of a single LiveEvent.
    LiveEvent updatedEvent = p.gson.fromJson(args[0].toString(), LiveEvent.class);
    // Applied on the main thread, where the page loads change the same lists.
    new Handler(Looper.getMainLooper()).post(() -> {
    // Updates for any sport other than the one last passed to loadEvents are dropped.
    if (updatedEvent.getSportId() != p.sportId) {
      return;
    }

    String status = updatedEvent.getStatus().toUpperCase();

    int idx = p.indexOfEvent(updatedEvent.getId());

    // Show event if it's available
    if (updatedEvent.isAvailable()
        && !status.equals("SUSPENDED")) {

      if (idx == -1 && (p.events.isEmpty())) {
        p.events.add(updatedEvent);
      } else if (idx != -1) {
        p.events.set(idx, updatedEvent);
      } else {
        // Skip the event when the list is full and it sorts after the last one
        boolean shouldNotAdd = p.events.get(p.events.size() - 1).compareTo(updatedEvent) <= 0
            && p.events.size() >= 20;

        if (shouldNotAdd) {
          // Do nothing
        } else {
          p.events.add(updatedEvent);

          // Always remove the last-sorting event when there are 20 items
          if (p.events.size() >= 20) {
            p.events.remove(Collections.max(p.events, (l, r) -> l.compareTo(r)));
          }
        }
      }
    } else if (!updatedEvent.isAvailable() && idx != -1) { // hide unavailable event unless it is suspended or finished
      // Suspended, ended or finished events stay listed; the task posted below removes them by id
      // 10 seconds later.
      if (!status.equals("SUSPENDED")
          && !status.equals("ENDED") && !status.equals("FINISHED")) {
        p.events.remove(idx);
      }
    }

    if (NullSafe.isNotEmpty(p.events)) {

      p.sortedEvents.clear();
      p.sortedEvents.addAll(p.events);

      try {
        // A sort failure is only logged; the copy is still written back in its current order.
        Collections.sort(p.sortedEvents, (l, r) -> l.compareTo(r));
      } catch (Exception e) {
        AppUtils.logExceptionMessage(e, AppUtils.newBuilderWith("LiveEvents collections sort exception="));
      }

      p.events.clear();
      p.events.addAll(p.sortedEvents);

      // Publish the updated events
      p.notifyEvents();

      // For a suspended or finished event, remove it 10 seconds later
      if ((status.equals("SUSPENDED")
          || status.equals("ENDED") || status.equals("FINISHED"))
          && idx != -1) {

        // 10 seconds delay to remove suspended event
        new Handler(Looper.getMainLooper()).postDelayed(
            new RemoveEventTask(p, updatedEvent), 10000);
      }

      p.view.setProgressVisible(false);
    } else {
      // An empty list is published and keeps the progress indicator showing.
      p.notifyEvents();
      p.view.setProgressVisible(true);
    }
    });
  }
}
