/*
 * Behaves like ShowLoadingAction: each run calls presenter.view.showLoading(true), reading view
 * from the presenter at call time.
 */
package app.jalvedor;

final public class ShowLoadingCallback implements rx.functions.Action0 {
  public final JalveDorPresenter presenter;

  public ShowLoadingCallback(JalveDorPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call() {
    presenter.view.showLoading(true);
  }
}
