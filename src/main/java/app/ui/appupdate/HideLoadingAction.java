package app.ui.appupdate;

public final class HideLoadingAction implements m.s.a {
  public final AppUpdatePresenter presenter;

  public HideLoadingAction(AppUpdatePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.viewState.showLoading(false);
  }
}
