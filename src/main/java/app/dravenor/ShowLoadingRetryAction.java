/*
 * An Rx Action0 whose call() shows loading through the presenter's view, making the same call as
 * ShowLoadingAction.
 */
package app.dravenor;

public final class ShowLoadingRetryAction implements rx.functions.Action0 {
  public final DraveNorDetailsPresenter target;

  @Override
  public final void call() {
      target.view.showLoading(true);
  }

  public ShowLoadingRetryAction(DraveNorDetailsPresenter target) {
    this.target = target;
  }
}
