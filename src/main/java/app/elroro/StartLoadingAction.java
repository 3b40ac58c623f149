package app.elroro;

/**
 * Passed to the logout chain in ElroRoSubscriber to show loading.
 */
public final class StartLoadingAction implements m.s.a {
  public final ElroRoPresenter presenter;

  @Override public final void call() {
    ((ElroRoView) presenter.d).showLoading(true);
  }

  public StartLoadingAction(ElroRoPresenter presenter) {
    this.presenter = presenter;
  }
}
