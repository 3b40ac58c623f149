/*
 * An Rx Action0 that hides loading by calling showLoading(false) on the stored presenter's view.
 */
package app.dravenor;

public final class HideLoadingAction implements rx.functions.Action0 {
  public final DraveNorDetailsPresenter target;

  @Override
  public final void call() {
    target.view.showLoading(false);
  }

  public HideLoadingAction(DraveNorDetailsPresenter target) {
    this.target = target;
  }
}
