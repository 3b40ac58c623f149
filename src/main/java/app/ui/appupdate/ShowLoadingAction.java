/*
 * An Action0 that turns the loading indicator on through the presenter's view state with
 * showLoading(true).
 */
package app.ui.appupdate;

import rx.functions.Action0;

public final class ShowLoadingAction implements Action0 {
  public final AppUpdatePresenter presenter;

  public ShowLoadingAction(AppUpdatePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.viewState.showLoading(true);
  }
}
