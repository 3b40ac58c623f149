/*
 * An Rx Action0 that calls showLoading(true) on the stored presenter's view each time it runs.
 */
package app.dravenor;

public final class ShowLoadingAction implements rx.functions.Action0 {
  public final DraveNorDetailsPresenter target;

  @Override
  public final void call() {
      target.view.showLoading(true);
  }

  public ShowLoadingAction(DraveNorDetailsPresenter target) {
    this.target = target;
  }
}
