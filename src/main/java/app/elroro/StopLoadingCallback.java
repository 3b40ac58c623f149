package app.elroro;

/**
 * Passed to the logout chain in ElroRoSubscriber to hide loading.
 */
public final class StopLoadingCallback implements m.s.a {
  public final ElroRoPresenter presenter;

  @Override public final void call() {
    ((ElroRoView) presenter.d).showLoading(false);
  }

  public StopLoadingCallback(ElroRoPresenter presenter) {
    this.presenter = presenter;
  }
}
