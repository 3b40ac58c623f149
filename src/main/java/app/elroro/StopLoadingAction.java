/*
 * Action that hides loading by calling showLoading(false) on the presenter's view each time it
 * runs.
 */
package app.elroro;

public final class StopLoadingAction implements rx.functions.Action0 {
  public final ElroRoPresenter presenter;

  @Override public final void call() {
    presenter.view.showLoading(false);
  }

  public StopLoadingAction(ElroRoPresenter presenter) {
    this.presenter = presenter;
  }
}
