package app.ui.appupdate;

public final class ShowLoadingAction implements m.s.a {
  public final AppUpdatePresenter presenter;

  public ShowLoadingAction(AppUpdatePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.viewState.showLoading(true);
  }
}
