package app.elroro;

/**
 * Turns loading off through the presenter's view, mirroring StartLoadingAction.
 */
public final class StopLoadingAction implements m.s.a {
  public final ElroRoPresenter presenter;

  @Override public final void call() {
    ((ElroRoView) presenter.d).showLoading(false);
  }

  public StopLoadingAction(ElroRoPresenter presenter) {
    this.presenter = presenter;
  }
}
