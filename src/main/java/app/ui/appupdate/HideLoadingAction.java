/*
 * An Action0 that hides the loading indicator by calling showLoading(false) on the presenter's
 * view state.
 */
package app.ui.appupdate;

import rx.functions.Action0;

public final class HideLoadingAction implements Action0 {
  public final AppUpdatePresenter presenter;

  public HideLoadingAction(AppUpdatePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.viewState.showLoading(false);
  }
}
