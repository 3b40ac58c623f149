package app.ui.appupdate;

public final class ShowLoadingOnSubscribeAction implements m.s.a {
  public final AppUpdatePresenter presenter;

  public ShowLoadingOnSubscribeAction(AppUpdatePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call() {
    presenter.viewState.showLoading(true);
  }
}
