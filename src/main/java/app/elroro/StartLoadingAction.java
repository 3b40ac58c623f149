package app.elroro;

/**
 * Passed to the logout chain in ElroRoSubscriber to show loading.
 */
public final class StartLoadingAction implements rx.functions.Action0 {
  public final ElroRoPresenter presenter;

  @Override public final void call() {
    presenter.view.showLoading(true);
  }

  public StartLoadingAction(ElroRoPresenter presenter) {
    this.presenter = presenter;
  }
}
