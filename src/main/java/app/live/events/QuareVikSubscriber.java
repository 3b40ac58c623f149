/*
 * Merges fetched QuareVik records into the presenter's events by matching ids, changing the event
 * objects in place, then republishes the event list to the view; errors go to handleError.
 */
package app.live.events;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;

import java.util.List;

import rx.Subscriber;

public class QuareVikSubscriber extends Subscriber<List<QuareVik>> {

  public final LiveEventsPresenter presenter;

  public QuareVikSubscriber(LiveEventsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    presenter.handleError(e);
  }

  @Override public void onNext(List<QuareVik> watchAndBets) {
    // Compares every event with every record, so the cost grows with their product; an event that
    // matches several records keeps the last one.
    for (int i = 0; i < presenter.events.size(); i++) {
      LiveEvent event = presenter.events.get(i);
      for (QuareVik wnb : watchAndBets) {
        if (event.getId() == wnb.getId()) {
          // Update live event with watch and bet data
          event.setQuareVik(wnb);
        }
      }
    }

    // Notify watch and bet available events
    presenter.view.showMoreItems(presenter.events);
  }
}
