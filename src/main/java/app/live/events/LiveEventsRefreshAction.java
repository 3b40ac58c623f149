/*
 * Runs when the live-events request terminates, by completion or error, and calls showLoading with
 * false plus the load's two flags, pairing with LiveEventsLoadAction.
 */
package app.live.events;

import rx.functions.Action0;

public final class LiveEventsRefreshAction implements Action0 {

  public final LiveEventsPresenter presenter;
  public final boolean keepEvents, forceReload;

  public LiveEventsRefreshAction(LiveEventsPresenter presenter, boolean keepEvents, boolean forceReload) {
    this.presenter = presenter;
    this.keepEvents = keepEvents;
    this.forceReload = forceReload;
  }

  @Override public void call() {
    presenter.showLoading(false, keepEvents, forceReload);
  }
}
