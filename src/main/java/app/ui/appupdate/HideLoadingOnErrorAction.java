package app.ui.appupdate;

public final class HideLoadingOnErrorAction implements m.s.a {
  public final AppUpdatePresenter presenter;

  public HideLoadingOnErrorAction(AppUpdatePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.viewState.showLoading(false);
  }
}
