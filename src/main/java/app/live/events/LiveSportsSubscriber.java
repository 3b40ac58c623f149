/*
 * Receives the live sports list requested by loadSports and passes it to the view only when it is
 * non-null and non-empty; errors go to handleError.
 */
package app.live.events;

import java.util.List;

import rx.Subscriber;

public class LiveSportsSubscriber extends Subscriber<List> {

  public final LiveEventsPresenter presenter;

  public LiveSportsSubscriber(LiveEventsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    presenter.handleError(e);
  }

  @Override public void onNext(List liveSports) {
    if (liveSports != null && !liveSports.isEmpty()) {
      presenter.view.setLiveSports(liveSports);
    }
  }
}
