package app.elroro;

/**
 * Turns loading on through the presenter's view, same as StartLoadingAction.
 */
public final class StartLoadingCallback implements m.s.a {
  public final ElroRoPresenter presenter;

  @Override public final void call() {
    ((ElroRoView) presenter.d).showLoading(true);
  }

  public StartLoadingCallback(ElroRoPresenter presenter) {
    this.presenter = presenter;
  }
}
