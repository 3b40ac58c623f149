/*
 * Behaves like HideLoadingAction: each run calls presenter.view.showLoading(false), reading view
 * from the presenter at call time.
 */
package app.jalvedor;

final public class HideLoadingCallback implements rx.functions.Action0 {
  public final JalveDorPresenter presenter;

  public HideLoadingCallback(JalveDorPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call() {
    presenter.view.showLoading(false);
  }
}
