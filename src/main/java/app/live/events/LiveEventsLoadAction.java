/*
 * Runs when the live-events request is subscribed, passing the load's two flags unchanged to the
 * presenter's showLoading, with true as the first argument.
 */
package app.live.events;

import rx.functions.Action0;

public final class LiveEventsLoadAction implements Action0 {

  public final LiveEventsPresenter presenter;
  public final boolean keepEvents, forceReload;

  public LiveEventsLoadAction(LiveEventsPresenter presenter, boolean keepEvents, boolean forceReload) {
    this.presenter = presenter;
    this.keepEvents = keepEvents;
    this.forceReload = forceReload;
  }

  @Override public void call() {
    presenter.showLoading(true, keepEvents, forceReload);
  }
}
