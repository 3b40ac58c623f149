package app.elroro;

/**
 * Passed to the logout chain in ElroRoSubscriber to hide loading.
 */
public final class StopLoadingCallback implements rx.functions.Action0 {
  public final ElroRoPresenter presenter;

  @Override public final void call() {
    presenter.view.showLoading(false);
  }

  public StopLoadingCallback(ElroRoPresenter presenter) {
    this.presenter = presenter;
  }
}
