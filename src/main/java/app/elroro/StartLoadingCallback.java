/*
 * Action that shows loading by calling showLoading(true) on the presenter's view each time it
 * runs.
 */
package app.elroro;

public final class StartLoadingCallback implements rx.functions.Action0 {
  public final ElroRoPresenter presenter;

  @Override public final void call() {
    presenter.view.showLoading(true);
  }

  public StartLoadingCallback(ElroRoPresenter presenter) {
    this.presenter = presenter;
  }
}
